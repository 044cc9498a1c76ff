/*
 * Bundles a list of ImageDataClass entries, an Int clickImageIndex and a favorite flag defaulting
 * to false.
 */
package com.obritec.GoodEveningImages.Data

import androidx.annotation.Keep

@Keep
data class ImageDetailsDataClass(
    var imageDetailsList: List<ImageDataClass>,
    var clickImageIndex: Int,
    var isFavorite: Boolean = false
)
