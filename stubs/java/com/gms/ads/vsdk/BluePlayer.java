// Stand-in for the ad SDK's start-up class com.gms.ads.vsdk.BluePlayer (not served here): keeps
// the context and the placement name it is started with; it loads no ads.
package com.gms.ads.vsdk;

import android.content.Context;

public class BluePlayer {

    public final Context context;
    public final String placement;

    public BluePlayer(Context context, String placement) {
        this.context = context.getApplicationContext();
        this.placement = placement;
    }
}
