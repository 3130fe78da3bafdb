package player;

/**
 * A player that a drag gesture seeks.
 */
public interface SeekCallback {
    void onTap();

    void onSeekStart();

    long getDuration();

    long getCurrentPosition();

    /**
     * diffMs and offsetMs are milliseconds; newPosition uses getCurrentPosition's units.
     */
    void onSeekUpdate(long newPosition, long diffMs, long offsetMs);

    void onSeekEnd(long newPosition);
}
