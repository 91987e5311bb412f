// Stand-in for the support library's Fragment, which is served only as an AAR. Glide 3.7.0 names
// this class, and the app's fragments extend it.
package android.support.v4.app;

public class Fragment {
}
