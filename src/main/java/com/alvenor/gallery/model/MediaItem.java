package com.alvenor.gallery.model;

/**
 * One item of a screen's list: a file on the device.
 */
public class MediaItem {

    public String path;

    public MediaItem(String path) {
        this.path = path;
    }
}
