/*
 * A full-screen video viewer: it reads a starting path, a zero-based list position, a total count
 * and a source name from the launching Intent, then shows a still frame with a play icon until the
 * user taps. Taps on the ImageSwitcher run through OnSwipeTouchListener, and the isStart and
 * currentDuration fields decide whether a tap loads, pauses or resumes the video. Horizontal
 * swipes move currenrtPosition through one of three static lists, chosen by activityName, and
 * reload the view through playVideo. Toolbar buttons share the file, offer it to a "set as"
 * chooser or show a details dialog for videoPath. An interstitial ad is requested in onCreate and
 * shown once it loads.
 */
package com.alvenor.gallery.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.bumptech.glide.Glide;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.alvenor.gallery.R;
import com.alvenor.gallery.fragment.HideVideoFragment;
import com.alvenor.gallery.utils.FileUtils;
import com.alvenor.gallery.utils.FilenameUtils;

import java.io.File;
import java.text.DecimalFormat;
import java.util.Date;

public class VideoEditor extends BaseActivity implements View.OnClickListener{

    private static final String TAG = "ImageEditor";
    private static final String TAG2 = "AllVideoActivity";
    private VideoView videoView;
    private ImageView videoThumb;
    private ImageView imgPlay;
    /**
     * Starts as the "imagePath" extra but is replaced by playVideo with the path from the selected
     * list; share, set-as, details, resume and the frame grab on pause all read it.
     */
    private String videoPath ;
    private InterstitialAd interstitialAd;
    private LinearLayout linearLayout2;
    private RelativeLayout mLinearVideo;
    MediaController myMediaController;
    GestureDetector gestureDetector;
    ImageSwitcher vs;

    private Toolbar toolbar;
    private TextView txtCurrentImageNo;
    private ImageView btnShareImage, btnImageEffect, btnSetWallpaper, btnSlideShow, btnImageDetails, btnEditImnage,btnBack;

    private Typeface typeface;

    /**
     * Request code passed to startActivityForResult when the "set as" chooser is opened.
     */
    private int REQUEST_ID_SET_AS_WALLPAPER = 111;

    /**
     * currenrtPosition is the zero-based index into the source list and countno is the one-based
     * number shown in the counter; both move by one on each swipe, so countno stays equal to
     * currenrtPosition + 1.
     */
    private int totalimage = 0,currenrtPosition = 1, countno = 1;

