/*
 * Checks ViewOverlayTransition as a listener through the pause, resume and end callbacks of a
 * VisibilityTransition. JUnit builds a fresh instance for each test, so every case starts with new
 * views and a new transition. The second case covers a view that gains another parent while
 * paused.
 */
package app.view;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.obritec.DiwaliRangoliImages.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewOverlayTransitionTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final FrameLayout parent = new FrameLayout(context);
    private final View overlayView = new View(context);
    private final View taggedView = new View(context);
    private final VisibilityTransition transition = new VisibilityTransition();

    /**
     * Returns whatever the overlay made overlayView's parent, because the checks compare against
     * that host and not against parent itself.
     */
    private View start() {
        parent.getOverlay().add(overlayView);
        taggedView.setTag(R.id.save_overlay_view, overlayView);
        transition.addListener(new ViewOverlayTransition(transition, parent, overlayView, taggedView));
        return (View) overlayView.getParent();
    }

    @Test
    public void overlayLeavesOnPauseAndEndAndReturnsOnResume() {
        View overlayHost = start();
        transition.pause();
        // Pause takes the view out of the overlay, and resume must put it back into the very same
        // host.
        assertNull(overlayView.getParent());
        transition.resume();
        assertSame(overlayHost, overlayView.getParent());
        transition.end();
        assertNull(overlayView.getParent());
        assertNull(taggedView.getTag(R.id.save_overlay_view));
        transition.resume(); // the listener has left the transition
        assertNull(overlayView.getParent());
    }

    @Test
    public void resumeCancelsWhenTheViewAlreadyHasAParent() {
        start();
        transition.pause();
        FrameLayout other = new FrameLayout(context);
        // While paused, the view is claimed by other, so resume must leave it there and clear the
        // tag instead.
        other.addView(overlayView);
        transition.resume();
        assertSame(other, overlayView.getParent());
        assertNull(taggedView.getTag(R.id.save_overlay_view));
        other.removeView(overlayView);
        // From then on resume no longer touches the view, so it stays without a parent.
        transition.resume();
        assertNull(overlayView.getParent());
    }
}
