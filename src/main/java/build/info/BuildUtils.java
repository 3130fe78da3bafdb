/*
 * Non-instantiable class; its private constructor prevents creating instances.
 */
package build.info;

public final class BuildUtils {

    private BuildUtils() { }
}
