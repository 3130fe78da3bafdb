/*
 * Holds one contact row's fixed title, summary and address. It shows the same feedback icon for
 * every row, and open sends the address to whichever app handles a view intent for it.
 */
package feedback;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.android.launcher3.R;

/**
 * A way to contact the app's makers: its title, summary and the address it opens.
 */
public class FeedbackItem {
    private final String title;
    private final String summary;
    private final String url;

    public FeedbackItem(String title, String summary, String url) {
        this.title = title;
        this.summary = summary;
        this.url = url;
    }

    public String getTitle(Context context) {
        return title;
    }

    public String getSummary(Context context) {
        return summary;
    }

    public Drawable getIcon(Context context) {
        // The icon comes from the app's drawables each time, not from the remote config.
        return context.getDrawable(R.drawable.ic_feedback);
    }

    public void open(Activity activity) {
        // Uri.parse does not check the address; if no installed app can view it, startActivity
        // throws ActivityNotFoundException.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
