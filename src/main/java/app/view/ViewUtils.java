/*
 * Routes view transition helpers to a version-specific implementation, picked once when the class
 * loads. The chosen object keeps its own fallbacks for methods a device lacks. TRANSITION_ALPHA
 * exposes transition alpha as a Property so that animators can drive it.
 */
package app.view;

import android.graphics.Rect;
import android.os.Build;
import android.util.Property;
import android.view.View;

import androidx.core.view.ViewCompat;

public final class ViewUtils {

    /**
     * Picked by SDK level in the static block. API 29 and up gets ViewUtilsApi29, 23 to 28 gets
     * ViewUtilsApi23, 22 gets ViewUtilsApi22, and anything lower gets ViewUtilsApi19. For example,
     * a device on API 28 gets ViewUtilsApi23.
     */
    public static final ViewUtilsApi19 IMPL;

    static {
        final int version = Build.VERSION.SDK_INT;
        if (version >= Build.VERSION_CODES.Q) {
            IMPL = new ViewUtilsApi29();
        } else if (version >= Build.VERSION_CODES.M) {
            IMPL = new ViewUtilsApi23();
        } else if (version >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            IMPL = new ViewUtilsApi22();
        } else {
            IMPL = new ViewUtilsApi19();
        }
    }

    public static float getTransitionAlpha(View view) {
        return IMPL.getTransitionAlpha(view);
    }

    public static void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        IMPL.setLeftTopRightBottom(view, left, top, right, bottom);
    }

    public static void setTransitionAlpha(View view, float alpha) {
        IMPL.setTransitionAlpha(view, alpha);
    }


    public static void setTransitionVisibility(View view, int visibility) {
        IMPL.setTransitionVisibility(view, visibility);
    }

    /**
     * get and set go through the static helpers, so the same version-chosen implementation and its
     * fallbacks apply here.
     */
    public static final Property<View, Float> TRANSITION_ALPHA =
            new Property<View, Float>(Float.class, "translationAlpha") {
                @Override
                public Float get(final View view) {
                    return ViewUtils.getTransitionAlpha(view);
                }

                @Override
                public void set(View view, Float alpha) {
                    ViewUtils.setTransitionAlpha(view, alpha);
                }
            };

    static {
        new Property<View, Rect>(Rect.class, "clipBounds") {
            @Override
            public Rect get(View view) {
                return ViewCompat.getClipBounds(view);
            }

            @Override
            public void set(View object, Rect value) {
                ViewCompat.setClipBounds(object, value);
            }
        };
    }
}
