/*
 * cancel goes through end(), so listeners see a cancelled transition as ended.
 */
package app.view;

/** A transition that shows or hides views; cancelling it ends it at once. */
public class VisibilityTransition extends BaseTransition {

    public void cancel() {
        end();
    }
}
