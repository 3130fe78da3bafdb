package com.lanrelor.ngallery.sync.gdrive;

import com.google.android.gms.drive.Metadata;
import com.google.android.gms.tasks.Task;
import com.lanrelor.ngallery.model.Album;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.BiFunction;

/**
 * Pairs the drive's folders with the albums and runs the action on each pair; one side may be
 * null. An album pairs by its folder's name, which the sync resolves a remote folder to; an album
 * renamed before it first reached the drive went up under its title, so where no drive folder has
 * its folder's name and no album's folder has its title, its title pairs it.
 */
class FolderMatcher {
    Collection<Task<?>> match(List<Metadata> remote, List<Album> albums,
                              BiFunction<Metadata, Album, Task<?>> action) {
        Set<String> titles = new HashSet<>();
        for (Metadata metadata : remote) {
            titles.add(metadata.getTitle());
        }
        Set<String> folders = new HashSet<>();
        for (Album album : albums) {
            folders.add(album.getFolder().getName());
        }
        return FileMatcher.pair(remote, albums, album -> {
            String folder = album.getFolder().getName();
            return titles.contains(folder) || folders.contains(album.getName()) ? folder : album.getName();
        }, action);
    }
}
