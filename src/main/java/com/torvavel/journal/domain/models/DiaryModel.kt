/*
 * Holds one diary entry's content, styling, date and status fields so it can be passed through
 * Android Parcels. writeToParcel flattens the fields in a fixed order, and CREATOR's
 * createFromParcel reads them back in that same order. Both lists must change together, or every
 * later read gets the wrong value.
 */
package com.torvavel.journal.domain.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class DiaryModel(
    var id: Int,
    var html: String,
    var title: String,
    var mood: Int,
    var time: Long,
    var fontSize: Int,
    var fontColor: String,
    var fontJustification: String,
    var fontFamily: String,
    var font: String,
    var background: String,
    var backgroundColor: Int,
    var bgCategory: String,
    var cssPath: String,
    var jsPath: String,
    var dayOfMonth: Int,
    var month: Int,
    var year: Int,
    var customTime: String,
    var customTimeInMillis: Long,
    var isTop: Boolean,
    var monthInEnglish: String,
    var deleteStatus: Int,
    var recycleCheck: Boolean = false,  ///recycleCheck for recycled entries
    var lastModified: Long,
    var createdTime: Long? = 0,  //field for created Time in milliseconds
    var isLocked: Boolean = false  //isLocked to check if it locked
) : Parcelable {

    companion object {
        // Reads the fields back in the order writeToParcel writes them
        @JvmField
        val CREATOR: Parcelable.Creator<DiaryModel> = object : Parcelable.Creator<DiaryModel> {
            // Null strings become empty strings because every string field here is non-null. A
            // nonzero int becomes true for isTop, recycleCheck and isLocked. For createdTime, a
            // flag int decides whether a long follows.
            override fun createFromParcel(parcel: Parcel): DiaryModel = DiaryModel(
                parcel.readInt(),
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readInt(),
                parcel.readLong(),
                parcel.readInt(),
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readInt(),
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString() ?: "",
                parcel.readLong(),
                parcel.readInt() != 0,
                parcel.readString() ?: "",
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readInt() != 0
            )

            // Returns an array of the requested size filled with nulls, for the framework to fill.
            override fun newArray(size: Int): Array<DiaryModel?> = arrayOfNulls(size)
        }
    }

    /**
     * Zero means no special contents, such as file descriptors, are flagged.
     */
    override fun describeContents(): Int = 0

    /**
     * with(dest) sends each write call to dest, and the block ends in Unit, which this function
     * returns.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(id)
        writeString(html)
        writeString(title)
        writeInt(mood)
        writeLong(time)
        writeInt(fontSize)
        writeString(fontColor)
        writeString(fontJustification)
        writeString(fontFamily)
        writeString(font)
        writeString(background)
        writeInt(backgroundColor)
        writeString(bgCategory)
        writeString(cssPath)
        writeString(jsPath)
        writeInt(dayOfMonth)
        writeInt(month)
        writeInt(year)
        writeString(customTime)
        writeLong(customTimeInMillis)
        writeInt(if (isTop) 1 else 0)
        writeString(monthInEnglish)
        writeInt(deleteStatus)
        writeInt(if (recycleCheck) 1 else 0)  ///write recycleCheck value
        writeLong(lastModified)
        // createdTime is written as a presence flag followed by the value. 1700 writes 1 then
        // 1700, while null writes only 0, matching the reader's readInt() == 0 check.
        if (createdTime == null) {
            writeInt(0)  // Indicating null
        } else {
            writeInt(1)  // Indicating non-null
            // !! is needed because createdTime is a mutable property, which Kotlin will not
            // smart-cast after the null check.
            writeLong(createdTime!!)
        }  ////write createdTime value
        writeInt(if (isLocked) 1 else 0) ////write isLocked value

    }

}
