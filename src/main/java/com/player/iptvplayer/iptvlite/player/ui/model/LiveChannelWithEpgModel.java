/*
 * Pairs one live channel with its guide entries. It works both as a Room query result and as a
 * Parcelable that can pass between Android components. Room fills liveTVModel from the row's own
 * columns and fills epg_list from EPGModel rows that share its epg_channel_id.
 * epgModelDescriptions is set only through its setter. The parcel carries the channel and then the
 * EPG list, in the same order the Parcel constructor reads them back.
 */
package com.player.iptvplayer.iptvlite.player.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Embedded;
import androidx.room.Ignore;
import androidx.room.Relation;

import java.util.List;

public class LiveChannelWithEpgModel extends BaseModel implements  Parcelable{

    /**
     * Room maps the columns of LiveChannelModel straight onto this object instead of treating them
     * as a separate table.
     */
    @Embedded
    public LiveChannelModel liveTVModel;

    /**
     * Room skips this field and writeToParcel does not write it, so it is null after a query or
     * after unparcelling until setEpgDes_list is called.
     */
    @Ignore
    public List<EPGModelDescription> epgModelDescriptions;


    /**
     * Room runs a second query for EPGModel rows whose epg_channel_id equals this channel's; a
     * channel with no match gets an empty list.
     */
    @Relation(parentColumn = "epg_channel_id", entity = EPGModel.class, entityColumn = "epg_channel_id")
    public List<EPGModel> epg_list;

    public LiveChannelWithEpgModel() {
    }

    /**
     * Must read in exactly the order writeToParcel writes: the channel first, then the typed EPG
     * list.
     */
    public LiveChannelWithEpgModel(Parcel in) {
        liveTVModel = in.readParcelable(LiveChannelModel.class.getClassLoader());
        epg_list = in.createTypedArrayList(EPGModel.CREATOR);
    }

    public static final Creator<LiveChannelWithEpgModel> CREATOR = new Creator<LiveChannelWithEpgModel>() {
        @Override
        public LiveChannelWithEpgModel createFromParcel(Parcel in) {
            return new LiveChannelWithEpgModel(in);
        }

        @Override
        public LiveChannelWithEpgModel[] newArray(int size) {
            return new LiveChannelWithEpgModel[size];
        }
    };

    public List<EPGModelDescription> getEpgDes_list() {
        return epgModelDescriptions;
    }

    public List<EPGModel> getEpg_list() {
        return epg_list;
    }

    public LiveChannelModel getLiveTVModel() {
        return liveTVModel;
    }

    public void setEpgDes_list(List<EPGModelDescription> epg_list) {
        this.epgModelDescriptions = epg_list;
    }

    public void setEpg_list(List<EPGModel> epg_list) {
        this.epg_list = epg_list;
    }

    public void setLiveTVModel(LiveChannelModel liveTVModel) {
        this.liveTVModel = liveTVModel;
    }

    @Override
    public String toString() {
        return "LiveChannelWithEpgModel{" +
                "liveTVModel=" + liveTVModel +
                ", epg_list=" + epg_list +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(liveTVModel,i);
        parcel.writeTypedList(epg_list);
    }
}
