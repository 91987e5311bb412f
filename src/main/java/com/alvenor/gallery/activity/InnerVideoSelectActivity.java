/*
 * Builds the launcher's list from the plain files directly inside the public Movies folder, in
 * path order, and keeps in the static sendImg a MediaItem list whose indexes match the rows. A row
 * tap starts VideoEditor with that item's path, the list's size, the row index, and two labels
 * that name the list as video and this activity.
 */
package com.alvenor.gallery.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.alvenor.gallery.model.MediaItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * The launcher screen: the files of the device's Movies folder, in name order, one row each. A tap
 * opens the viewer on that row's item.
 */
public class InnerVideoSelectActivity extends BaseActivity {

    public static ArrayList<MediaItem> sendImg = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        File[] files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).listFiles(File::isFile);
        // listFiles gives null when the folder is missing or can't be read; the empty array then
        // yields an empty list rather than a crash.
        if (files == null) files = new File[0];
        Arrays.sort(files);

        // Replaced on each onCreate, so items of an earlier launch don't remain.
        sendImg = new ArrayList<>();
        ArrayList<String> names = new ArrayList<>();
        for (File file : files) {
            sendImg.add(new MediaItem(file.getPath()));
            names.add(file.getName());
        }

        ListView listView = new ListView(this);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        // The sorted files c.mkv, a.mp4, b.3gp become a, b, c, so a tap on row 1 sends b.3gp's
        // path, total 3 and position 1.
        listView.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(this, VideoEditor.class);
            intent.putExtra("imagePath", sendImg.get(position).path);
            intent.putExtra("totalimage", sendImg.size());
            intent.putExtra("currenrtPosition", position);
            intent.putExtra("arrayType", "video");
            intent.putExtra("activityname", "InnerVideoSelectActivity");
            startActivity(intent);
        });
        setContentView(listView);
    }
}
