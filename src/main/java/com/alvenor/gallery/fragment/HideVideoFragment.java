package com.alvenor.gallery.fragment;

import android.support.v4.app.Fragment;

import com.alvenor.gallery.model.MediaItem;

import java.util.ArrayList;

/**
 * The page of hidden videos. sendHideImage is the list that the viewer pages through.
 */
public class HideVideoFragment extends Fragment {

    public static ArrayList<MediaItem> sendHideImage = new ArrayList<>();
}
