/*
 * A Kotlin object whose plain @JvmField fields live as long as the process; Java reads them as
 * static fields, and a restart brings back false, 0 and an empty list.
 */
package common

import android.os.Build
import com.obritec.GoodEveningImages.Data.ImageDataClass

/** State shared between the gallery screens: the storage grant and the tapped image list. */
object AppState {
    @JvmField var permissionGranted = false
    @JvmField var clickedIndex = 0
    @JvmField var imageList: List<ImageDataClass> = emptyList()

    /** From Android 10 on, MediaStore saves need no storage permission. */
    @JvmStatic fun isScopedStorage() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
}
