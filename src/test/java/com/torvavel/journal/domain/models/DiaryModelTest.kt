/*
 * Checks that DiaryModel comes back from a Parcel equal to what was written, including a null
 * createdTime.
 */
package com.torvavel.journal.domain.models

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DiaryModelTest {

    private fun diary(createdTime: Long?) = DiaryModel(
        7, "<p>body</p>", "Title", 3, 1000L, 16, "#000000", "left", "serif", "font.ttf", "bg", 5, "cat",
        "css", "js", 14, 2, 2026, "10:00", 2000L, true, "March", 1, true, 3000L, createdTime, true
    )

    private fun roundTrip(model: DiaryModel): DiaryModel {
        val parcel = Parcel.obtain()
        model.writeToParcel(parcel, 0)
        // Rewinding is needed because reading starts at the current position, which is at the end
        // after writing.
        parcel.setDataPosition(0)
        return DiaryModel.CREATOR.createFromParcel(parcel).also { parcel.recycle() }
    }

    @Test
    fun parcelRoundTripKeepsEveryField() {
        val model = diary(4000L)
        assertEquals(model, roundTrip(model))
    }

    @Test
    fun nullCreatedTimeSurvivesTheParcel() {
        val back = roundTrip(diary(null))
        assertNull(back.createdTime)
        // isLocked still reading true shows the null did not disturb the reads of the other
        // fields.
        assertEquals(true, back.isLocked)
    }
}
