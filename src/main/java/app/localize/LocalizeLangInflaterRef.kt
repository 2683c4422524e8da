package app.localize

import android.view.LayoutInflater
import app.databinding.ListBinding as ActivityLocalizeLangBinding

/**
 * A class that implements the [ActivityLocalizeLangBinding] inflate method reference.
 */
public object LocalizeLangInflaterRef : (LayoutInflater) -> ActivityLocalizeLangBinding {
  /**
   * Same inflate call, usable as a (LayoutInflater) -> binding function value.
   */
  override fun invoke(p1: LayoutInflater) = ActivityLocalizeLangBinding.inflate(p1)
}
