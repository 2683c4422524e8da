package app.diary.write

import com.torvavel.journal.domain.models.ImageModel

/** A strip of an entry's images; a click on one hands its model to onImageClick. */
interface ImageGallery {
    val onImageClick: ((ImageModel) -> Unit)?
}
