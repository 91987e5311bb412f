// Stand-in for the support library's FragmentActivity, which is served only as an AAR. Glide 3.7.0
// names this class to tell activities apart.
package android.support.v4.app;

import android.app.Activity;

public class FragmentActivity extends Activity {
}
