/*
 * Stand-in for the Fetch2 download library, which no registry serves: a downloader built from its
 * configuration. Its short member names are those the app calls.
 */
package com.tonyodev.fetch2;

public class Fetch {
    private final FetchConfiguration configuration;

    Fetch(FetchConfiguration configuration) {
        this.configuration = configuration;
    }

    /** Fetch's factory. */
    public static final class a {
        private a() {
        }

        /** A new downloader with the given configuration. */
        public static Fetch c(FetchConfiguration configuration) {
            // Stores settings; Fetch2 also builds downloader.
            return new Fetch(configuration);
        }
    }
}
