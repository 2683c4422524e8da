package app.localize

import android.view.LayoutInflater
import com.torvavel.journal.databinding.ActivityLocalizeLangBinding

/**
 * A class that implements the [ActivityLocalizeLangBinding] inflate method reference.
 */
public object LocalizeLangInflateRef : (LayoutInflater) -> ActivityLocalizeLangBinding {
  /**
   * Lets inflate be passed where a LayoutInflater-to-binding function is expected.
   */
  override fun invoke(p1: LayoutInflater) = ActivityLocalizeLangBinding.inflate(p1)
}
