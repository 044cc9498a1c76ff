package app.listeners;

import com.obritec.DiwaliRangoliImages.Activity.EditElderexActivity;

// Color picker callback receiving the picked color and its hex string
public final class TextColorSetter extends za.j_2 implements ya.p {
    public final EditElderexActivity activity;

    @Override
    public Object l(Object colorValue, Object hexColor) {
        // colorValue arrives boxed as a Number and hexColor is unused. The body, heading label and
        // ending label always get the same color.
        int color = ((Number) colorValue).intValue();
        EditElderexActivity editElderexActivity = this.activity;
        editElderexActivity.getBinding().elderexText.setTextColor(color);
        editElderexActivity.getBinding().headingLabel.setTextColor(color);
        editElderexActivity.getBinding().endingLabel.setTextColor(color);
        return pa.h_2.a;
    }

    public TextColorSetter(EditElderexActivity editElderexActivity) {
        super(2);
        this.activity = editElderexActivity;
    }
}
