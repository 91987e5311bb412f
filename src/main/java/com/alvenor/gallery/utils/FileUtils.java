package com.alvenor.gallery.utils;

public class FileUtils {

    /**
     * The part of the file name after its last dot, or "" when the name has none.
     */
    public static String getExtension(String path) {
        int dot = path.lastIndexOf('.');
        return dot > path.lastIndexOf('/') ? path.substring(dot + 1) : "";
    }
}
