// Stand-in for the ad network's SDK: no ad network is behind it. What the listener callbacks receive.
package com.facebook.ads;

public interface Ad {
}
