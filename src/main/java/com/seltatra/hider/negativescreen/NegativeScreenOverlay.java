/*
 * Drives MinusOneScreenView from the launcher's overlay scroll gestures by adding it as a window
 * and feeding it synthetic touch events. Interaction begin attaches the window, parks the panel
 * off screen and hidden, and sends DOWN at x = 0. Scroll changes send MOVE at progress times
 * width, and interaction end sends UP. The view's callbacks send progress back to the launcher and
 * remove the window once it is hidden. All work is posted to the main looper so steps run in
 * order, and the scrolling flag makes moves and ends count only after a begin has succeeded.
 */
package com.seltatra.hider.negativescreen;

import android.os.Handler;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.android.launcher3.Launcher;
import com.android.launcher3.R;
import com.seltatra.hider.utils.DebugLog;

public class NegativeScreenOverlay implements Launcher.LauncherOverlay {

    private Launcher launcher;
    private Handler handler;
    private MinusOneScreenView screenView;
    private WindowManager windowManager;
    private WindowManager.LayoutParams layoutParams;
    private Launcher.LauncherOverlayCallbacks callbacks;
    private final static String TAG = DebugLog.makeTag("ng_", NegativeScreenOverlay.class);

    /**
     * Uptime at interaction begin, shared by every synthetic event of one gesture; reset to 0 at
     * the end.
     */
    private long downTime  = 0;

    /**
     * True only between a successful begin and the following end; read and written on the main
     * thread.
     */
    private boolean scrolling = false;

    public NegativeScreenOverlay(Launcher launcher) {
        this.launcher = launcher;
        this.handler  = new Handler(launcher.getMainLooper());
        this.layoutParams = MinusOneScreenView.createLayoutParams(launcher);
        windowManager = launcher.getWindowManager();
        scrolling = false;
        // Inflated without a parent; the layout's root must be a MinusOneScreenView, or the cast
        // fails.
        screenView = (MinusOneScreenView)LayoutInflater.from(launcher).inflate(R.layout.hider_negative_screen_container,null,false);
        screenView.setCallback(new MinusOneScreenView.ScreenCallback() {
            @Override
            public void onProgress(float progress) {
                DebugLog.log(TAG, "*****. progress:"+ progress);
                if (screenView!=null) {
                    // Begin leaves the panel GONE, so the first progress report makes it visible.
                    screenView.setVisibility(View.VISIBLE);
                }
                if (callbacks!=null) {
                    new StringBuilder("MinusScreen callback, progress = ").append(progress);
                    callbacks.onScrollChanged(progress);
                }
            }

            @Override
            public void onHide() {
                DebugLog.log(TAG,"minusScreen callback onHide: isBegin=" + scrolling + "tranlateX:" + screenView.getTranslationX() + ";left=" + screenView.getX());
                if (callbacks!=null){
                    // Reports 0 before detaching, so the launcher sees the overlay fully closed.
                    callbacks.onScrollChanged( 0f);
                }

                // Detaches only if attached; removal errors are swallowed, so a failed hide does
                // not crash.
                try{
                    if(screenView.getParent() != null){
                        screenView.setVisibility(View.GONE);
                        windowManager.removeView(screenView);
                    }
                }catch(Throwable e){
                    new StringBuilder("removeView excpetion:").append(e.getMessage());
                }

            }

            @Override
            public void onShow() {
                if (screenView!=null) {
                    screenView.setVisibility(View.VISIBLE);
                }
                if (callbacks!=null){
                    DebugLog.log(TAG,"minusScreen callback onShow");
                    callbacks.onScrollChanged(1f);
                }
            }
        });
    }

    public void simulateMotionEvent(long downTime, long eventTime, int action, int x, int y) {
        DebugLog.log(TAG,"simulationMotionEvent");
        // The event is delivered straight to onTouchEvent, bypassing normal dispatch, and recycled
        // right after.
        MotionEvent simulateEvent = MotionEvent.obtain(downTime, eventTime, action, x, y, 0);
        if (screenView != null) {
            screenView.onTouchEvent(simulateEvent);
        }
        simulateEvent.recycle();
    }

    @Override
    public void onScrollChange(final float progress,final boolean rtl) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Ignored until a begin has run. Example: progress 0.3 and width 1080 give x =
                // 324; measured from the DOWN at 0, the panel moves from -1080 to -756.
                if (screenView != null && scrolling) {
                    DebugLog.log(TAG,  "onScrollChange, progress="+ progress +"; rtl="+ rtl
                            + " isBegin=" + scrolling + "; getleft=" + screenView.getLeft() +"; getTranslationX=" +screenView.getTranslationX()
                            + "newX=" +-1* progress * screenView.getMeasuredWidth());

                    simulateMotionEvent(downTime,SystemClock.uptimeMillis(),MotionEvent.ACTION_MOVE, (int) (progress * screenView.getMeasuredWidth()), 0);
                }
            }
        });
    }

    @Override
    public void onScrollInteractionBegin() {

        // Taken on the calling thread before posting, so the posted DOWN and later MOVEs share it.
        downTime =  SystemClock.uptimeMillis();

        handler.post(new Runnable() {
            @Override
            public void run() {
                try{
                    // Removing first avoids adding the same view to the window manager twice.
                    if(screenView.getParent() != null){
                    windowManager.removeView(screenView);
                    }
                    windowManager.addView(screenView,layoutParams);
                    // Starts fully off screen on the left; the width may not be measured yet, so
                    // progressToTranslation(0) uses the screen width.
                    screenView.setTranslationX(screenView.progressToTranslation(0));
                    screenView.setVisibility(View.GONE);
                    // Sets the view's touch baseline at x = 0, which later MOVE x values are
                    // measured against.
                    simulateMotionEvent(downTime,downTime,MotionEvent.ACTION_DOWN,0,0);
                    DebugLog.log(TAG, "onScrollInteractionBegin succ.");
                    // Set last, so a failure in any earlier step leaves moves and ends ignored.
                    scrolling = true;
                } catch (Throwable e) {
                    DebugLog.logError(TAG, e, "onScrollInteractionBegin exception:" + e.getMessage() );
                }
            }
        });
    }

    @Override
    public void onScrollInteractionEnd() {
        DebugLog.log(TAG, "onScrollInteractionEnd");
        handler.post(new Runnable() {
            @Override
            public void run() {
                if(screenView != null && scrolling) {
                    scrolling = false;

                    // The view chooses fling or settle from the tracked velocity and its current
                    // translation.
                    simulateMotionEvent(downTime, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, screenView.getMeasuredWidth()/2, 0);
                    downTime = 0;
                }
            }
        });
    }

    @Override
    public void setOverlayCallbacks(Launcher.LauncherOverlayCallbacks callbacks) {
        this.callbacks = callbacks;
    }
}