    private String arrayType = "null";
    /**
     * Chooses which static list playVideo reads paths from.
     */
    private String activityName = "null";


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_editor);
        // The ad request is asynchronous; the listener set up in facebookads shows the ad whenever
        // it finishes loading.
        facebookads();

        //initialize views
        toolbar = (Toolbar) findViewById(R.id.my_toolbar);

        // The back button is a child of the toolbar layout, so it is looked up on the toolbar
        // rather than on the activity.
        btnBack = (ImageView) toolbar.findViewById(R.id.btnBack);
        btnBack.setOnClickListener(this);

        setSupportActionBar(toolbar);

        typeface = Typeface.createFromAsset(getAssets(), "fonts/TITILLIUMWEB-SEMIBOLD.TTF");

        Intent getImageIntent = getIntent();

        if (getImageIntent == null) {
            finish();
        }

        // Must run before the counter text is set below and before playVideo, since both use views
        // that findViews assigns.
        findViews();



        videoPath = getImageIntent.getStringExtra("imagePath");
        totalimage = getImageIntent.getIntExtra("totalimage",0);
        currenrtPosition = getImageIntent.getIntExtra("currenrtPosition",0);
        arrayType = getImageIntent.getStringExtra("arrayType");
        activityName = getImageIntent.getStringExtra("activityname");
        //storing count of image
        countno = currenrtPosition+1;
        //setting text on counter textview
        txtCurrentImageNo.setText(countno + "/" + totalimage);


        // The ImageSwitcher is the surface that receives the tap and swipe gestures set up below.
        vs = (ImageSwitcher) findViewById(R.id.imageSwitcher);
        videoView = (VideoView) findViewById(R.id.videoview);
        mLinearVideo = (RelativeLayout) findViewById(R.id.layout_surface_view);


        myMediaController = new MediaController(this);
        videoView.setMediaController(myMediaController);

        // Needs videoView, mLinearVideo and activityName to be set already; it loads the thumbnail
        // and shows the play overlay but does not start playback.
        playVideo();

        // isStart stays true after completion, so the next tap takes the resume branch, and
        // because currentDuration is reset to 0 it seeks to 0 and plays from the start.
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                playVisible();
                currentDuration=0;
            }
        });

        vs.setOnTouchListener(new OnSwipeTouchListener(this) {
            @Override
            public void onClick() {
                super.onClick();
                // isStart false means the current item has not yet been loaded into videoView, so
                // the tap loads and starts it; true means it is loaded, and the tap pauses or
                // resumes it.
                if(isStart)
                {
                    if (videoView.isPlaying()) {
                        // Saved in milliseconds so the resume branch can seek back to the same
                        // point.
                        currentDuration = videoView.getCurrentPosition();
                        MediaMetadataRetriever metaRtriver = new MediaMetadataRetriever();

                        try {
                            metaRtriver.setDataSource(videoPath);
                            // getFrameAtTime takes microseconds: 12,345 ms becomes 12.345 s and
                            // then 12,345,000 µs; OPTION_CLOSEST_SYNC returns the nearest sync
                            // frame, so the still can differ slightly from the exact paused frame.
                            double currentDurationSeconds = currentDuration / 1000.0;
                            long timeInMicroseconds = (long) (currentDurationSeconds * 1000000);
                            Bitmap bitmap = metaRtriver.getFrameAtTime(
                                    timeInMicroseconds,
                                    MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                            videoThumb.setImageBitmap(bitmap);
                            Log.e(TAG, "onClick: ");
                        } catch (Exception ex) {
                            Log.i(TAG, "MediaMetadataRetriever got exception:" + ex);
                        } finally {
                            // Released in finally so the retriever is freed even when frame
                            // extraction throws; errors from release itself are ignored.
                            try {
                                metaRtriver.release();
                            } catch (Exception ex) {
                            }
                        }

                        videoView.pause();
                        // Kept true so the next tap resumes at currentDuration instead of
                        // reloading the file.
                        isStart=true;
                        videoView.setVisibility(View.GONE);
                        imgPlay.setVisibility(View.VISIBLE);
                        videoThumb.setVisibility(View.VISIBLE);
                        imgPlay.setImageDrawable(getResources().getDrawable(R.drawable.ic_btn_pause));

                        toolbar.setVisibility(View.VISIBLE);
                        linearLayout2.setVisibility(View.VISIBLE);
                    } else {
                        // Resumes at the saved millisecond position; after completion or a fresh
                        // load that position is 0.
                        videoView.seekTo(currentDuration);
                        videoView.start();
                        playInVisible();
                    }
                }
                else
                {
                    // Reset so the freshly loaded video starts from the beginning.
                    currentDuration=0;
                    newPlayVideo(videoPath);
                }


            }

            @Override
            public void onDoubleClick() {

                super.onDoubleClick();

            }

            @Override
            public void onLongClick() {
                super.onLongClick();
            }

            @Override
            public void onSwipeUp() {
                super.onSwipeUp();

            }

            @Override
            public void onSwipeDown() {
                super.onSwipeDown();

            }

            @Override
            public void onSwipeLeft() {
                super.onSwipeLeft();
                // only advance while a next item exists
                if(currenrtPosition < totalimage - 1)
                {
                    // With totalimage 5 the valid positions are 0 to 4: a left swipe from 3 moves
                    // to 4, and a left swipe at 4 fails the check and does nothing.
                    currenrtPosition = currenrtPosition + 1;
                    countno = countno + 1;
                    playVideo();
                }
            }

            @Override
            public void onSwipeRight() {
                super.onSwipeRight();
                // Stops at position 0, so a right swipe on the first item does nothing.
                if(currenrtPosition >= 1)
                {
                    currenrtPosition = currenrtPosition  - 1;
                    countno = countno - 1;
                    playVideo();
                }
            }
        });


    }

    private void findViews() {
        txtCurrentImageNo = (TextView) findViewById(R.id.txtCurrentImageNo);
        btnShareImage = (ImageView) findViewById(R.id.btnShareImage);
        imgPlay = (ImageView) findViewById(R.id.imgPlay);
        videoThumb = (ImageView) findViewById(R.id.videothumb);
        btnImageEffect = (ImageView) findViewById(R.id.btnImageEffect);
        // The effect and slideshow buttons are hidden but still get a listener; onClick handles
        // only back, set-as, share and details, so clicks on the other registered views match no
        // case and do nothing.
        btnImageEffect.setVisibility(View.GONE);
        btnSetWallpaper = (ImageView) findViewById(R.id.btnSetWallpaper);
        btnSlideShow = (ImageView) findViewById(R.id.btnSlideShow);
        btnSlideShow.setVisibility(View.GONE);
        btnEditImnage = (ImageView) findViewById(R.id.btnEditImnage);
        btnImageDetails = (ImageView) findViewById(R.id.btnImageDetails);

                linearLayout2 = (LinearLayout) findViewById(R.id.linearLayout2);

        setMyFont((ViewGroup) this.findViewById(android.R.id.content));

        btnShareImage.setOnClickListener(this);
        btnImageEffect.setOnClickListener(this);
        btnSetWallpaper.setOnClickListener(this);
        btnSlideShow.setOnClickListener(this);
        btnEditImnage.setOnClickListener(this);
        btnImageDetails.setOnClickListener(this);

        linearLayout2.setOnClickListener(this);
    }

    /**
     * Dispatches by view id to the toolbar and bottom-bar actions.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){

            case R.id.btnBack:
                onBackPressed();
                break;

            case R.id.btnSetWallpaper:
                setWallpaper();
                break;
            case R.id.btnShareImage:
                shareImage();
                break;
            case R.id.btnImageDetails:
                imageDetail();
                break;
        }
    }



    /**
     * Playback position in milliseconds: set when a tap pauses, used by the resume tap, and reset
     * to 0 on completion, on a fresh load and in playVideo.
     */
    private int currentDuration;


    /**
     * Wraps videoPath in a file Uri and opens a chooser for ACTION_ATTACH_DATA; any exception is
     * printed and no chooser appears.
     */
    private void setWallpaper() {
        try {
            File image = new File(videoPath);
            Uri uri = Uri.fromFile(image);

            Intent intent = new Intent(Intent.ACTION_ATTACH_DATA);
            intent.setDataAndType(uri, "video/*");

            intent.putExtra("jpg", "image/*");
            startActivityForResult(Intent.createChooser(intent, getString(R.string.set_as)), REQUEST_ID_SET_AS_WALLPAPER);


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Sends the file at videoPath as an EXTRA_STREAM file Uri through a share chooser; exceptions
     * are printed and nothing is shown.
     */
    public void shareImage() {
        try {
            File image = new File(videoPath);
            Uri uri = Uri.fromFile(image);

            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("video/*");
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            startActivity(Intent.createChooser(intent, "Share Image"));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Fills the details dialog from the file at videoPath; if the file does not exist or reading
     * it throws, the fields keep their layout defaults and the dialog still opens.
     */
    public void imageDetail() {
        //setting up dialog
        final Dialog dialog = new Dialog(VideoEditor.this,R.style.ThemeWithCorners);
        dialog.setContentView(R.layout.image_detail_dialog);
        dialog.setCancelable(true);

        TextView txtTitle = (TextView) dialog.findViewById(R.id.txtTitle);
        txtTitle.setTypeface(typeface);

        TextView txtImageName = (TextView) dialog.findViewById(R.id.txtImageName);
        txtImageName.setTypeface(typeface);

        TextView txtImagePath = (TextView) dialog.findViewById(R.id.txtImagePath);
        txtImagePath.setTypeface(typeface);

        TextView txtImageSize = (TextView) dialog.findViewById(R.id.txtImageSize);
        txtImageSize.setTypeface(typeface);

        TextView txtImageDate = (TextView) dialog.findViewById(R.id.txtImageDate);
        txtImageDate.setTypeface(typeface);

        TextView btnCloseDialog = (TextView) dialog.findViewById(R.id.btnCloseDialog);
        btnCloseDialog.setTypeface(typeface);

        //getting details for set on dialog
        try {
            File file = new File(videoPath);
            if (file.exists()) {
                long lastModified = file.lastModified();
                Date date = new Date(lastModified);

                long len = file.length();
                // Integer division truncates to whole kilobytes: 1,500,000 bytes gives 1464.
                int length = (int) (len / 1024L);

                String fileName = FilenameUtils.getFileNameFromStringPath(videoPath);

                //setting up values in dialogs
                txtImageName.setText(fileName);
                txtImagePath.setText(videoPath);
                // formatFileSize expects kilobytes, the unit produced just above.
                txtImageSize.setText("" + formatFileSize(length));

                // Uses Date's default toString format.
                txtImageDate.setText("" + date);

                Log.e(TAG, "date: " + date);
                Log.e(TAG, "length: " + length);
                Log.e(TAG, "filename: " + fileName);
                Log.e(TAG, "imagePath: " + videoPath);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        //Set on click listener for close dialog button
        btnCloseDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Takes a size in kilobytes: 1464 becomes 1464 / 1024 ≈ 1.43, so "1.43 MB", while 500 gives
     * "500.00 KB"; exactly 1024 gives a megabyte value of 1.0, which is not greater than 1, so it
     * reads "1024.00 KB".
     */
    public String formatFileSize( int size) {

        double kiloByte = size ;
        double megaByte = size / 1024.0;
        //Format file size
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        if (megaByte > 1) {
            return decimalFormat.format(megaByte).concat(" MB");
        } else {
            return decimalFormat.format(kiloByte).concat(" KB");
        }
    }

    /**
     * False after playVideo until newPlayVideo loads and starts the item; the tap handler and
     * onResume branch on it.
     */
    private boolean isStart =false;

    /**
     * Switches the view to the item at currenrtPosition: it stops any playback, takes the new path
     * from the list, shows its thumbnail with the play overlay and refreshes the counter.
     */
    public void playVideo() {

        currentDuration=0;


            // Playback is paused and the view hidden before the path changes, so the old video is
            // not left running behind the overlay.
            if(videoView!=null && videoView.isPlaying()) {
                videoView.pause();
                videoView.setVisibility(View.GONE);
            }
            isStart=false;

            String ext=null;

            // Each branch reads the path field of the entry at currenrtPosition from the static
            // list that matches the source screen.
            if (activityName.equals("InnerImageSelectActivity")) {
                videoPath =  InnerImageSelectActivity.sendImg.get(currenrtPosition).path;
                ext = FileUtils.getExtension(videoPath);
            } else if (activityName.equals("InnerVideoSelectActivity")) {
                videoPath =  InnerVideoSelectActivity.sendImg.get(currenrtPosition).path;
                ext = FileUtils.getExtension(videoPath);
            } else if (activityName.equals("HideVideoFragment")) {
                videoPath =  HideVideoFragment.sendHideImage.get(currenrtPosition).path;
                ext = FileUtils.getExtension(videoPath);
            }

            // Only these exact lower- and upper-case extensions get a thumbnail and the play
            // overlay; other files leave the previous overlay state as it was.
            if(ext.endsWith("mp4") || ext.endsWith("MP4") || ext.endsWith("3gp") || ext.endsWith("3GP") || ext.endsWith("mkv") || ext.endsWith("MKV")) {

                // Loads the video file into videoThumb through Glide, with a black placeholder and
                // a cross-fade.
                Glide.with(getApplicationContext()).load(videoPath)
                        .placeholder(R.color.black)
                        .crossFade()
                        .into(videoThumb);

                isStart=false;

                playVisible();
            }


            txtCurrentImageNo.setText(countno + "/" + totalimage);





        // Registered again on each playVideo call, replacing the previous listener; it fits the
        // video inside mLinearVideo while keeping its aspect ratio once the player is prepared.
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

            @Override
            public void onPrepared(MediaPlayer mp) {

                // Adjust the size of the video
                // so it fits on the screen
                float videoProportion = (float) mp.getVideoWidth() / (float) mp.getVideoHeight();
                int screenWidth = mLinearVideo.getWidth();
                int screenHeight = mLinearVideo.getHeight();
                float screenProportion = (float) screenWidth / (float) screenHeight;
                android.view.ViewGroup.LayoutParams lp = videoView.getLayoutParams();

                // For example, a 1920×1080 video (ratio 1.78) in a 1080×1920 container (ratio
                // 0.5625) is wider, so the width is 1080 and the height 1080 / 1.78 ≈ 607.
                if (videoProportion > screenProportion) {
                    lp.width = screenWidth;
                    lp.height = (int) ((float) screenWidth / videoProportion);
                } else {
                    lp.width = (int) (videoProportion * (float) screenHeight);
                    lp.height = screenHeight;
                }
                videoView.setLayoutParams(lp);


            }
        });
    }

    /**
     * Loads the given path into videoView and starts it at once, then hides the overlay, which
     * also sets isStart to true.
     */
    private void newPlayVideo(String videoName){
        videoView.setVisibility(View.VISIBLE);

        MediaController mcontroller = new MediaController(this);
        mcontroller.setAlwaysDrawnWithCacheEnabled(true);
        mcontroller.setAnchorView(videoView);
        mcontroller.requestFocus();
        // The counter is refreshed here because a swipe may have changed countno since it was last
        // drawn.
        txtCurrentImageNo.setText(countno + "/" + totalimage);

        videoView.setVideoPath(videoName);
        videoView.start();
        playInVisible();
    }

    /**
     * Shows the still image, play icon, toolbar and bottom bar in place of the video. isStart is
     * left unchanged.
     */
    private void playVisible(){
        videoView.setVisibility(View.GONE);
        imgPlay.setVisibility(View.VISIBLE);
        videoThumb.setVisibility(View.VISIBLE);
        imgPlay.setImageDrawable(getResources().getDrawable(R.drawable.ic_btn_play));

        toolbar.setVisibility(View.VISIBLE);
        linearLayout2.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the still, the play icon, the toolbar and the bottom bar for full-screen playback, and
     * sets isStart, which the tap handler and onResume depend on.
     */
    private void playInVisible(){
        imgPlay.setVisibility(View.INVISIBLE);
        videoThumb.setVisibility(View.INVISIBLE);
        imgPlay.setImageDrawable(getResources().getDrawable(R.drawable.ic_btn_pause));

        videoView.setVisibility(View.VISIBLE);

        toolbar.setVisibility(View.GONE);
        linearLayout2.setVisibility(View.GONE);

        isStart=true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses only; the position is not stored in currentDuration here.
        if(videoView!=null)videoView.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On the first resume after onCreate isStart is false, so nothing starts; later, a loaded
        // item is reloaded with setVideoPath and plays again from the beginning.
        if(videoView!=null && isStart) {

            videoView.setVideoPath(videoPath);
            videoView.start();
        }
    }

    /**
     * Creates the interstitial, attaches a listener that logs each callback and shows the ad from
     * onAdLoaded, then starts the load.
     */
    public void facebookads(){
        // Instantiate an InterstitialAd object.
        interstitialAd = new InterstitialAd(this, "YOUR_PLACEMENT_ID");

        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
                Log.e(TAG2, "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                Log.e(TAG2, "Interstitial ad dismissed.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Log.e(TAG2, "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                Log.d(TAG2, "Interstitial ad is loaded and ready to be displayed!");
                // Show the ad
                interstitialAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
                Log.d(TAG2, "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
                Log.d(TAG2, "Interstitial ad impression logged!");
            }
        });
        // The request runs asynchronously, and its result arrives through the listener above.
        interstitialAd.loadAd();
    }

    /**
     * Turns raw touches into tap, double-tap, long-press and four-direction swipe callbacks
     * through a GestureDetector; the activity subclasses it anonymously and overrides the hooks it
     * needs.
     */
    public class OnSwipeTouchListener implements View.OnTouchListener {

        private GestureDetector gestureDetector;

        public OnSwipeTouchListener(Context ctx) {
            gestureDetector = new GestureDetector(ctx, new GestureListener());
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Returns the detector's result; because onDown returns true, the detector keeps
            // receiving the rest of each gesture.
            return gestureDetector.onTouchEvent(event);
        }

        private final class GestureListener extends GestureDetector.SimpleOnGestureListener {

            /**
             * Minimum travel in pixels and minimum fling speed in pixels per second before a fling
             * counts as a swipe.
             */
            private static final int SWIPE_THRESHOLD = 80;
            private static final int SWIPE_VELOCITY_THRESHOLD = 400;

            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true here is what lets GestureDetector go on to report flings and taps
                // for this gesture.
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                try {
                    float distanceY = e2.getY() - e1.getY();
                    float distanceX = e2.getX() - e1.getX();
                    if (Math.abs(distanceX) > Math.abs(distanceY)) {
                        if (Math.abs(distanceX) > SWIPE_THRESHOLD && Math.abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                            if (distanceX > 0)
                                onSwipeRight();
                            else
                                onSwipeLeft();
                        }
                    } else if (Math.abs(distanceY) > SWIPE_THRESHOLD && Math.abs(velocityY) > SWIPE_VELOCITY_THRESHOLD) {
                        if (distanceY > 0)
                            onSwipeDown();
                        else
                            onSwipeUp();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return false;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Unlike onSingleTapConfirmed, onSingleTapUp does not wait to rule out a double
                // tap, so a tap responds at once.
                onClick();
                return super.onSingleTapUp(e);
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                onDoubleClick();
                return super.onDoubleTap(e);
            }

            @Override
            public void onLongPress(MotionEvent e) {
                onLongClick();
                super.onLongPress(e);
            }


        }

        /**
         * The default hooks only log; the anonymous subclass in onCreate overrides the ones that
         * drive playback and navigation.
         */
        public void onSwipeRight() {
            Log.e(TAG, "onSwipeRight: " );
        }

        public void onSwipeLeft() {
            Log.e(TAG, "onSwipeLeft: " );
        }

        public void onSwipeUp() {
            Log.e(TAG, "onSwipeUp: " );
        }

        public void onSwipeDown() {
            Log.e(TAG, "onSwipeDown: " );
        }

        public void onClick() {
            Log.e(TAG, "onClick: " );
        }

        public void onDoubleClick() {
            Log.e(TAG, "onDoubleClick: " );
        }

        public void onLongClick() {
            Log.e(TAG, "onLongClick: " );
        }

    }
}
