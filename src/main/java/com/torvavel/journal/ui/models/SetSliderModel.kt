/*
 * Flattens a slider entry (a numeric path, a label and two flags) into an Android Parcel;
 * rebuilding it is left to the companion's creator.
 */
package com.torvavel.journal.ui.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import app.parcel.ParcelCreator

@Keep
data class SetSliderModel(
    var path: Int = 0,
    var label: String = "",
    var isAnim: Boolean = false,
    var isImage: Boolean = false
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(path)
        dest.writeString(label)
        // Flags are written as ints after path and label, 1 for true and 0 for false, and readers
        // must keep this order.
        dest.writeInt(if (isAnim) 1 else 0)
        dest.writeInt(if (isImage) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SetSliderModel> = ParcelCreator(4) as Parcelable.Creator<SetSliderModel>

    }
}
