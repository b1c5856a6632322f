/*
 * Carries the URL, name, stream id, user agent and series flag of one item to play, as a
 * Parcelable with no database table. The parcel order is streamId, media_name, media_url,
 * user_agent, then isSeries, and the reading constructor must follow that order exactly.
 */
package com.player.iptvplayer.iptvlite.player.ui.model

import android.os.Parcel
import android.os.Parcelable

class PlayerModel() : Parcelable {
    var media_url: String? = null
    var media_name: String? = null
    var streamId: String? = null

    var user_agent: String? = null
    var isSeries: Boolean = false

    constructor(parcel: Parcel) : this() {
        streamId = parcel.readString()
        media_name = parcel.readString()
        media_url = parcel.readString()
        user_agent = parcel.readString()
        // isSeries travels as one byte, 1 for true and 0 for false; any nonzero byte reads back as
        // true.
        isSeries = parcel.readByte() != 0.toByte()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(streamId)
        parcel.writeString(media_name)
        parcel.writeString(media_url)
        parcel.writeString(user_agent)
        parcel.writeByte(if (isSeries) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PlayerModel> {
        override fun createFromParcel(parcel: Parcel): PlayerModel {
            return PlayerModel(parcel)
        }

        override fun newArray(size: Int): Array<PlayerModel?> {
            return arrayOfNulls(size)
        }
    }
}
