package app.diary.write

import androidx.lifecycle.withResumed
import com.torvavel.journal.ui.models.DiaryBgModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Category "1" or "3" sets an image background from its path, and "2" sets a colour. Any other
 * category only records the category.
 */
class BackgroundCollector(val fragment: WriteDiaryFragment2) : FlowCollector<DiaryBgModel> {
    override suspend fun emit(value: DiaryBgModel) {
        if (value.getCategoryId() == "1" || value.getCategoryId() == "3") {
            fragment.editor.setBackground(value.getBgPath())
            // The theme is only applied once the fragment is resumed
            fragment.lifecycle.withResumed {
                // An empty path clears the theme. Any image path forces the light theme.
                if (value.getBgPath() == "") {
                    fragment.applyTheme("")
                } else {
                    fragment.applyTheme("light")
                }
            }
        } else if (value.getCategoryId() == "2") {
            fragment.editor.setBackgroundColor(value.getBgColor())
            fragment.lifecycle.withResumed {
                fragment.applyTheme("light")
            }
        }

        value.getCategoryId()
        value.getBgPath()
        // The category is recorded even when it matched no branch above.
        fragment.editor.setBgCategory(value.getCategoryId())
    }
}
