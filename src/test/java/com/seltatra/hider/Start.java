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

import java.util.ArrayList;
import java.util.List;

/**
 * The program's start under Robolectric (not a test): builds the launcher activity through the manifest's
 * Application, resumes it and prints what its screen shows, one visible view's text a line.
 */
public class Start {

    /**
     * The exit code is 0 only when the screen run passes. Failure traces go to stderr.
     */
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
            shownTexts(launcher.getWindow().getDecorView(), new ArrayList<>()).forEach(System.out::println);
        }
    }

    /** The texts of the shown views under view, in order. */
    static List<String> shownTexts(View view, List<String> texts) {
        // isShown also checks ancestors, so a hidden view's whole subtree is skipped.
        if (!view.isShown()) {
            return texts;
        }
        // Text views with empty text add no line.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Depth-first in child index order, so lines follow the order of the view tree.
            for (int i = 0; i < group.getChildCount(); i++) {
                shownTexts(group.getChildAt(i), texts);
            }
        }
        return texts;
    }
}
