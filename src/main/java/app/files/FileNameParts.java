/*
 * Splits a path into everything before the last dot of its final name segment and the extension
 * after that dot, and joins the two back. A missing extension is stored as null, and
 * getDotExtension turns that null into an empty string, so getFullName on a value built by
 * fromPath returns the original path.
 */
package app.files;

import java.io.File;

public class FileNameParts {

    private String baseName;
    private String extension;

    public FileNameParts(String baseName, String extension) {
        this.baseName = baseName;
        this.extension = extension;
    }

    public static FileNameParts fromPath(String filePath) {
        String baseName = new File(filePath).getName();
        int index = baseName.lastIndexOf('.');
        // Index 0 means a leading dot, as in ".cfg", which counts as no extension. "dir/a.tar.gz"
        // gives "dir/a.tar" and "gz". "a." gives "a" and an empty extension, which getFullName
        // turns back into "a.".
        if (index > 0) {
            String ext = baseName.substring(index + 1);
            return new FileNameParts(filePath.substring(0, filePath.length()
                    - ext.length()
                    - 1), ext);
        } else {
            return new FileNameParts(filePath, null);
        }
    }

    public String getBaseName() {
        return baseName;
    }

    public String getFullName() {
        return getBaseName() + getDotExtension();
    }


    public String getDotExtension() {
        if (extension == null) {
            return "";
        } else {
            return "." + extension;
        }
    }

    public String getExtension() {
        return extension;
    }
}
