/*
 * Turns FragmentBackgroundViewPagerBinding.inflate into a function value, passing the inflater,
 * parent and attach flag straight through; the shared INFLATER instance is what
 * BackgroundTabFragment hands to its GalleryState base.
 */
package app.diary.background

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.FragmentBackgroundViewPagerBinding

class BackgroundPagerBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentBackgroundViewPagerBinding {
  override fun invoke(
    p1: LayoutInflater,
    p2: ViewGroup?,
    p3: Boolean,
  ): FragmentBackgroundViewPagerBinding = FragmentBackgroundViewPagerBinding.inflate(p1, p2, p3)

  companion object {
    val INFLATER: BackgroundPagerBindingInflater = BackgroundPagerBindingInflater()
  }
}
