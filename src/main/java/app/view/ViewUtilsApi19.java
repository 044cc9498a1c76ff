package app.view;

import android.graphics.Matrix;
import android.view.View;

/**
 * Adds matrix transforms between a view's local and global coordinates, each tried on the view
 * directly. After the first NoSuchMethodError, that call's static flag turns false. From then on
 * the call does nothing for every instance and leaves the matrix unchanged.
 */
public class ViewUtilsApi19 extends ViewUtilsBase {

    public static boolean canTransformGlobal = true;
    public static boolean canTransformLocal = true;

    public void transformMatrixToGlobal(View view, Matrix matrix) {
        if (canTransformGlobal) {
            try {
                view.transformMatrixToGlobal(matrix);
            } catch (NoSuchMethodError e) {
                canTransformGlobal = false;
            }
        }
    }

    public void transformMatrixToLocal(View view, Matrix matrix) {
        if (canTransformLocal) {
            try {
                view.transformMatrixToLocal(matrix);
            } catch (NoSuchMethodError e) {
                canTransformLocal = false;
            }
        }
    }
}
