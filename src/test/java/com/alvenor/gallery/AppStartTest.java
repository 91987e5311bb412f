/*
 * Checks the app's start under Robolectric: the launcher's rows from the Movies folder, the intent
 * a row tap sends, and the viewer's first screen, whether it is opened from the launcher or from
 * the two other static lists. Driver makes the files, starts the launcher and taps a row. The last
 * test checks the interstitial ad's log line.
 */
package com.alvenor.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.alvenor.gallery.activity.InnerImageSelectActivity;
import com.alvenor.gallery.activity.VideoEditor;
import com.alvenor.gallery.fragment.HideVideoFragment;
import com.alvenor.gallery.model.MediaItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /**
     * The state every freshly opened viewer shares, whatever list it came from: the position
     * counter, a visible thumbnail with a drawable, the play icon made from ic_btn_play, and both
     * bars shown.
     */
    static void assertShown(VideoEditor viewer, String counter) {
        assertEquals(counter, ((TextView) viewer.findViewById(R.id.txtCurrentImageNo)).getText().toString());
        ImageView thumb = viewer.findViewById(R.id.videothumb);
        assertEquals(View.VISIBLE, thumb.getVisibility());
        assertNotNull(thumb.getDrawable());
        ImageView play = viewer.findViewById(R.id.imgPlay);
        assertEquals(View.VISIBLE, play.getVisibility());
        assertEquals(R.drawable.ic_btn_play, shadowOf(play.getDrawable()).getCreatedFromResId());
        assertEquals(View.VISIBLE, viewer.findViewById(R.id.my_toolbar).getVisibility());
        assertEquals(View.VISIBLE, viewer.findViewById(R.id.linearLayout2).getVisibility());
    }

    @Test
    public void startListsTheMoviesFolderAndATapOpensTheViewer() throws Exception {
        // Created out of order so that the rows prove the sorting: a.mp4, b.3gp, c.mkv.
        for (String name : new String[] {"c.mkv", "a.mp4", "b.3gp"}) new File(Driver.movies(), name).createNewFile();
        ListView rows = Driver.start();
        assertEquals(3, rows.getCount());
        assertEquals("a.mp4", rows.getItemAtPosition(0));
        assertEquals("c.mkv", rows.getItemAtPosition(2));

        Intent sent = Driver.tapRow(rows, 1);
        assertEquals(VideoEditor.class.getName(), sent.getComponent().getClassName());
        assertEquals(new File(Driver.movies(), "b.3gp").getPath(), sent.getStringExtra("imagePath"));
        assertEquals(3, sent.getIntExtra("totalimage", 0));
        assertEquals(1, sent.getIntExtra("currenrtPosition", 0));
        assertEquals("InnerVideoSelectActivity", sent.getStringExtra("activityname"));
    }

    @Test
    public void openingShowsTheCounterThumbnailPlayIconAndBothBars() throws Exception {
        // Row 1 of three files, so the counter reads the one-based position over the total, 2/3.
        VideoEditor viewer = Driver.open(1, "a.mp4", "b.3gp", "c.mkv").get();
        assertShown(viewer, "2/3");
        assertEquals(View.GONE, viewer.findViewById(R.id.btnImageEffect).getVisibility());
        assertEquals(View.GONE, viewer.findViewById(R.id.btnSlideShow).getVisibility());
    }

    @Test
    public void theOtherTwoScreensListsOpenTooInEitherCase() {
        // The lists are filled directly and the intents carry no imagePath, so the test expects
        // the viewer to take its item from the list that activityname names. The upper-case
        // extensions check that matching works in either case.
        InnerImageSelectActivity.sendImg.add(new MediaItem("/sdcard/DCIM/one.MKV"));
        HideVideoFragment.sendHideImage.add(new MediaItem("/sdcard/hidden/one.3GP"));
        HideVideoFragment.sendHideImage.add(new MediaItem("/sdcard/hidden/two.MP4"));
        // Each row holds the list name, total, index and expected counter: index 0 of 1 gives 1/1,
        // and index 1 of 2 gives 2/2.
        String[][] opened = {{"InnerImageSelectActivity", "1", "0", "1/1"}, {"HideVideoFragment", "2", "1", "2/2"}};
        for (String[] list : opened) {
            Intent intent = new Intent().putExtra("activityname", list[0])
                    .putExtra("totalimage", Integer.parseInt(list[1])).putExtra("currenrtPosition", Integer.parseInt(list[2]));
            assertShown(Robolectric.buildActivity(VideoEditor.class, intent).setup().get(), list[3]);
        }
    }

    @Test
    public void openingTheViewerLoadsAndShowsTheInterstitialAd() throws Exception {
        // InterstitialAd.loadAd calls onAdLoaded at once and show calls onInterstitialDisplayed,
        // so the log line is there as soon as open returns.
        Driver.open(0, "a.mp4");
        assertTrue(ShadowLog.getLogsForTag("AllVideoActivity").stream()
                .anyMatch(log -> log.msg.equals("Interstitial ad displayed.")));
    }
}
