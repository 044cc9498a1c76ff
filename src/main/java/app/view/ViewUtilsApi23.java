/*
 * Sets transition visibility on the view directly, until a first NoSuchMethodError clears a static
 * flag. On API 28 it calls the superclass version instead and never tries the direct call.
 */
package app.view;

import android.os.Build;
import android.view.View;

public class ViewUtilsApi23 extends ViewUtilsApi22 {

    public static boolean canSetTransitionVisibility = true;

    @Override
    public void setTransitionVisibility(View view, int visibility) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.P) {
            super.setTransitionVisibility(view, visibility);
        } else if (canSetTransitionVisibility) {
            try {
                view.setTransitionVisibility(visibility);
            } catch (NoSuchMethodError e) {
                canSetTransitionVisibility = false;
            }
        }
    }
}
