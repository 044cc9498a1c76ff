/*
 * Holds an image name, a download Uri and a nullable Bitmap, each with a constructor default.
 */
package com.obritec.GoodEveningImages.Data

import android.graphics.Bitmap
import android.net.Uri
import androidx.annotation.Keep

@Keep
data class ImagesInfoDataClass(
    var imageName: String = "",
    var downloadUrl: Uri = Uri.parse(""),
    var bitmap: Bitmap? = null
)
