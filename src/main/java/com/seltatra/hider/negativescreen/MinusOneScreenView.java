/*
 * A full-screen panel that slides horizontally through translationX, from minus its width (hidden)
 * to 0 (shown). Touch moves drag it within that range. On release it either flings by velocity or
 * settles by position, animating to one edge. While moving it reports the visible fraction to a
 * ScreenCallback, and at the end of an animation it calls onHide or onShow. setCallback must be
 * called before any touch or animation, because the callback is used without a null check.
 */
package com.seltatra.hider.negativescreen;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;

import com.seltatra.hider.utils.DebugLog;
import com.seltatra.commons.utils.ScreenUtils;

@SuppressWarnings({"NullableProblems", "unused"})
public class MinusOneScreenView extends FrameLayout {

    private final static String TAG = DebugLog.makeTag("ng_", MinusOneScreenView.class);
    // The current animation, replaced by each fling after any running one is cancelled.
    ObjectAnimator animator;
    // The last value given to setOffset, clamped to [0, 1].
    private float scrollOffset = 0.0f;
    private VelocityTracker velocityTracker;
    // Position of the last accepted touch; move deltas are measured from it, so a rejected move
    // leaves it in place and the next delta accumulates.
    private int lastTouchX = 0;
    private int lastTouchY = 0;

    private int minFlingVelocity;
    private int maxFlingVelocity;

    // Set by the first accepted move and cleared on up; only when it is set does an up event fling
    // or settle.
    private boolean scrolling = false;
    private ScreenCallback callback;

    public MinusOneScreenView(Context context) {
        this(context, null);
    }

    // Full-screen window that never takes focus, lets touches outside it reach windows behind it,
    // may extend past the screen bounds, and draws under translucent system bars.
    public static WindowManager.LayoutParams createLayoutParams(Activity activity){
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.format = PixelFormat.TRANSPARENT;
        lp.flags  =    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                    |  WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                    |  WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                    |  WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                    |  WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION
        ;
        lp.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        lp.width =  ViewGroup.LayoutParams.MATCH_PARENT;
        lp.x = 0;
        lp.y = 0;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        DebugLog.log(TAG, "getLayoutParams: "+lp.toString());
        return  lp;
    }

    // Runs at the end of an animation to pin the exact edge. The threshold is half the width: with
    // width 1080, a translation of -540 or less goes to -1080 and calls onHide, while -539 goes to
    // 0 and calls onShow.
    private void snapToEdge() {
        int width = getMeasuredWidth();
        float snapX = 0;
        if (getTranslationX() <= width / -2) {
            snapX = width * -1.0f;
            this.setTranslationX(snapX * 1.0f);
            this.callback.onHide();
        } else {
            snapX = 0.0f;
            this.setTranslationX(snapX * 1.0f);
            this.callback.onShow();

        }

    }

    // Drops the endpoints, so the callback only sees values strictly between 0 and 1; the ends are
    // signalled by onHide and onShow.
    private void notifyProgress(float progress){
        if (progress >= 1f || progress <= 0f) {
            return;
        }
        callback.onProgress(progress);
    }

    // Fraction of the panel on screen. The width is the measured width capped at screen width, or
    // the screen width before measuring. Example: width 1080 and translation -270 give (1080 -
    // 270) / 1080 = 0.75. The context must be an Activity.
    public float computeProgress(int translationX){

        int width;
        if (getMeasuredWidth() == 0) {
            width = ScreenUtils.getScreenWidth((Activity)getContext());
        } else {
            width = Math.min(getMeasuredWidth(), ScreenUtils.getScreenWidth((Activity)getContext()));
        }
        float progress = Math.abs(Float.valueOf(width - Math.abs(translationX)) / (float)width);
        DebugLog.log(TAG, "computerProgress, tranlationX="+ translationX +"; width="+ width
                +"; getMeasuredWidth=" + getMeasuredWidth() +"; progress=" + progress
                +"; getLeft=" + getLeft() +"; getTranslationX=" + getTranslationX());
        return progress;
    }

    // Inverse of computeProgress. Progress 0 uses the screen width, so the panel is off screen
    // even before it is measured. Otherwise, 0.25 with width 1080 gives -810.
    public int progressToTranslation(float progress) {
        if (progress == 0f) {
            return -ScreenUtils.getScreenWidth((Activity) getContext());
        }
        return (int) ((progress - 1f) * getMeasuredWidth());
    }

