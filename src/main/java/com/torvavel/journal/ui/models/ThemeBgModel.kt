/*
 * Describes one theme background (id, image path, color, selection flag, type, theme number and
 * name) and flattens it into a Parcel for the companion's creator to rebuild.
 */
package com.torvavel.journal.ui.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import app.parcel.ParcelCreator

@Keep
data class ThemeBgModel(var id:Int = 0,var themeBgPath:String = "",var themeColor:Int = 0,
                       var isSelected: Boolean = false,var themeType:Int = 1,var theme:Int = 0 , var themeName:String = "") : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * The order is fixed: int, string, int, the flag as 1 or 0, int, int, string. A reader that
     * skips or swaps one value misreads every later field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(themeBgPath)
        dest.writeInt(themeColor)
        dest.writeInt(if (isSelected) 1 else 0)
        dest.writeInt(themeType)
        dest.writeInt(theme)
        dest.writeString(themeName)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ThemeBgModel> = ParcelCreator(6) as Parcelable.Creator<ThemeBgModel>
    }


}
