/*
 * Room query result that combines one LiveChannelModel247 row with its guide entries. @Embedded
 * maps the channel's columns into the same result row, and @Relation makes Room load every
 * EPGModel whose epg_channel_id equals the channel's epg_channel_id. It also implements
 * Parcelable: it writes the channel as a nested Parcelable followed by a typed EPGModel list, and
 * the Parcel constructor reads them back in that same order.
 */
package com.player.iptvplayer.iptvlite.player.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Embedded;
import androidx.room.Relation;

import java.util.List;

public class LiveChannel247WithEpgModel extends BaseModel{

    public static final Parcelable.Creator<LiveChannel247WithEpgModel> CREATOR = new Parcelable.Creator<LiveChannel247WithEpgModel>() {
        @Override
        public LiveChannel247WithEpgModel createFromParcel(Parcel in) {
            return new LiveChannel247WithEpgModel(in);
        }

        @Override
        public LiveChannel247WithEpgModel[] newArray(int size) {
            return new LiveChannel247WithEpgModel[size];
        }
    };

    @Embedded
    public LiveChannelModel247 liveTVModel;

    /**
     * Matches on epg_channel_id only, so guide entries stored under any connection_id with the
     * same channel id are included.
     */
    @Relation(entity = EPGModel.class, entityColumn = "epg_channel_id", parentColumn = "epg_channel_id")
    public List<EPGModel> epg_list;

    public List<EPGModel> getEpg_list() {
        return epg_list;
    }

    public LiveChannelModel247 getLiveTVModel() {
        return liveTVModel;
    }

    public void setEpg_list(List<EPGModel> list) {
        this.epg_list = list;
    }

    public void setLiveTVModel(LiveChannelModel247 liveTVModel) {
        this.liveTVModel = liveTVModel;
    }


    public int describeContents() {
        return 0;
    }

    /**
     * writeTypedList writes -1 for a null list, and createTypedArrayList turns that back into
     * null, so an unloaded list stays null after a round trip.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(this.liveTVModel, flags);
        parcel.writeTypedList(this.epg_list);
    }

    public LiveChannel247WithEpgModel() {
    }

    /**
     * The channel must be read first because it was written first. Its class loader is passed so
     * the nested Parcelable can be located.
     */
    public LiveChannel247WithEpgModel(Parcel parcel) {
        this.liveTVModel = parcel.readParcelable(LiveChannelModel247.class.getClassLoader());
        this.epg_list = parcel.createTypedArrayList(EPGModel.CREATOR);
    }
}
