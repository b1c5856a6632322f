/*
 * Holds one account record, which Room stores in the userinformation table and which is passed
 * around as a Parcelable. Every field besides the generated id is a String that defaults to empty,
 * so a new instance holds no nulls. writeToParcel and the parcel constructor use the same order,
 * id first and then the seven strings as declared, and CREATOR rebuilds instances from that
 * layout.
 */
package com.player.iptvplayer.iptvlite.player.ui.model

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "userinformation")
class UserRequestClass() : Parcelable {

    /**
     * Prints all eight fields, with id first.
     */
    override fun toString(): String {
        return "UserRequestClass(id=$id, username=$username, password=$password, status=$status, exp_date=$exp_date, active_cons=$active_cons, max_connections=$max_connections, created_at=$created_at)"
    }

    /**
     * While this is 0, Room fills it in on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0

    @ColumnInfo(name = "username")
    var username: String = ""

    @ColumnInfo(name = "password")
    var password: String = ""

    @ColumnInfo(name = "status")
    var status: String = ""


    @ColumnInfo(name = "exp_date")
    var exp_date: String = ""

    @ColumnInfo(name = "active_cons")
    var active_cons: String = ""

    @ColumnInfo(name = "max_connections")
    var max_connections: String = ""

    @ColumnInfo(name = "created_at")
    var created_at: String = ""

    /**
     * Each readString() result passes through toString(), so a null entry would become the text
     * "null" instead of a Kotlin null; writeToParcel only ever writes non-null strings.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        username = parcel.readString().toString()
        password = parcel.readString().toString()
        status = parcel.readString().toString()
        exp_date = parcel.readString().toString()
        active_cons = parcel.readString().toString()
        max_connections = parcel.readString().toString()
        created_at = parcel.readString().toString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(username)
        parcel.writeString(password)
        parcel.writeString(status)
        parcel.writeString(exp_date)
        parcel.writeString(active_cons)
        parcel.writeString(max_connections)
        parcel.writeString(created_at)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserRequestClass> {
        override fun createFromParcel(parcel: Parcel): UserRequestClass {
            return UserRequestClass(parcel)
        }

        override fun newArray(size: Int): Array<UserRequestClass?> {
            return arrayOfNulls(size)
        }
    }

}
