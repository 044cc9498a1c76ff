/*
 * Handles two clicks chosen by kind. Kind 0 resets the edit screen's background view to the white
 * color resource and notifies the activity; any other value dismisses a dialog. The owner's type
 * must match kind, or the cast throws ClassCastException.
 */
package app.listeners;

import android.content.res.Resources;
import android.os.Build;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.res.ResourcesCompat;

import com.obritec.DiwaliRangoliImages.Activity.EditElderexActivity;
import com.obritec.DiwaliRangoliImages.R;

import kotlin.jvm.internal.Intrinsics;

public final class ThemedClickListener implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public ThemedClickListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                EditElderexActivity activity = (EditElderexActivity) owner;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                View background = activity.getBinding().backgroundView;
                Resources resources = activity.getResources();
                Resources.Theme theme = activity.getTheme();
                // Themed colour lookup is only available from API 23
                background.setBackgroundColor(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? ResourcesCompat.getColor(resources, R.color.white, theme)
                        : resources.getColor(R.color.white));
                // Called after the color is applied, so the activity sees the new background when
                // notified.
                activity.onBackgroundChanged();
                break;
            default:
                // Every kind other than 0 lands here, not just 1.
                AlertDialog dialog = (AlertDialog) this.owner;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                break;
        }
    }
}
