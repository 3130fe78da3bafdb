/*
 * Stand-in for the Fetch2 download library, which no registry serves: the downloader's settings.
 * Its short member names are those the app calls.
 */
package com.tonyodev.fetch2;

import android.content.Context;

public class FetchConfiguration {
    final Context context;
    final int concurrentLimit;

    FetchConfiguration(Context context, int concurrentLimit) {
        this.context = context;
        this.concurrentLimit = concurrentLimit;
    }

    public static class Builder {
        private final Context context;
        private int concurrentLimit = 1;

        public Builder(Context context) {
            this.context = context.getApplicationContext();
        }

        /** Sets how many downloads run at once. */
        public Builder l(int concurrentLimit) {
            this.concurrentLimit = concurrentLimit;
            return this;
        }

        /** Builds the configuration. */
        public FetchConfiguration a() {
            // Keeps only context and limit; Fetch2 has more settings.
            return new FetchConfiguration(context, concurrentLimit);
        }
    }
}
