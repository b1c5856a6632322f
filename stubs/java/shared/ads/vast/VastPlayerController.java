// Stand-in for the VAST ad controller shared.ads.vast.VastPlayerController (not served here):
// keeps the context it runs in and plays no ads.
package shared.ads.vast;

import android.content.Context;

public class VastPlayerController {

    public final Context context;
    private boolean released;

    public VastPlayerController(Context context) {
        this.context = context;
    }

    public void release() {
        released = true;
    }
}
