/*
 * Holds one movie row, which Room stores in the moviestable table and which Android components
 * pass to each other as a Parcelable. A Parcel has no field names, so writeToParcel and the parcel
 * constructor must handle the six fields in the same order, with id first. The CREATOR companion
 * rebuilds each instance through the parcel constructor.
 */
package com.player.iptvplayer.iptvlite.player.ui.model

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "moviestable")
class MoviesListModel() : Parcelable {

    /**
     * While this is left at 0, Room assigns the next key on insert; the parcel carries whatever
     * value is set.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0

    @ColumnInfo(name = "title")
    var title: String? = null

    @ColumnInfo(name = "num")
    var num: Int = 0

    @ColumnInfo(name = "category_id")
    var category_id: Int = 0

    @ColumnInfo(name = "stream_icon")
    var stream_icon: String? = null

    @ColumnInfo(name = "stream_id")
    var stream_id: Int = 0

    constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        title = parcel.readString()
        num = parcel.readInt()
        category_id = parcel.readInt()
        stream_icon = parcel.readString()
        stream_id = parcel.readInt()
    }

    /**
     * The three Int? arguments are unwrapped with !!, so a null num, category_id or stream_id
     * throws NullPointerException; id stays 0.
     */
    constructor(
        title: String?,
        num: Int?,
        category_id: Int?,
        stream_icon: String?,
        stream_id: Int?
    ) : this() {
        this.title = title
        this.num = num!!
        this.category_id = category_id!!
        this.stream_icon = stream_icon
        this.stream_id = stream_id!!
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeInt(num)
        parcel.writeInt(category_id)
        parcel.writeString(stream_icon)
        parcel.writeInt(stream_id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MoviesListModel> {
        override fun createFromParcel(parcel: Parcel): MoviesListModel {
            return MoviesListModel(parcel)
        }

        override fun newArray(size: Int): Array<MoviesListModel?> {
            return arrayOfNulls(size)
        }
    }

}
