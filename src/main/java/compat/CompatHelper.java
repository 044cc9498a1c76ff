/*
 * Calls the public View setters directly, and both methods are open for subclasses to override.
 */
package compat;

import android.view.View;

/** Base of the view helper chain, with the plain fallbacks of the view calls. */
public class CompatHelper {

    /**
     * Each setter moves only its own edge, so (1, 2, 30, 40) gives a width of 29 and a height of
     * 38.
     */
    public void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        view.setLeft(left);
        view.setTop(top);
        view.setRight(right);
        view.setBottom(bottom);
    }

    public void setTransitionVisibility(View view, int visibility) {
        view.setVisibility(visibility);
    }
}
