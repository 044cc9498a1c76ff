/*
 * A mutable static that is null until first assigned; reading it needs no instance.
 */
package selection;

/** The name of the gallery category tapped last. */
public final class SelectedCategory {
    public static String name;
}
