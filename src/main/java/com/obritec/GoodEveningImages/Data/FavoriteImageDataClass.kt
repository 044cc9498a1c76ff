/*
 * Mutable record of an image's Uri, name, path, favorite flag and integer id.
 */
package com.obritec.GoodEveningImages.Data

import android.net.Uri
import androidx.annotation.Keep

@Keep
data class FavoriteImageDataClass(
    var url: Uri,
    var name: String,
    var path: String,
    var isFavorite: Boolean = false,
    var id: Int
)
