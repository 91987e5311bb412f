package com.alvenor.gallery.activity;

import android.graphics.Typeface;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Base of the app's screens: sets the app's font on a whole view tree.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Sets the Titillium font on every TextView in the group, nested groups included.
     */
    public void setMyFont(ViewGroup group) {
        setMyFont(group, Typeface.createFromAsset(getAssets(), "fonts/TITILLIUMWEB-SEMIBOLD.TTF"));
    }

    private void setMyFont(ViewGroup group, Typeface typeface) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof TextView) {
                ((TextView) child).setTypeface(typeface);
            } else if (child instanceof ViewGroup) {
                setMyFont((ViewGroup) child, typeface);
            }
        }
    }
}
