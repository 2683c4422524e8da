package app.diary.write

import com.denzcoskun.imageslider.models.SlideModel

/** The slider's SlideModel, its image path under the editor's name. */
class SliderImageItem : SlideModel() {
    var image: String?
        get() = imageUrl
        set(value) { imageUrl = value }
}
