package com.alvenor.gallery;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alvenor.gallery.activity.VideoEditor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

/**
 * The app's start under Robolectric, kept out of the test run by its name. It copies the files of
 * the folder -Dvideos names into the device's Movies folder, launches the app, prints its rows,
 * taps row -Drow (1 by default) and prints what the viewer that the tap opens shows.
 */
@RunWith(RobolectricTestRunner.class)
public class GalleryStart {

    @Test
    public void start() throws Exception {
        File[] files = new File(System.getProperty("videos", ".")).listFiles(File::isFile);
        for (File file : files) Files.copy(file.toPath(), new File(Driver.movies(), file.getName()).toPath());

        ListView rows = Driver.start();
        for (int i = 0; i < rows.getCount(); i++) System.out.println("row " + (i + 1) + ": " + rows.getItemAtPosition(i));
        int row = Integer.parseInt(System.getProperty("row", "1"));
        Intent sent = Driver.tapRow(rows, row - 1);
        System.out.println("tapped row " + row + ": " + sent + " " + sent.getExtras());

        VideoEditor viewer = Robolectric.buildActivity(VideoEditor.class, sent).setup().get();
        System.out.println("counter: " + ((TextView) viewer.findViewById(R.id.txtCurrentImageNo)).getText());
        String[] names = {"thumbnail", "play icon", "video", "toolbar", "bottom bar"};
        int[] ids = {R.id.videothumb, R.id.imgPlay, R.id.videoview, R.id.my_toolbar, R.id.linearLayout2};
        for (int i = 0; i < ids.length; i++) {
            System.out.println(names[i] + ": " + (viewer.findViewById(ids[i]).getVisibility() == View.VISIBLE ? "visible" : "hidden"));
        }
    }
}