    public void fling(boolean shouldClose) {

        Animator preAnim = animator;
        // Cancelling also fires onAnimationEnd, so the old animation snaps to an edge before the
        // new one starts.
        if (preAnim != null && preAnim.isRunning()) {
            animator.pause();
            animator.cancel();
            DebugLog.log(TAG,"to cancel before animal");
        }

        if (shouldClose) {
            animator =  ObjectAnimator.ofFloat(this, "translationX", new float[]{-1.0f * Math.abs(getMeasuredWidth())});
        } else {
            animator =  ObjectAnimator.ofFloat(this, "translationX", new float[]{0});
        }
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The animated value is truncated to whole pixels before the progress is computed.
                notifyProgress(computeProgress((int) ((float) animation.getAnimatedValue())));
            }
        });
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                snapToEdge();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                DebugLog.log(TAG,"----repeat: ");
            }
        });
        DebugLog.log(TAG,"fling: getMeasuredWidth=" + getMeasuredWidth() + ", out=" + shouldClose + ";getTranslationX" + getTranslationX());
        // A 50 ms accelerating slide, short enough to act as a snap.
        animator.setDuration(50);
        animator.setInterpolator(new AccelerateInterpolator());
        animator.start();

    }


    // Every event is consumed. The velocity tracker is obtained lazily for each gesture and
    // recycled on up or cancel.
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);

        int touchX = (int) event.getX();
        int touchY = (int) event.getY();
        DebugLog.log(TAG, "onTouchEvent, event.action="+ event.getAction() +"; isScrolling="+ scrolling);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchX = touchX;
                lastTouchY = touchY;
                break;

            case MotionEvent.ACTION_CANCEL:
                recycleVelocityTracker();
                break;

            case MotionEvent.ACTION_MOVE:
                int deltaX = touchX - lastTouchX;
                if (deltaX != 0) {
                    int currentTranslationX = (int) getTranslationX();
                    // Example: if the view is at 0 and the finger moves right by 30, the result is
                    // 30 while the current value is 0, so the move is ignored; any move is
                    // accepted once the panel is already partly hidden.
                    int translationX = deltaX + currentTranslationX;
                    // follow the finger only while the view stays left of its resting position
                    if (translationX <= 0 || currentTranslationX < 0) {
                        scrolling = true;
                        // Clamped to [-width, 0]: with width 1080, a current value of -100 and a
                        // delta of -1200 give -1300, which becomes -1080.
                        applyTranslation(Math.min(0, Math.max(translationX, -getMeasuredWidth())));
                        lastTouchX = touchX;
                        lastTouchY = touchY;
                    }
                }
                break;

            case MotionEvent.ACTION_UP:
                if (scrolling) {
                    scrolling = false;
                    int pointerId = event.getPointerId(0);
                    // Pixels per second, capped at the platform maximum.
                    velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                    float velocityX = velocityTracker.getXVelocity(pointerId);
                    new StringBuilder().append("when MotionEvent.ACTION_UP: velocityX=").append(velocityX).append("; mMinimumFlingVelocity=").append(minFlingVelocity)
                            .append("; mMaximumFlingVelocity=").append(maxFlingVelocity).append("; getTranslationX=").append(getTranslationX());
                    boolean shouldClose;
                    // A fast release closes on leftward (negative) velocity and opens otherwise; a
                    // slow one falls back to the half-width position rule.
                    if (Math.abs(velocityX) > minFlingVelocity) {
                        shouldClose = velocityX < 0;
                        fling(shouldClose);
                    } else {
                        settle();
                    }
                }
                recycleVelocityTracker();
        }
        return true;
    }

    // Moves immediately without animation, then reports the new progress.
    public void applyTranslation(int translation) {
        setTranslationX(translation);

        notifyProgress(computeProgress(translation));
    }


    public void recycleVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.clear();
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }


    // Example: 1.5 clamps to 1, which gives translation 0 (fully shown).
    public void setOffset(float offset) {
        scrollOffset = Math.min(offset, 1f);
        scrollOffset = Math.max(scrollOffset, 0f);
        applyTranslation(progressToTranslation(scrollOffset));
    }


    public MinusOneScreenView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 0);
    }

    public MinusOneScreenView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public MinusOneScreenView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initFlingVelocities();
    }


    // onProgress receives intermediate fractions during drags and animations; onHide and onShow
    // mark the final edge.
    public interface ScreenCallback {

        void onProgress(float progress);
        void onHide();
        void onShow();
    }

    public void setCallback(ScreenCallback callback) {
        this.callback = callback;
    }

    // Uses density-scaled values when a context exists, otherwise the unscaled static defaults.
    public void initFlingVelocities() {
        if (getContext() == null) {
            minFlingVelocity = ViewConfiguration.getMinimumFlingVelocity();
            maxFlingVelocity = ViewConfiguration.getMaximumFlingVelocity();
            return;
        }
        ViewConfiguration configuration = ViewConfiguration.get(getContext());
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    // Same half-width threshold as snapToEdge, but the move is animated through fling.
    public void settle() {
        int width = getMeasuredWidth();
        if (getTranslationX() <= width / -2) {
            fling(true);
        } else {
            fling(false);
        }

    }
}
