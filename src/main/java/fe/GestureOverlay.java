/*
 * Subclass that adds nothing: its constructor passes the callback and view straight to
 * gestures.GestureOverlay.
 */
package fe;

import android.view.View;

import gestures.GestureCallback;

/**
 * The player gesture overlay under the name StandaloneActivity imports; the behaviour is
 * {@link gestures.GestureOverlay}'s.
 */
public class GestureOverlay extends gestures.GestureOverlay {

    public GestureOverlay(GestureCallback callback, View view) {
        super(callback, view);
    }
}
