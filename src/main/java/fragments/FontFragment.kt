/*
 * Builds a vertical list in code from three bundled fonts, each loaded up front and paired with
 * its resource id. The dialog listens on the default event bus only from onStart to onStop, so
 * font events outside that window are missed.
 */
package fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.elderex.FontAdapter
import com.obritec.DiwaliRangoliImages.DataClass.SaveFontDataClass
import com.obritec.DiwaliRangoliImages.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/** The fonts of res/font; a tapped one goes to [fontListener] and the dialog closes. */
class FontFragment(private val fontListener: (SaveFontDataClass) -> Unit) : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(requireContext()).apply {
            layoutManager = LinearLayoutManager(context)
            // getFont loads each typeface here, as the view is built, and throws
            // Resources.NotFoundException for an id that does not exist.
            adapter = FontAdapter(listOf(R.font.dejavu_mono, R.font.dejavu_serif_italic, R.font.dejavu_serif_bold)
                .map { SaveFontDataClass(ResourcesCompat.getFont(context, it), it) })
        }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    @Subscribe
    fun onFontPicked(font: SaveFontDataClass) {
        // The callback runs before dismiss, while the dialog is still attached.
        fontListener(font)
        dismiss()
    }
}
