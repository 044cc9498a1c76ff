/*
 * Tells its listeners about pause, resume and end events, in the order they were added.
 */
package app.view;

import java.util.ArrayList;

/** A transition that tells its listeners when it pauses, resumes and ends. */
public class BaseTransition {

    private final ArrayList<TransitionListenerBase> listeners = new ArrayList<>();

    /**
     * Duplicates are allowed: a listener added twice is notified twice, and removeListener drops
     * one copy per call.
     */
    public BaseTransition addListener(TransitionListenerBase listener) {
        listeners.add(listener);
        return this;
    }

    public BaseTransition removeListener(TransitionListenerBase listener) {
        listeners.remove(listener);
        return this;
    }

    public void pause() {
        // Iterating over a copy lets a listener add or remove listeners during the callback
        // without a ConcurrentModificationException.
        for (TransitionListenerBase l : new ArrayList<>(listeners)) l.onTransitionPause();
    }

    public void resume() {
        for (TransitionListenerBase l : new ArrayList<>(listeners)) l.onTransitionResume();
    }

    public void end() {
        for (TransitionListenerBase l : new ArrayList<>(listeners)) l.onTransitionEnd(this);
    }
}
