package drawables;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

/** Loads drawables with the theme applied. */
public final class DrawableLoader {

    public static ThreadLocal<TypedValue> typedValueCache = new ThreadLocal<>();

    public static final class Impl {
        public static Drawable getDrawable(Resources res, int id, Resources.Theme theme) {
            return res.getDrawable(id, theme);
        }
    }
}
