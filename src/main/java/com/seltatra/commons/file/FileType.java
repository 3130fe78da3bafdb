/*
 * Sorts a file name into image, video or other by the text after its last dot, ignoring case.
 */
package com.seltatra.commons.file;

import java.util.Locale;

/**
 * The kind of a file, told by its name's extension.
 */
public enum FileType {
    IMAGE, VIDEO, OTHER;

    public static FileType of(String fileName) {
        String name = fileName.toLowerCase(Locale.ROOT);
        int dot = name.lastIndexOf('.');
        // A name with no dot gives an empty extension, which falls to OTHER; "photo.JPG"
        // lowercases to the extension "jpg", which gives IMAGE.
        String ext = dot < 0 ? "" : name.substring(dot + 1);
        switch (ext) {
            case "jpg": case "jpeg": case "png": case "gif": case "webp": case "bmp": case "heic":
                return IMAGE;
            case "mp4": case "3gp": case "mkv": case "webm": case "mov": case "avi":
                return VIDEO;
            default:
                return OTHER;
        }
    }
}
