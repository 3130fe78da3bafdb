/*
 * Hosts the search app widget. When the widget has no content or errors, it falls back to a local
 * search bar that opens the launcher's search. It records the screen orientation at each content
 * update so callers can detect rotation. If laying out the widget's content throws, it replaces
 * that content with a fresh RemoteViews on a later frame.
 */
package com.seltatra.hider.negativescreen;

import android.appwidget.AppWidgetHostView;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewDebug;
import android.view.ViewGroup;
import android.widget.RemoteViews;

import com.android.launcher3.Launcher;
import com.android.launcher3.R;

/**
 * An extension of AppWidgetHostView that exposes an inflateSearchBar method
 */
public class SearchWidgetHostView extends AppWidgetHostView {
    public SearchWidgetHostView(Context context) {
        super(context);
    }

    @ViewDebug.ExportedProperty(category = "launcher")
    private int orientation;

    /**
     * Compares against the orientation recorded at the last updateAppWidget, which is 0 before any
     * update.
     */
    public boolean isOrientationChanged(int orientation) {
        return this.orientation != orientation;
    }

    @Override
    protected View getDefaultView() {
        View v = super.getDefaultView();
        v.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the launcher's own search with an empty query.
                Launcher.getLauncher(getContext()).startSearch("", false, null, true);
            }
        });
        return v;
    }

    @Override
    protected View getErrorView() {
        return inflateSearchBar(this);
    }

    @Override
    protected void onLayout(boolean changed,int left ,int top,int right,int bottom) {
        // If the widget's layout throws, the replacement RemoteViews is built from the provider's
        // package with layout id 0. It is posted so it runs outside the layout pass, and
        // getAppWidgetInfo must be non-null by then.
        try {
            super.onLayout(changed, left, top, right, bottom);
        } catch (RuntimeException e) {
            post(new Runnable() {
                @Override
                public void run() {
                    updateAppWidget( new RemoteViews(getAppWidgetInfo().provider.getPackageName(),0));
                }
            });
        }
    }

    /**
     * Inflated without attaching; the layout must contain btn_qsb_search, or the listener call
     * fails.
     */
    public static View inflateSearchBar(ViewGroup parent) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View widget = inflater.inflate(R.layout.qsb_default_view, parent, false/* attach */);
        View btn = widget.findViewById(R.id.btn_qsb_search);
        btn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Launcher.getLauncher(view.getContext()).startSearch("", false, null, true);
            }
        });
        return widget;
    }
    @Override
    public void updateAppWidget(RemoteViews remoteViews) {
        // Recorded before the content changes, so isOrientationChanged compares against the newest
        // update.
        orientation = getResources().getConfiguration().orientation;
        super.updateAppWidget(remoteViews);
    }
}
