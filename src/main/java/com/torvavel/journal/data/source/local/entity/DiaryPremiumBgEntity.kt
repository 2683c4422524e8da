/*
 * Holds one background name linked to a diary entry by its numeric id.
 */
package com.torvavel.journal.data.source.local.entity

import androidx.annotation.Keep

@Keep
data class DiaryPremiumBgEntity(
    var id: Int,
    var diaryId: Long,
    var bgName: String
)
