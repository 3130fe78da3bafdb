/*
 * Stand-in for Google Play services Drive's DriveResourceClient (play-services-drive, not served and
 * shut down): it keeps the drive as folders and files in a directory of the app (see Drive). Each
 * call runs on one background thread and returns its Task; a file operation that fails (a missing
 * folder, a file in the way of a folder, a name already taken) throws an IOException there, so the
 * Task fails. A directory can't hold two children with the same name, so neither can this drive:
 * creating or moving a child to a name that is taken fails.
 */
package com.google.android.gms.drive;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class DriveResourceClient {
    private static final Executor EXECUTOR = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "drive");
        thread.setDaemon(true);
        return thread;
    });

    private final File root;
    private final File appFolder;

    DriveResourceClient(File root, File appFolder) {
        this.root = root;
        this.appFolder = appFolder;
    }

    public Task<DriveFolder> getRootFolder() {
        return Tasks.call(EXECUTOR, () -> new DriveFolder(new DriveId(makeDirectory(root))));
    }

    public Task<DriveFolder> getAppFolder() {
        return Tasks.call(EXECUTOR, () -> new DriveFolder(new DriveId(makeDirectory(appFolder))));
    }

    public Task<MetadataBuffer> listChildren(DriveFolder folder) {
        return Tasks.call(EXECUTOR, () -> {
            File[] children = folder.file().listFiles();
            if (children == null) {
                throw new IOException("no such folder: " + folder.file());
            }
            Arrays.sort(children);
            List<Metadata> items = new ArrayList<>();
            for (File child : children) {
                items.add(new Metadata(child));
            }
            return new MetadataBuffer(items);
        });
    }

    public Task<DriveFolder> createFolder(DriveFolder parent, MetadataChangeSet changeSet) {
        return Tasks.call(EXECUTOR, () -> {
            File folder = newChild(parent, changeSet);
            Files.createDirectory(folder.toPath());
            return new DriveFolder(new DriveId(folder));
        });
    }

    public Task<DriveContents> createContents() {
        return Tasks.call(EXECUTOR, () -> new DriveContents());
    }

    /** Writes the bytes written to the contents into a new file of the folder. */
    public Task<DriveFile> createFile(DriveFolder parent, MetadataChangeSet changeSet, DriveContents contents) {
        return Tasks.call(EXECUTOR, () -> {
            File file = newChild(parent, changeSet);
            Files.write(file.toPath(), contents.bytes(), StandardOpenOption.CREATE_NEW);
            return new DriveFile(new DriveId(file));
        });
    }

    public Task<DriveContents> openFile(DriveFile file, int mode) {
        return Tasks.call(EXECUTOR, () -> {
            // The real client also opens files write-only or read-write; here any other mode fails
            // the Task.
            if (mode != DriveFile.MODE_READ_ONLY) {
                throw new IllegalArgumentException("only MODE_READ_ONLY is served");
            }
            if (!file.file().isFile()) {
                throw new IOException("no such file: " + file.file());
            }
            return new DriveContents(Files.readAllBytes(file.file().toPath()));
        });
    }

    public Task<Void> discardContents(DriveContents contents) {
        // Does nothing here, where the real client closes the contents without saving their
        // changes.
        return Tasks.call(EXECUTOR, () -> null);
    }

    public Task<Metadata> getMetadata(DriveResource resource) {
        return Tasks.call(EXECUTOR, () -> {
            if (!resource.file().exists()) {
                throw new IOException("no such folder or file: " + resource.file());
            }
            return new Metadata(resource.file());
        });
    }

    /** Removes the folder or file, and a folder's contents with it. */
    public Task<Void> delete(DriveResource resource) {
        return Tasks.call(EXECUTOR, () -> {
            if (resource.file().equals(root) || resource.file().equals(appFolder)) {
                throw new IOException("the root folder can't be deleted");
            }
            deleteRecursively(resource.file());
            return null;
        });
    }

    /** Moves the folder or file into the one folder given, keeping its name. */
    public Task<Void> setParents(DriveResource resource, Set<DriveId> parents) {
        return Tasks.call(EXECUTOR, () -> {
            // The real API lets a resource have several parents; here exactly one is required, and
            // the resource is moved into it.
            if (parents.size() != 1) {
                throw new IllegalArgumentException("a resource has one parent here, not " + parents.size());
            }
            File parent = parents.iterator().next().file;
            if (!parent.isDirectory()) {
                throw new IOException("no such folder: " + parent);
            }
            File source = resource.file();
            Files.move(source.toPath(), new File(parent, source.getName()).toPath());
            return null;
        });
    }

    static boolean isFileName(String name) {
        return name != null && !name.isEmpty() && !name.equals(".") && !name.equals("..")
                && name.indexOf('/') < 0 && name.indexOf('\0') < 0;
    }

    private static File makeDirectory(File directory) throws IOException {
        if (!directory.isDirectory() && !directory.mkdirs()) {
            throw new IOException("can't make the folder " + directory);
        }
        return directory;
    }

    private static File newChild(DriveFolder parent, MetadataChangeSet changeSet) throws IOException {
        if (!parent.file().isDirectory()) {
            throw new IOException("no such folder: " + parent.file());
        }
        if (!isFileName(changeSet.title)) {
            throw new IOException("the title can't name a file: " + changeSet.title);
        }
        File child = new File(parent.file(), changeSet.title);
        if (child.exists()) {
            throw new IOException("the folder already holds a child titled " + changeSet.title);
        }
        return child;
    }

    private static void deleteRecursively(File file) throws IOException {
        if (file.isDirectory() && !Files.isSymbolicLink(file.toPath())) {
            File[] children = file.listFiles();
            if (children == null) {
                throw new IOException("can't list " + file);
            }
            for (File child : children) {
                deleteRecursively(child);
            }
        }
        Files.delete(file.toPath());
    }
}
