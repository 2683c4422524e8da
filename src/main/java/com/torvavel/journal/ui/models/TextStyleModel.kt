/*
 * Flattens three text style flags (bold, italic and underline) into a Parcel as ints, in that
 * order, for the companion's creator to rebuild.
 */
package com.torvavel.journal.ui.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import app.parcel.ParcelCreator

@Keep
data class TextStyleModel(var bold: Boolean = false, var italic: Boolean = false,
                          var underLine: Boolean = false) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each flag becomes 1 when true and 0 when false, so bold alone writes 1, 0, 0.
        dest.writeInt(if (bold) 1 else 0)
        dest.writeInt(if (italic) 1 else 0)
        dest.writeInt(if (underLine) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TextStyleModel> = ParcelCreator(5) as Parcelable.Creator<TextStyleModel>

    }
}
