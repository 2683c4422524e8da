package app.localize

import android.view.LayoutInflater
import app.databinding.ListBinding as ActivityLocalizeLangBinding

/**
 * A class that implements the [ActivityLocalizeLangBinding] inflate method reference.
 */
public object LocalizeLangInflateRef : (LayoutInflater) -> ActivityLocalizeLangBinding {
  /**
   * Lets inflate be passed where a LayoutInflater-to-binding function is expected.
   */
  override fun invoke(p1: LayoutInflater) = ActivityLocalizeLangBinding.inflate(p1)
}
