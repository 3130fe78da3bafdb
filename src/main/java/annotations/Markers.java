/*
 * Holds the placeholder class and empty string that TargetClass uses as defaults for its two
 * elements.
 */
package annotations;

public class Markers {
    public static final class Placeholder{}

    public static final Class<Placeholder> placeholderClass = Placeholder.class;

    public static final String EMPTY = "";
}
