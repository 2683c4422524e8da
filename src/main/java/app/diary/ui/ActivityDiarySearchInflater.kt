package app.diary.ui

import android.view.LayoutInflater
import com.torvavel.journal.databinding.ActivityDiarySearchBinding

// Inflates ActivityDiarySearchBinding from a LayoutInflater.
class ActivityDiarySearchInflater : (LayoutInflater) -> ActivityDiarySearchBinding {
    companion object {
        @JvmField
        val BINDING_INFLATER = ActivityDiarySearchInflater()
    }

    override fun invoke(inflater: LayoutInflater): ActivityDiarySearchBinding {
        return ActivityDiarySearchBinding.inflate(inflater)
    }
}
