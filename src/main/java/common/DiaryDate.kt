package common

import android.app.Activity
import com.torvavel.journal.ui.MainActivity

// The date the next new diary is written for (MainActivity.emptyDiary.time); 0 means none was chosen.
fun Activity.setDiaryDate(time: Long) {
    (this as? MainActivity)?.emptyDiary?.time = time
}
