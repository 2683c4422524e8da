package app.diary.write

import kotlinx.coroutines.flow.FlowCollector

/**
 * The editor's view-model events, by kind: 0 an image deleted in the image viewer (its path),
 * 4 a background removed (its name), 12 the preferences.
 */
class DiaryEditorFlowCollector(private val fragment: WriteDiaryFragment2, private val kind: Int) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> fragment.binding?.editor?.d("javascript:RE.removeImageGeneral('$value');")
            4 -> if (fragment.diary.background == value) fragment.diary.background = ""
            // The preferences are read where they are used; nothing here depends on them.
            else -> {}
        }
    }
}
