package hooks;

/**
 * A hook that a newer installation of itself switches off: only the instance holding the current
 * token acts.
 */
public interface HookToggle {
    boolean isTokenCurrent();

    /**
     * After this, older instances see isTokenCurrent false and stop acting.
     */
    void advanceToken();
}
