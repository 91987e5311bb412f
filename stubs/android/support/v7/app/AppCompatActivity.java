// Stand-in for the support library's AppCompatActivity, which is served only as an AAR. It keeps
// the one member the app calls and hands the toolbar to the platform's action bar.
package android.support.v7.app;

import android.app.Activity;
import android.support.v7.widget.Toolbar;

public class AppCompatActivity extends Activity {

    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }
}
