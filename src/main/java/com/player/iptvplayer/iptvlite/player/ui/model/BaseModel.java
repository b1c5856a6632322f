/*
 * Empty abstract base that gives CatchupShowModel its Parcelable type.
 */
package com.player.iptvplayer.iptvlite.player.ui.model;

import android.os.Parcelable;

public abstract class BaseModel implements Parcelable {
}
