/*
 * Applies one picked color to the edit screen's elderex text and to its heading and ending labels.
 */
package app.listeners;

import com.obritec.DiwaliRangoliImages.Activity.EditElderexActivity;

// Color picker callback receiving the picked color and its hex string
public final class TextColorSetter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final EditElderexActivity activity;

    @Override
    public Object invoke(Object colorValue, Object hexColor) {
        // Only the int color is used and the hex string is ignored. Each call gives all three
        // views the same color.
        int color = ((Number) colorValue).intValue();
        EditElderexActivity editElderexActivity = this.activity;
        editElderexActivity.getBinding().elderexText.setTextColor(color);
        editElderexActivity.getBinding().headingLabel.setTextColor(color);
        editElderexActivity.getBinding().endingLabel.setTextColor(color);
        return kotlin.Unit.INSTANCE;
    }

    public TextColorSetter(EditElderexActivity editElderexActivity) {
        // The argument 2 gives the Kotlin Lambda base the arity of Function2.
        super(2);
        this.activity = editElderexActivity;
    }
}
