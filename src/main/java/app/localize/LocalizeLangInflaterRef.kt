package app.localize

import android.view.LayoutInflater
import com.torvavel.journal.databinding.ActivityLocalizeLangBinding

/**
 * A class that implements the [ActivityLocalizeLangBinding] inflate method reference.
 */
public object LocalizeLangInflaterRef : (LayoutInflater) -> ActivityLocalizeLangBinding {
  /**
   * Same inflate call, usable as a (LayoutInflater) -> binding function value.
   */
  override fun invoke(p1: LayoutInflater) = ActivityLocalizeLangBinding.inflate(p1)
}
