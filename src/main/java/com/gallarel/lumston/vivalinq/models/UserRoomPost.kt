/*
 * Carries a user reference with email, full name and user id, made Parcelable so Android can pass
 * it between components; the four strings are written and read back in the same fixed order.
 */
package com.gallarel.lumston.vivalinq.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class UserRoomPost(

    @Expose @SerializedName("user") val user: String? = null,
    val email: String? = null,
    val fullName: String? = null,
    val userId: String? = null

) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(user)
        parcel.writeString(email)
        parcel.writeString(fullName)
        parcel.writeString(userId)
    }

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserRoomPost> {
        /**
         * Reads the strings positionally into the constructor, so changing the order here or in
         * writeToParcel swaps fields silently.
         */
        override fun createFromParcel(parcel: Parcel): UserRoomPost {
            return UserRoomPost(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<UserRoomPost?> {
            return arrayOfNulls(size)
        }
    }

}
