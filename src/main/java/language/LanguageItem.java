package language;

import android.content.Context;

import com.android.launcher3.R;

import java.util.Locale;

/**
 * A language that the app can show; the empty id follows the device.
 */
public class LanguageItem {
    private final String id;

    public LanguageItem(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public CharSequence getDisplayName(Context context) {
        if (id.isEmpty()) {
            return context.getString(R.string.language_follow_system);
        }
        // Each language is named in its own language; for example, "de" shows as "Deutsch".
        Locale locale = Locale.forLanguageTag(id);
        return locale.getDisplayName(locale);
    }
}
