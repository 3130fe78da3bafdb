package feedback;

import com.seltatra.remoteconfig.RemoteConfig;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The contact rows, from the remote config: under key, a JSON list of objects with title, summary
 * and url.
 */
public final class ContactProvider {
    private ContactProvider() {
    }

    public interface Callback {
        void onItem(FeedbackItem item);
    }

    public static void loadItems(String language, String key, Callback callback) {
        try {
            // An unset key gives the default "[]", which yields no rows.
            JSONArray items = new JSONArray(RemoteConfig.getInstance().getConfig().getString(key, "[]"));
            for (int i = 0; i < items.length(); i++) {
                JSONObject item = items.getJSONObject(i);
                // A missing title or url throws and ends the loop; rows already passed to the
                // callback stay. A missing summary becomes "".
                callback.onItem(new FeedbackItem(item.getString("title"), item.optString("summary"), item.getString("url")));
            }
        } catch (JSONException e) {
            // A malformed list gives no rows.
        }
    }
}
