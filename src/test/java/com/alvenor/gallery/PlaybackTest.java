/*
 * Checks the viewer's playback through touches that Driver sends. The first tap loads the video
 * and plays it full screen, and later taps pause and resume it. The tests also cover completion,
 * swipes through the list, which files count as video, fitting the video to its container, and
 * pausing and resuming the activity. Player callbacks are called directly through Robolectric's
 * VideoView shadow.
 */
package com.alvenor.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import com.alvenor.gallery.activity.VideoEditor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class PlaybackTest {

    private static final String[] FILES = {"a.mp4", "b.3gp", "c.mkv"};

    private static ShadowVideoView video(VideoEditor viewer) {
        return shadowOf((VideoView) viewer.findViewById(R.id.videoview));
    }

    private static int visibility(VideoEditor viewer, int id) {
        return viewer.findViewById(id).getVisibility();
    }

    /**
     * The resource the play icon was made from tells ic_btn_play and ic_btn_pause apart.
     */
    private static int playIcon(VideoEditor viewer) {
        return shadowOf(((ImageView) viewer.findViewById(R.id.imgPlay)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void firstTapLoadsTheFileAndPlaysItFullScreen() throws Exception {
        // Opens b.3gp; the tap must give the VideoView that path, start it, and hide the
        // thumbnail, the icon and both bars.
        VideoEditor viewer = Driver.open(1, FILES).get();
        Driver.tap(viewer);
        assertEquals(new File(Driver.movies(), "b.3gp").getPath(), video(viewer).getVideoPath());
        assertTrue(((VideoView) viewer.findViewById(R.id.videoview)).isPlaying());
        assertEquals(View.VISIBLE, visibility(viewer, R.id.videoview));
        assertEquals(View.INVISIBLE, visibility(viewer, R.id.videothumb));
        assertEquals(View.INVISIBLE, visibility(viewer, R.id.imgPlay));
        assertEquals(View.GONE, visibility(viewer, R.id.my_toolbar));
        assertEquals(View.GONE, visibility(viewer, R.id.linearLayout2));
    }

    @Test
    public void tapWhilePlayingPausesOnTheFrameAtThatPosition() throws Exception {
        VideoEditor viewer = Driver.open(0, FILES).get();
        Bitmap frame = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.RED);
        // MediaMetadataRetriever times frames in microseconds, so 2,500,000 is the 2500 ms the
        // player is seeked to before the pausing tap; the thumbnail must then hold this red frame.
        ShadowMediaMetadataRetriever.addFrame(new File(Driver.movies(), "a.mp4").getPath(), 2_500_000L, frame);
        Driver.tap(viewer);
        ((VideoView) viewer.findViewById(R.id.videoview)).seekTo(2500);
        Driver.tap(viewer);

        assertFalse(((VideoView) viewer.findViewById(R.id.videoview)).isPlaying());
        assertTrue(frame.sameAs(((BitmapDrawable) ((ImageView) viewer.findViewById(R.id.videothumb)).getDrawable()).getBitmap()));
        assertEquals(R.drawable.ic_btn_pause, playIcon(viewer));
        assertEquals(View.VISIBLE, visibility(viewer, R.id.imgPlay));
        assertEquals(View.VISIBLE, visibility(viewer, R.id.my_toolbar));
        assertEquals(View.VISIBLE, visibility(viewer, R.id.linearLayout2));
    }

    @Test
    public void tapAfterPauseResumesFromTheSavedPositionAndAfterTheEndFromTheStart() throws Exception {
        VideoEditor viewer = Driver.open(0, FILES).get();
        VideoView videoView = viewer.findViewById(R.id.videoview);
        Driver.tap(viewer);
        videoView.seekTo(2500);
        Driver.tap(viewer);
        // Seeking the player to 0 after the pause shows that the resume uses the position saved at
        // the pause, 2500, not the player's own.
        videoView.seekTo(0);
        Driver.tap(viewer);
        assertTrue(videoView.isPlaying());
        assertEquals(2500, videoView.getCurrentPosition());

        videoView.pause(); // the player stops at the end, as a device's does
        // The completion listener is invoked directly; after it the icon is ic_btn_play again, and
        // the next tap starts from 0.
        video(viewer).getOnCompletionListener().onCompletion(null);
        assertEquals(View.VISIBLE, visibility(viewer, R.id.imgPlay));
        assertEquals(R.drawable.ic_btn_play, playIcon(viewer));
        Driver.tap(viewer);
        assertTrue(videoView.isPlaying());
        assertEquals(0, videoView.getCurrentPosition());
    }

    @Test
    public void swipesMoveThroughTheListAndStopAtItsEnds() throws Exception {
        VideoEditor viewer = Driver.open(0, FILES).get();
        TextView counter = viewer.findViewById(R.id.txtCurrentImageNo);
        // A rightward stroke on the first item stays there, at 1/3.
        Driver.touch(viewer, 20, 300);
        assertEquals("1/3", counter.getText().toString());
        Driver.tap(viewer);
        // Three leftward strokes go from 1 to 2 to 3 and stop there. Leaving the playing item
        // stops playback and shows the play icon.
        for (int i = 0; i < 3; i++) Driver.touch(viewer, 300, 20);
        assertEquals("3/3", counter.getText().toString());
        assertFalse(((VideoView) viewer.findViewById(R.id.videoview)).isPlaying());
        assertEquals(View.VISIBLE, visibility(viewer, R.id.imgPlay));
        assertEquals(R.drawable.ic_btn_play, playIcon(viewer));

        Driver.touch(viewer, 20, 300);
        assertEquals("2/3", counter.getText().toString());
        // The tap on item 2 loads b.3gp, so the path follows the current item rather than the one
        // played first.
        Driver.tap(viewer);
        assertEquals(new File(Driver.movies(), "b.3gp").getPath(), video(viewer).getVideoPath());
    }

    @Test
    public void onlyVideoExtensionsInEitherCaseGetTheThumbnailAndPlayIcon() throws Exception {
        // Sorted, the files are a.txt, b.MP4 and c. a.txt gets no thumbnail and no icon, the
        // upper-case b.MP4 gets the icon, and the swipes still reach c at 3/3.
        VideoEditor viewer = Driver.open(0, "a.txt", "b.MP4", "c").get();
        assertNull(((ImageView) viewer.findViewById(R.id.videothumb)).getDrawable());
        assertEquals(View.GONE, visibility(viewer, R.id.imgPlay));
        Driver.touch(viewer, 300, 20);
        assertEquals(View.VISIBLE, visibility(viewer, R.id.imgPlay));
        Driver.touch(viewer, 300, 20);
        assertEquals("3/3", ((TextView) viewer.findViewById(R.id.txtCurrentImageNo)).getText().toString());
    }

    @Test
    public void thePreparedVideoFitsItsContainerKeepingItsAspectRatio() throws Exception {
        VideoEditor viewer = Driver.open(0, FILES).get();
        // The container is 1080 by 1920. A 1920 by 1080 video is limited by width: 1080/1920 =
        // 0.5625, and 1080 × 0.5625 = 607.5, kept as 607. A 1080 by 2400 video is limited by
        // height: 1920/2400 = 0.8, and 1080 × 0.8 = 864.
        viewer.findViewById(R.id.layout_surface_view).layout(0, 0, 1080, 1920);
        int[][] sizes = {{1920, 1080, 1080, 607}, {1080, 2400, 864, 1920}};
        for (int[] size : sizes) {
            // The prepared listener is called with a MediaPlayer that reports only the video's
            // size.
            video(viewer).getOnPreparedListener().onPrepared(new MediaPlayer() {
                @Override public int getVideoWidth() { return size[0]; }
                @Override public int getVideoHeight() { return size[1]; }
            });
            View videoView = viewer.findViewById(R.id.videoview);
            assertEquals(size[2], videoView.getLayoutParams().width);
            assertEquals(size[3], videoView.getLayoutParams().height);
        }
    }

    @Test
    public void leavingPausesAndReturningPlaysALoadedVideoAgain() throws Exception {
        ActivityController<VideoEditor> controller = Driver.open(0, FILES);
        VideoView videoView = controller.get().findViewById(R.id.videoview);
        // Pausing and resuming before any tap must not start playback. Once a tap has loaded the
        // video, pause stops it and resume plays it again.
        controller.pause().resume();
        assertFalse(videoView.isPlaying());

        Driver.tap(controller.get());
        controller.pause();
        assertFalse(videoView.isPlaying());
        controller.resume();
        assertTrue(videoView.isPlaying());
    }
}
