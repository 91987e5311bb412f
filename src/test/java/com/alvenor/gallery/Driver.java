package com.alvenor.gallery;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.alvenor.gallery.activity.InnerVideoSelectActivity;
import com.alvenor.gallery.activity.VideoEditor;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.IOException;

/** Drives the app as a person does: the launcher's rows, a tap on one, and the viewer it opens. */
public class Driver {

    private static long time = 0;

    public static File movies() {
        File movies = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
        movies.mkdirs();
        return movies;
    }

    public static ListView start() {
        Activity launcher = Robolectric.setupActivity(InnerVideoSelectActivity.class);
        return (ListView) ((ViewGroup) launcher.findViewById(android.R.id.content)).getChildAt(0);
    }

    public static Intent tapRow(ListView rows, int row) {
        shadowOf(rows).performItemClick(row);
        return shadowOf((Activity) rows.getContext()).getNextStartedActivity();
    }

    /** Makes empty files of these names in the Movies folder, starts the app and taps the row. */
    public static ActivityController<VideoEditor> open(int row, String... names) throws IOException {
        for (String name : names) new File(movies(), name).createNewFile();
        return Robolectric.buildActivity(VideoEditor.class, tapRow(start(), row)).setup();
    }

    /** A tap, or a horizontal stroke from x to toX, in the middle of the viewer's window. */
    public static void touch(Activity viewer, float x, float toX) {
        View area = viewer.getWindow().getDecorView();
        time += 1000;
        area.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, 250, 0));
        for (int step = 1; step <= 3; step++) {
            area.dispatchTouchEvent(MotionEvent.obtain(time, time + 20 * step,
                    step == 3 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE, x + (toX - x) * step / 3, 250, 0));
        }
    }

    public static void tap(Activity viewer) {
        touch(viewer, 160, 160);
    }
}
