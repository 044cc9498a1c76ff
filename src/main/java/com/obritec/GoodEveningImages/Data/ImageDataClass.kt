/*
 * Image record with Uri, name, path and a favorite flag that defaults to false.
 */
package com.obritec.GoodEveningImages.Data

import android.net.Uri
import androidx.annotation.Keep

@Keep
data class ImageDataClass(
    var url: Uri,
    var name: String,
    var path: String,
    var isFavorite: Boolean = false
)
