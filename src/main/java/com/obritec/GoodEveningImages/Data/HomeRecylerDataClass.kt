/*
 * Serializable record of id, image and name strings, each defaulting to empty.
 */
package com.obritec.GoodEveningImages.Data

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class HomeRecylerDataClass(
    var id:String="",
    var image: String = "",
    var name: String = ""
): Serializable
