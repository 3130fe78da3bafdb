package com.seltatra.hider;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.launcher3.Launcher;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The program's start under Robolectric (not a test): builds the launcher activity through the manifest's
 * Application, resumes it and prints what its screen shows, one visible view's text a line.
 */
public class Start {

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Screen.class);
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Screen {
        @org.junit.Test
        public void show() {
            Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
            print(launcher.getWindow().getDecorView());
        }
    }

    static void print(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i));
            }
        }
    }
}
