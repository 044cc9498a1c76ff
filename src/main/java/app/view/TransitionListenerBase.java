/*
 * Listener of a BaseTransition with empty defaults, so a subclass overrides only the events it
 * needs.
 */
package app.view;

/** Listener of a BaseTransition; every event does nothing unless overridden. */
public class TransitionListenerBase {

    public void onTransitionPause() {
    }

    public void onTransitionResume() {
    }

    public void onTransitionEnd(BaseTransition transition) {
    }
}
