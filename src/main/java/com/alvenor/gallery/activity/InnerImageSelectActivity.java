package com.alvenor.gallery.activity;

import com.alvenor.gallery.model.MediaItem;

import java.util.ArrayList;

/**
 * The screen of a folder's images. sendImg is the list that the viewer pages through.
 */
public class InnerImageSelectActivity extends BaseActivity {

    public static ArrayList<MediaItem> sendImg = new ArrayList<>();
}
