/*
 * Stand-in for Google Play services Drive's MetadataChangeSet (play-services-drive, not served): the
 * title of a folder or file to create, which becomes its name in the drive's directory.
 */
package com.google.android.gms.drive;

public final class MetadataChangeSet {
    final String title;

    private MetadataChangeSet(String title) {
        this.title = title;
    }

    public static class Builder {
        private String title;

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public MetadataChangeSet build() {
            return new MetadataChangeSet(title);
        }
    }
}
