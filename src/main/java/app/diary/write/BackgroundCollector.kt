/*
 * Copies each emitted background choice onto the fragment's diary and switches the editor theme to
 * match. Categories "1" and "3" carry an image path and "2" a color; the diary fields are written
 * at once, while the theme change waits until the fragment is resumed.
 */
package app.diary.write

import androidx.lifecycle.withResumed
import com.torvavel.journal.ui.models.DiaryBgModel
import kotlinx.coroutines.flow.FlowCollector

class BackgroundCollector(val fragment: WriteDiaryFragment2) : FlowCollector<DiaryBgModel> {
    override suspend fun emit(value: DiaryBgModel) {
        if (value.categoryId == "1" || value.categoryId == "3") {
            fragment.diary.background = value.bgPath
            // The theme is only applied once the fragment is resumed
            fragment.lifecycle.withResumed {
                if (value.bgPath == "") {
                    fragment.applyTheme("")
                } else {
                    fragment.applyTheme("light")
                }
            }
        } else if (value.categoryId == "2") {
            fragment.diary.backgroundColor = value.bgColor
            fragment.lifecycle.withResumed {
                fragment.applyTheme("light")
            }
        }

        value.categoryId
        value.bgPath
        // Recorded for every emission, including unknown categories that change nothing else.
        fragment.diary.bgCategory = value.categoryId
    }
}
