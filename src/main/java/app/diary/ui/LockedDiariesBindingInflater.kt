/*
 * Exposes the empty-diary binding's inflate function, imported under the locked-diaries alias, as
 * a value for callers that expect an inflater lambda.
 */
package app.diary.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.DiaryEmptyBinding as FragmentLockedDiariesBinding

object LockedDiariesBindingInflater {
    val lockedInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentLockedDiariesBinding = FragmentLockedDiariesBinding::inflate
}
