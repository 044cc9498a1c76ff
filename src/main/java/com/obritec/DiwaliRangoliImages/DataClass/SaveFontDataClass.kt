/*
 * Pairs a nullable Typeface with a numeric font id; both must be passed.
 */
package com.obritec.DiwaliRangoliImages.DataClass

import android.graphics.Typeface
import androidx.annotation.Keep

@Keep
data class SaveFontDataClass (var typeface: Typeface?, var fontId:Int)
