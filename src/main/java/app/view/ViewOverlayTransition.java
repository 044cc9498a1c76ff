/*
 * Keeps a view shown in a parent's overlay in step with a visibility transition's lifecycle.
 * Pausing removes the view from the overlay. Resuming puts it back unless it has gained another
 * parent, in which case the transition is cancelled instead. The end clears the saved overlay tag,
 * removes the view and unregisters this listener.
 */
package app.view;

import android.view.View;
import android.view.ViewGroup;

import com.obritec.DiwaliRangoliImages.R;

public final class ViewOverlayTransition extends TransitionListenerBase {

    public final VisibilityTransition transition;
    public final ViewGroup overlayParent;
    public final View overlayView;
    public final View taggedView;

    public ViewOverlayTransition(VisibilityTransition transition, ViewGroup overlayParent, View overlayView, View taggedView) {
        this.transition = transition;
        this.overlayParent = overlayParent;
        this.overlayView = overlayView;
        this.taggedView = taggedView;
    }

    @Override
    public final void onTransitionPause() {
        overlayParent.getOverlay().remove(overlayView);
    }

    @Override
    public final void onTransitionEnd(BaseTransition transition) {
        taggedView.setTag(R.id.save_overlay_view, null);
        overlayParent.getOverlay().remove(overlayView);
        // Uses the transition passed to the callback, which shadows the field of the same name.
        transition.removeListener(this);
    }

    @Override
    public final void onTransitionResume() {
        if (overlayView.getParent() == null) {
            overlayParent.getOverlay().add(overlayView);
        } else {
            transition.cancel();
        }
    }
}
