/*
 * Keeps one shared reference to the binding's inflate function, typed as Inflate.
 */
package app.diary.write

import app.databinding.DiaryEditorState as FragmentWriteDiaryBinding

object WriteDiaryBindingInflater {
    val INFLATER: Inflate<FragmentWriteDiaryBinding> = FragmentWriteDiaryBinding::inflate
}
