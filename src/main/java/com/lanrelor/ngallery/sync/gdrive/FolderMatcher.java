package com.lanrelor.ngallery.sync.gdrive;

import com.google.android.gms.drive.Metadata;
import com.google.android.gms.tasks.Task;
import com.lanrelor.ngallery.model.Album;

import java.util.Collection;
import java.util.List;
import java.util.function.BiFunction;

/**
 * Pairs the drive's folders with the albums by the name of the album's folder, which the sync
 * resolves a remote folder to, and runs the action on each pair; one side may be null.
 */
class FolderMatcher {
    Collection<Task<?>> match(List<Metadata> remote, List<Album> albums,
                              BiFunction<Metadata, Album, Task<?>> action) {
        return FileMatcher.pair(remote, albums, album -> album.getFolder().getName(), action);
    }
}
