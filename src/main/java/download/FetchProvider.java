/*
 * Keeps one shared FetchProvider, created on first request, whose getFetch passes a Context to a
 * LazyHolder built around createFetch and returns the Fetch it yields.
 */
package download;

import android.content.Context;

import com.seltatra.commons.utils.LazyHolder;
import com.tonyodev.fetch2.Fetch;
import com.tonyodev.fetch2.FetchConfiguration;

/**
 * @description: 下载器提供器
 * @packageName: download
 */
public class FetchProvider {
    private LazyHolder<Fetch, Context> fetchCache = new LazyHolder<>(FetchProvider::createFetch);

    private static FetchProvider instance;

    private FetchProvider() {
    }

    public static FetchProvider getInstance() {
        if (instance == null) {
            // The check inside the lock stops two threads that both saw null from each creating a
            // provider; the outer check skips locking once one exists.
            synchronized (FetchProvider.class) {
                if (instance == null) {
                    instance = new FetchProvider();
                }
            }
        }
        return instance;
    }

    private static Fetch createFetch(Context context) {
        FetchConfiguration fetchConfiguration = new FetchConfiguration.Builder(context)
                .l(3)
                .a();
        return Fetch.a.c(fetchConfiguration);
    }

    public Fetch getFetch(Context context) {
        return fetchCache.get(context);
    }
}
