package effects

import android.graphics.ColorFilter
import app.calendar.ColorFilterProvider
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.SimpleLottieValueCallback

/** Tints the layers under keyPath with color; kind picks the blend mode in ColorFilterProvider. */
fun setLottieLayerColor(color: Int, kind: Int, view: LottieAnimationView, keyPath: KeyPath, property: ColorFilter) {
    val provider = ColorFilterProvider(color, kind)
    view.addValueCallback(keyPath, property, SimpleLottieValueCallback { provider.value as ColorFilter })
}
