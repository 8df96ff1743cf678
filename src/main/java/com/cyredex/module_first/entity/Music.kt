/*
 * Models a category title with its list of tracks, where each track can be written to a Parcel and
 * rebuilt from it.
 */
package com.cyredex.module_first.entity

import android.os.Parcel
import android.os.Parcelable

/** A category of the sleep-music catalogue (JSON: {title, subList}) and its tracks. */
class Music(val title: String, val subList: List<Sub>) {

    /** One track: its title, cover image URL and mp3 URL. Parcelable to travel as an intent extra. */
    class Sub(val title: String, val cover: String, val mp3: String) : Parcelable {
        override fun describeContents() = 0

        /**
         * Writes the three strings in a fixed order that createFromParcel reads back, so both must
         * change together.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(title)
            dest.writeString(cover)
            dest.writeString(mp3)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Sub> {
                override fun createFromParcel(source: Parcel) =
                    Sub(source.readString()!!, source.readString()!!, source.readString()!!)

                override fun newArray(size: Int) = arrayOfNulls<Sub>(size)
            }
        }
    }
}
