package com.lanrelor.ngallery.sync.gdrive;

import com.google.android.gms.drive.Metadata;
import com.google.android.gms.tasks.Task;
import com.seltatra.lib.pfs.file.PrivateFile;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;
import java.util.function.Function;

/**
 * Pairs the drive's files with an album's files by name and runs the action on each pair; a file
 * that one side lacks, or whose name another local one has taken, is paired with null.
 */
class FileMatcher {
    Collection<Task<?>> match(List<Metadata> remote, List<PrivateFile> local,
                              BiFunction<Metadata, PrivateFile, Task<?>> action) {
        return pair(remote, local, PrivateFile::getName, action);
    }

    static <L> Collection<Task<?>> pair(List<Metadata> remote, List<L> local, Function<L, String> name,
                                        BiFunction<Metadata, L, Task<?>> action) {
        Map<String, L> unpaired = new LinkedHashMap<>();
        List<L> sameName = new ArrayList<>();
        for (L item : local) {
            if (unpaired.putIfAbsent(name.apply(item), item) != null) {
                sameName.add(item);
            }
        }
        List<Task<?>> tasks = new ArrayList<>();
        for (Metadata metadata : remote) {
            tasks.add(action.apply(metadata, unpaired.remove(metadata.getTitle())));
        }
        for (L item : unpaired.values()) {
            tasks.add(action.apply(null, item));
        }
        for (L item : sameName) {
            tasks.add(action.apply(null, item));
        }
        return tasks;
    }
}
