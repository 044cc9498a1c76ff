/*
 * Wraps one nullable Typeface; @Keep keeps the class through code shrinking.
 */
package com.obritec.DiwaliRangoliImages.DataClass

import android.graphics.Typeface
import androidx.annotation.Keep

@Keep
data class fontDataClass (var typeface: Typeface?)
