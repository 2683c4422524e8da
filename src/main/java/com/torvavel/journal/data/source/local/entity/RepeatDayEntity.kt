package com.torvavel.journal.data.source.local.entity

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A null id lets Room assign the next row id on insert.
 */
@Keep
@Entity(tableName = "RepeatDayTable")
data class RepeatDayEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int?,
    val day: String,
    val sortValue: Int
)
