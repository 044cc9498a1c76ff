/*
 * Calls the view's own setLeftTopRightBottom while the method exists. The first NoSuchMethodError
 * clears a static flag, and later calls then do nothing.
 */
package app.view;

import android.view.View;

public class ViewUtilsApi22 extends ViewUtilsApi19 {

    public static boolean canSetLeftTopRightBottom = true;

    @Override
    public void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        if (canSetLeftTopRightBottom) {
            try {
                view.setLeftTopRightBottom(left, top, right, bottom);
            } catch (NoSuchMethodError e) {
                canSetLeftTopRightBottom = false;
            }
        }
    }
}
