/*
 * Exposes the home binding's inflate function as a value, so it can be passed wherever an inflater
 * lambda is expected.
 */
package app.diary.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.HomeFragmentBinding as FragmentDiaryBinding

object DiaryBindingInflater {
    val diaryInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentDiaryBinding = FragmentDiaryBinding::inflate
}
