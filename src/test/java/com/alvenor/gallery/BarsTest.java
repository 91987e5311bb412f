/*
 * Checks the viewer's bar buttons: back, set as, share, the details dialog with its size text, and
 * the font. Most tests open the first of three files and swipe to the second, so each button has
 * to act on the file now shown rather than the one the intent named. Driver creates the files in
 * the Movies folder.
 */
package com.alvenor.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alvenor.gallery.activity.VideoEditor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class BarsTest {

    private static final String[] FILES = {"a.mp4", "b.3gp", "c.mkv"};

    /** Opens the viewer on the first file, swipes to the second and clicks the button. */
    private static VideoEditor clickOnSecond(int button) throws Exception {
        // A stroke from x 300 leftward to 20 moves to the next item, index 0 to 1, which is b.3gp.
        VideoEditor viewer = Driver.open(0, FILES).get();
        Driver.touch(viewer, 300, 20);
        viewer.findViewById(button).performClick();
        return viewer;
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void backLeavesTheViewer() throws Exception {
        VideoEditor viewer = Driver.open(0, FILES).get();
        viewer.findViewById(R.id.btnBack).performClick();
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void setAsOpensAChooserForTheCurrentFile() throws Exception {
        // b.3gp's Uri in the wrapped intent proves that the swipe changed the current file.
        VideoEditor viewer = clickOnSecond(R.id.btnSetWallpaper);
        ShadowActivity.IntentForResult started = shadowOf(viewer).getNextStartedActivityForResult();
        assertEquals(111, started.requestCode);
        assertEquals(Intent.ACTION_CHOOSER, started.intent.getAction());
        assertEquals("Set as", started.intent.getStringExtra(Intent.EXTRA_TITLE));
        Intent attach = started.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_ATTACH_DATA, attach.getAction());
        assertEquals(Uri.fromFile(new File(Driver.movies(), "b.3gp")), attach.getData());
    }

    @Test
    public void shareOpensAChooserSendingTheCurrentFile() throws Exception {
        VideoEditor viewer = clickOnSecond(R.id.btnShareImage);
        Intent send = shadowOf(viewer).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("video/*", send.getType());
        assertEquals(Uri.fromFile(new File(Driver.movies(), "b.3gp")), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void detailsShowTheCurrentFileAndCloseOnTheButton() throws Exception {
        File file = new File(Driver.movies(), "b.3gp");
        // 1,572,864 bytes is 1.5 × 1024 × 1024, which the dialog must show as 1.50 MB.
        try (RandomAccessFile sized = new RandomAccessFile(file, "rw")) {
            sized.setLength(1_572_864);
        }
        clickOnSecond(R.id.btnImageDetails);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("b.3gp", text(dialog, R.id.txtImageName));
        assertEquals(file.getPath(), text(dialog, R.id.txtImagePath));
        assertEquals("1.50 MB", text(dialog, R.id.txtImageSize));
        // The date is Date.toString of the file's lastModified time, so the expected text follows
        // the test machine's time zone.
        assertEquals(new Date(file.lastModified()).toString(), text(dialog, R.id.txtImageDate));

        dialog.findViewById(R.id.btnCloseDialog).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void detailsOfAFileThatIsGoneOpenWithTheFieldsUnset() throws Exception {
        VideoEditor viewer = Driver.open(0, FILES).get();
        // The file is deleted after opening, so the dialog must still open, with its name and size
        // left empty.
        new File(Driver.movies(), "a.mp4").delete();
        viewer.findViewById(R.id.btnImageDetails).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("", text(dialog, R.id.txtImageName));
        assertEquals("", text(dialog, R.id.txtImageSize));
    }

    @Test
    public void sizesSwitchFromKilobytesToMegabytesAbove1024() throws Exception {
        VideoEditor viewer = Driver.open(0, FILES).get();
        // The argument reads as kilobytes: 1024 stays 1024.00 KB, while 1025 passes the limit and
        // is divided by 1024, giving about 1.001, printed with two decimals as 1.00 MB.
        assertEquals("1024.00 KB", viewer.formatFileSize(1024));
        assertEquals("1.00 MB", viewer.formatFileSize(1025));
    }

    @Test
    public void theScreenAndTheDetailsUseTheAppFont() throws Exception {
        VideoEditor viewer = clickOnSecond(R.id.btnImageDetails);
        // Covers text on the screen, in the bottom bar's second child and in the dialog.
        // Robolectric records an asset font's path as its family name, so each must carry the path
        // that BaseActivity.setMyFont loads.
        TextView[] texts = {viewer.findViewById(R.id.txtCurrentImageNo),
                (TextView) ((ViewGroup) viewer.findViewById(R.id.linearLayout2)).getChildAt(1),
                ShadowDialog.getLatestDialog().findViewById(R.id.txtTitle),
                ShadowDialog.getLatestDialog().findViewById(R.id.btnCloseDialog)};
        for (TextView text : texts) {
            assertEquals("fonts/TITILLIUMWEB-SEMIBOLD.TTF", shadowOf(text.getTypeface()).getFontDescription().getFamilyName());
        }
    }
}
