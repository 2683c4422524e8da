/*
 * Carries two text settings, a justification and a style, both as strings, and writes them into a
 * Parcel for the companion's creator to rebuild.
 */
package com.torvavel.journal.ui.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import app.parcel.ParcelCreator

@Keep
data class WriteDiaryModel(
    var fontJustification: String = "",
    var fontStyle: String = "",
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Justification goes first, then style, and each is an empty string unless set.
        dest.writeString(fontJustification)
        dest.writeString(fontStyle)
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WriteDiaryModel> = ParcelCreator(7) as Parcelable.Creator<WriteDiaryModel>

    }
}
