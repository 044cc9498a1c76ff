/*
 * Opens a circle-style color picker titled "Select text color" over the edit activity, offering
 * the colors passed in. The picked color goes to a TextColorSetter bound to the same activity.
 */
package app.listeners;

import android.view.View;

import com.obritec.DiwaliRangoliImages.Activity.EditElderexActivity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ColorPickerClickListener implements View.OnClickListener {

    public final EditElderexActivity activity;
    public final List colors;

    public ColorPickerClickListener(EditElderexActivity editElderexActivity, List list) {
        this.activity = editElderexActivity;
        this.colors = list;
    }

    @Override
    public final void onClick(View view) {
        EditElderexActivity editActivity = this.activity;
        List colorList = this.colors;
        // Both captured values must be non-null. A null activity or list throws
        // NullPointerException here, before any builder is made.
        Intrinsics.checkNotNullParameter(editActivity, "this$0");
        Intrinsics.checkNotNullParameter(colorList, "$colorList");
        s4.b_2.a_2 builder = new s4.b_2.a_2(editActivity);
        builder.a = "Select text color";
        builder.e = v4.b_2._400;
        builder.g = colorList;
        builder.f = v4.a_2.CIRCLE;
        // Every builder field, including this callback, is filled in before the closing
        // builder.a() call.
        TextColorSetter colorSetter = new TextColorSetter(editActivity);
        builder.d = new s4.a_2(colorSetter);
        builder.a();
    }
}
