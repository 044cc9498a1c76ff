/*
 * Reads and sets a view's transition alpha, falling back to plain alpha once a NoSuchMethodError
 * shows the method is missing. Both methods share one static flag, so a failure in either switches
 * both to plain alpha for the rest of the process.
 */
package app.view;

import android.view.View;

import compat.CompatHelper;

public class ViewUtilsBase extends CompatHelper {

    public static boolean canUseTransitionAlpha = true;

    public float getTransitionAlpha(View view) {
        if (canUseTransitionAlpha) {
            try {
                return view.getTransitionAlpha();
            } catch (NoSuchMethodError e) {
                canUseTransitionAlpha = false;
            }
        }
        return view.getAlpha();
    }

    public void setTransitionAlpha(View view, float alpha) {
        if (canUseTransitionAlpha) {
            try {
                view.setTransitionAlpha(alpha);
            } catch (NoSuchMethodError e) {
                canUseTransitionAlpha = false;
                // The call that failed still applies the value, as plain alpha.
                view.setAlpha(alpha);
            }
        } else {
            view.setAlpha(alpha);
        }
    }
}
