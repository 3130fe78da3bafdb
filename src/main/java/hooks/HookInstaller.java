package hooks;

/**
 * Installs one hook into a guest process.
 */
public interface HookInstaller {
    /** True when the hook is in place for the package. */
    boolean isInstalled(String packageName);

    /**
     * Declared to throw Throwable, so errors as well as exceptions reach the caller.
     */
    void install() throws Throwable;
}
