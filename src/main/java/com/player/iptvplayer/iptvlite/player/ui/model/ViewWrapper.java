/*
 * Wraps any View as a RecyclerView ViewHolder, with the view's type as the generic parameter.
 */
package com.player.iptvplayer.iptvlite.player.ui.model;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ViewWrapper<V extends View> extends RecyclerView.ViewHolder {
    public ViewWrapper(V v) {
        super(v);
    }
}
