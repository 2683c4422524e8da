/*
 * Parcelable, mutable record pairing a sheet id and name with a status flag.
 */
package com.torvavel.journal.ui.models

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class BottomSheetModel(
    var id:Int=0,
    var sheetName:String="",
    var status:Boolean=false
) : Parcelable
