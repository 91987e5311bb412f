package com.alvenor.gallery.utils;

public class FilenameUtils {

    /**
     * The part of the path after its last slash.
     */
    public static String getFileNameFromStringPath(String path) {
        return path.substring(path.lastIndexOf('/') + 1);
    }
}
