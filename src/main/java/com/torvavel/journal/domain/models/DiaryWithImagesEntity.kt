/*
 * Room result pairing one embedded diary row with every image row whose diaryId column equals that
 * diary's id column.
 */
package com.torvavel.journal.domain.models

import androidx.annotation.Keep
import androidx.room.Embedded
import androidx.room.Relation

import com.torvavel.journal.data.source.local.entity.DiaryEntity
import com.torvavel.journal.data.source.local.entity.ImageEntity

@Keep
data class DiaryWithImagesEntity(
    @Embedded val dairy: DiaryEntity,
    @Relation(
        parentColumn = "id",
        entityColumn = "diaryId"
    ) val images: List<ImageEntity>
)
