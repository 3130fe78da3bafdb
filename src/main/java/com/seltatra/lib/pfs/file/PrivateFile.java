package com.seltatra.lib.pfs.file;

import com.seltatra.lib.pfs.PrivateFileSystem;
import com.seltatra.lib.pfs.exception.PfsIOException;
import com.seltatra.lib.pfs.file.exchange.ExchangeFile;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * A file or folder of a private file system, addressed by its user path: the path under the
 * file system's root as the user sees it ("/" for the root, "/Album/photo.jpg" for a file).
 */
public class PrivateFile implements ExchangeFile {

    /** Oldest first, by the file's last modified time. */
    public static final Comparator<PrivateFile> MODIFIED_TIME_ASC =
            Comparator.comparingLong(file -> file.file.lastModified());

    private final PrivateFileSystem pfs;
    private String userPath;
    private File file;

    public PrivateFile(PrivateFileSystem pfs, String userPath) {
        this.pfs = pfs;
        setUserPath(userPath);
    }

    private void setUserPath(String path) {
        StringBuilder normal = new StringBuilder();
        // Empty parts from leading, doubled or trailing slashes are dropped: "a//b/" becomes
        // "/a/b", and "" or "/" becomes "/". "." and ".." parts are kept as they are.
        for (String part : path.split("/")) {
            if (!part.isEmpty()) {
                normal.append('/').append(part);
            }
        }
        userPath = normal.length() == 0 ? "/" : normal.toString();
        // For the root this is the residence folder itself.
        file = new File(pfs.getResidePath(), userPath);
    }

    public PrivateFileSystem getPfs() {
        return pfs;
    }

    @Override
    public String getName() {
        return file.getName();
    }

    public String getUserPath() {
        return userPath;
    }

    public boolean isDirectory() {
        return file.isDirectory();
    }

    /** Makes the folder, with its parents; true when it is there. */
    public boolean mkdirs() {
        // mkdirs returns false when the folder already exists, so that case still counts as
        // success.
        return file.mkdirs() || file.isDirectory();
    }

    public long lastModified() {
        return file.lastModified();
    }

    /** The file on the device's storage, for readers that take a file. */
    public File getLocalFile() {
        return file;
    }

    /** The path under the root as stored, without the leading slash. */
    public String getRelativePath() {
        // For the root this is the empty string.
        return userPath.substring(1);
    }

    /** The file's name as stored in its folder. */
    public String getRelativeFilename() {
        return file.getName();
    }

    /** The folder's children; null when this is not a folder. */
    public List<PrivateFile> list() {
        // File.list returns null for a non-folder and on an I/O error.
        String[] names = file.list();
        if (names == null) {
            return null;
        }
        List<PrivateFile> children = new ArrayList<>(names.length);
        for (String name : names) {
            // For the root, "/" + "/" + name normalizes to "/name".
            children.add(new PrivateFile(pfs, userPath + "/" + name));
        }
        return children;
    }

    /** Deletes the file, or the folder with everything in it. */
    @Override
    public boolean deleteQuietly() {
        return delete(file);
    }

    private static boolean delete(File target) {
        // Children go first, since File.delete cannot remove a non-empty folder. If a child fails
        // to delete, the folder stays and false is returned.
        File[] children = target.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        return target.delete();
    }

    @Override
    public InputStream getInputStream() throws IOException {
        return new FileInputStream(file);
    }

    /** Writes the stream's bytes into this file, after its content when appending; the stream stays open. */
    public void writeFromInputStream(InputStream in, boolean append) throws IOException {
        // Opening truncates the file unless append is set; a missing file is created.
        try (OutputStream out = new FileOutputStream(file, append)) {
            in.transferTo(out);
        }
    }

    /**
     * Moves this file into the folder, which must be of the same file system; false when a file
     * of that name is already there or the move fails. On success this object names the new place.
     */
    public boolean move(PrivateFile folder) {
        File target = new File(folder.file, file.getName());
        // renameTo on Android replaces an existing target, so the name is checked first to keep
        // that file.
        if (target.exists() || !file.renameTo(target)) {
            return false;
        }
        // This object points at the new place only after the rename succeeds; the pfs stays the
        // same.
        setUserPath(folder.userPath + "/" + target.getName());
        return true;
    }

    /**
     * Resolves children of a folder by name.
     */
    public static class Factory {

        /** The child of that name, whether or not it exists yet. */
        public static PrivateFile getChild(PrivateFile parent, String name) throws PfsIOException {
            // Rejects names that would leave the parent or reach into a subfolder.
            if (name == null || name.isEmpty() || name.contains("/") || name.equals(".") || name.equals("..")) {
                throw new PfsIOException("not a file name: " + name);
            }
            return new PrivateFile(parent.pfs, parent.userPath + "/" + name);
        }

        /** The child of that name, created as an empty file when it does not exist. */
        public static PrivateFile createChild(PrivateFile parent, String name) throws PfsIOException {
            PrivateFile child = getChild(parent, name);
            try {
                // createNewFile returns false when the name already exists, whether as a file or a
                // folder; the isFile check below tells these apart.
                child.file.createNewFile();
            } catch (IOException e) {
                throw new PfsIOException("cannot create " + child.userPath);
            }
            // Ends here when a folder has that name or the file could not be created.
            if (!child.file.isFile()) {
                throw new PfsIOException("cannot create " + child.userPath);
            }
            return child;
        }
    }
}
