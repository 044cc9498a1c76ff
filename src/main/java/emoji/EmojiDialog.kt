/*
 * Builds its view in code rather than from a layout: a single RecyclerView that hands the given
 * strings to StringListAdapter.
 */
package emoji

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.elderex.StringListAdapter

/** A grid of emojis; a tapped one is posted on the event bus (CurrentTextClickListener). */
class EmojiDialog(private val emojis: List<String>) : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(requireContext()).apply {
            // Four cells per row, so ten emojis fill three rows, with two in the last one.
            layoutManager = GridLayoutManager(context, 4)
            adapter = StringListAdapter(emojis)
        }
}
