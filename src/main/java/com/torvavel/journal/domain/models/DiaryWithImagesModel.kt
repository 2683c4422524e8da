/*
 * Bundles a diary entry with its list of images.
 */
package com.torvavel.journal.domain.models

import androidx.annotation.Keep

@Keep
data class DiaryWithImagesModel(val dairy:DiaryModel, val images:List<ImageModel>)
