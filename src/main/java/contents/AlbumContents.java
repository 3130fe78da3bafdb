/*
 * Pairs an album archive with a list of its media files. The image and video counts are worked out
 * afresh on each call by walking that list and asking Gallery to classify each file's type.
 */
package contents;

import com.lanrelor.ngallery.Gallery;
import com.lanrelor.ngallery.model.AlbumArchive;
import com.lanrelor.ngallery.model.MediaFile;

import java.util.List;

/**
 * The files of an album at one moment, with their counts.
 */
public class AlbumContents {
    private final AlbumArchive archive;
    /**
     * The caller's list is stored as given, not copied, so addAll changes it and it must be a
     * modifiable list.
     */
    private final List<MediaFile> files;

    public AlbumContents(AlbumArchive archive, List<MediaFile> files) {
        this.archive = archive;
        this.files = files;
    }

    public AlbumArchive getArchive() {
        return archive;
    }

    public Iterable<MediaFile> getFiles() {
        return files;
    }

    /**
     * The added files are appended after the existing ones, so the indexes used by getFile stay
     * stable for earlier files.
     */
    public void addAll(List<MediaFile> added) {
        files.addAll(added);
    }

    public int getFileCount() {
        return files.size();
    }

    public MediaFile getFile(int index) {
        return files.get(index);
    }

    public int getImageCount() {
        // This costs one pass over all files on every call; for example, two images and one video
        // give 2 here and 1 from getVideoCount.
        int count = 0;
        for (MediaFile file : files) {
            count += Gallery.isImage(file.getType()) ? 1 : 0;
        }
        return count;
    }

    public int getVideoCount() {
        int count = 0;
        for (MediaFile file : files) {
            count += Gallery.isVideo(file.getType()) ? 1 : 0;
        }
        return count;
    }
}
