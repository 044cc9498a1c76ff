/*
 * Groups an app name, drawable, id and url; the image and url have no defaults.
 */
package com.obritec.DiwaliRangoliImages.DataClass

import android.graphics.drawable.Drawable
import androidx.annotation.Keep

@Keep
data class MyAppModelClass ( var appName:String = "", var image: Drawable, var id: Int = 0, var url: String)
