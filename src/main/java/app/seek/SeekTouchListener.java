package app.seek;

import player.SeekCallback;

import android.view.MotionEvent;
import android.view.View;

/**
 * Maps horizontal drag distance to a seek offset; a drag of pixelRange pixels covers maxDuration
 * milliseconds.
 */
public class SeekTouchListener implements View.OnTouchListener {
  // 60s
  private static final long DEFAULT_MAX_DURATION = 60 * 1000;
  private static final int DEFAULT_PIXEL_RANGE = 1080;

  private long maxDuration = DEFAULT_MAX_DURATION;
  private int pixelRange = DEFAULT_PIXEL_RANGE;

  /**
   * Set on press; not read elsewhere in this class.
   */
  private long downTime = -1;

  private float downX = -1;
  private float downY = -1;

  private float seekStartX;
  private float seekStartY;

  private boolean dragging = false;

  private long totalDuration;
  private long startPosition;

  private SeekCallback callback;

  private float lastX;
  private float lastY;

  public SeekTouchListener(SeekCallback callback) {
    this.callback = callback;
  }

  /**
   * Keeps a seek target within 0 and the duration captured when the drag began.
   */
  private long clampPosition(long position) {
    if (position < 0) {
      return 0;
    } else if (position > totalDuration) {
      return totalDuration;
    }

    return position;
  }

  /**
   * A touch is released. Reports the dragged position, or a tap when no drag took place.
   *
   * @param x, the X position.
   * @param y, the y position.
   */
  private void onRelease(float x, float y) {
    // A release without passing the drag threshold counts as a tap.
    if (!dragging) {
      callback.onTap();
      return;
    }

    float delta = x - seekStartX;

    // seeking to new position
    long newPosition = clampPosition(startPosition + pixelsToMs(delta));

    // reset
    dragging = false;

    callback.onSeekEnd(newPosition);
  }

  private void onDrag(float x, float y) {
    // Movement of 10 pixels or less is ignored so small jitter stays a tap; only X counts toward
    // the threshold.
    if (!dragging) {
      float diffX = x - downX;
      if (Math.abs(diffX) <= 10) {
        return;
      }

      callback.onSeekStart();

      // Duration and start position are sampled once per drag, so changes during the drag are not
      // seen.
      totalDuration = callback.getDuration();
      startPosition = callback.getCurrentPosition();
      dragging = true;
      // The drag is measured from the press point, not where the threshold was crossed, so no jump
      // occurs.
      seekStartX = downX;
      seekStartY = downY;
      lastX = seekStartX;
      lastY = seekStartY;
    }

    // diff is movement since the last event; offset is movement since the drag began.
    float diff = x - lastX;
    float offset = x - seekStartX;

    // diff and offset are the differ in time
    // newPosition is the new time of the player should seek to, at the time of x and y.
    long newPosition = clampPosition(startPosition + pixelsToMs(offset));

    lastX = x;
    lastY = y;
    callback.onSeekUpdate(newPosition, pixelsToMs(diff), pixelsToMs(offset));
  }

  private void onPress(float x, float y) {
    downTime = System.currentTimeMillis();
    downX = x;
    downY = y;
  }

  /**
   * With defaults, 540 pixels gives 540 / 1080 * 60000 = 30000 ms; a pixelRange of 0 yields
   * infinity or NaN before the cast.
   */
  private long pixelsToMs(float pixels) {
    return (long) (pixels / pixelRange * maxDuration);
  }

  public void setMaxDuration(long maxDuration) {
    this.maxDuration = maxDuration;
  }

  public void setPixelRange(int pixelRange) {
    this.pixelRange = pixelRange;
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    // Raw screen coordinates stay stable even if the view moves while dragging.
    float x = event.getRawX();
    float y = event.getRawY();
    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:
        onPress(x, y);
        break;

      case MotionEvent.ACTION_MOVE:
        onDrag(x, y);
        break;

      case MotionEvent.ACTION_UP:
        onRelease(x, y);
        break;

      case MotionEvent.ACTION_CANCEL:
        // A cancelled drag ends the seek where it stands; a cancelled press is no tap.
        if (dragging) {
          onRelease(x, y);
        }
        break;

      default:
        // do nothing
    }

    // Always consumes the event so the view keeps getting the move and up events.
    return true;
  }
}
