/*
 * Exercises the ViewUtils facade and the helper chain beneath it on a Robolectric view. Two static
 * flags switch the helpers between transition-only calls and plain fallbacks. restoreFlags resets
 * them after every test, because statics outlive each test instance and JUnit fixes no test order.
 */
package app.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewUtilsTest {
    private final View view = new View(RuntimeEnvironment.getApplication());

    @After
    public void restoreFlags() {
        ViewUtilsBase.canUseTransitionAlpha = true;
        ViewUtilsApi23.canSetTransitionVisibility = true;
    }

    @Test
    public void facadeDrivesTheViewThroughTheApi29Helper() {
        // Expects the facade to have picked the API 29 helper for the SDK that Robolectric runs.
        assertTrue(ViewUtils.IMPL instanceof ViewUtilsApi29);
        ViewUtils.TRANSITION_ALPHA.set(view, 0.25f);
        assertEquals(0.25f, view.getTransitionAlpha(), 0f);
        assertEquals(0.25f, ViewUtils.getTransitionAlpha(view), 0f);
        // Transition alpha is kept apart from alpha, so setting 0.25 leaves the plain alpha at 1.
        assertEquals(1f, view.getAlpha(), 0f);
        ViewUtils.setTransitionVisibility(view, View.INVISIBLE);
        assertEquals(View.INVISIBLE, view.getVisibility());
        ViewUtils.setLeftTopRightBottom(view, 1, 2, 30, 40);
        // Edges 1, 2, 30 and 40 give a width of 30 − 1 = 29 and a height of 40 − 2 = 38.
        assertEquals(29, view.getWidth());
        assertEquals(38, view.getHeight());
    }

    @Test
    public void baseChainFallsBackWhereAMethodIsMissing() {
        ViewUtilsApi19 base = new ViewUtilsApi19();
        base.setLeftTopRightBottom(view, 5, 6, 15, 26);
        assertEquals(5, view.getLeft());
        // The height is 26 − 6 = 20.
        assertEquals(20, view.getHeight());
        base.setTransitionVisibility(view, View.GONE);
        assertEquals(View.GONE, view.getVisibility());

        // transition alpha missing: plain alpha is used, but the API 29 helper ignores the flag
        ViewUtilsBase.canUseTransitionAlpha = false;
        base.setTransitionAlpha(view, 0.5f);
        assertEquals(0.5f, view.getAlpha(), 0f);
        assertEquals(1f, view.getTransitionAlpha(), 0f);
        // Under the cleared flag, the getter also reads back the plain alpha.
        assertEquals(0.5f, base.getTransitionAlpha(view), 0f);
        ViewUtils.setTransitionAlpha(view, 0.75f);
        assertEquals(0.75f, view.getTransitionAlpha(), 0f);

        // transition visibility known missing: the API 23 helper leaves the view alone
        ViewUtilsApi23.canSetTransitionVisibility = false;
        new ViewUtilsApi23().setTransitionVisibility(view, View.VISIBLE);
        // GONE is still the value set earlier, so the VISIBLE request changed nothing.
        assertEquals(View.GONE, view.getVisibility());
    }
}
