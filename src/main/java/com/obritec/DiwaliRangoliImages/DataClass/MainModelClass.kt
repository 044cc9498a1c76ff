/*
 * Holds a heading, a drawable and an id; the image has no default value.
 */
package com.obritec.DiwaliRangoliImages.DataClass

import android.graphics.drawable.Drawable
import androidx.annotation.Keep

@Keep
data class MainModelClass ( var heading:String = "", var image: Drawable, var id: Int = 0)
