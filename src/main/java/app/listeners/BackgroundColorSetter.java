/*
 * Paints the edit screen's elderex layout with a color chosen in a picker. HomeActionListener
 * action 0 builds it and hands it on as the picker's callback.
 */
package app.listeners;

import com.obritec.DiwaliRangoliImages.Activity.EditElderexActivity;

// Color picker callback receiving the picked color and its hex string
public final class BackgroundColorSetter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final EditElderexActivity activity;

    @Override
    public Object invoke(Object colorValue, Object hexColor) {
        // Only the int color is used and the hex string argument is ignored. The cast assumes the
        // first argument is a Number.
        int color = ((Number) colorValue).intValue();
        this.activity.getBinding().elderexLayout.setBackgroundColor(color);
        return kotlin.Unit.INSTANCE;
    }

    public BackgroundColorSetter(EditElderexActivity editElderexActivity) {
        // The argument 2 gives the Kotlin Lambda base the arity of Function2.
        super(2);
        this.activity = editElderexActivity;
    }
}
