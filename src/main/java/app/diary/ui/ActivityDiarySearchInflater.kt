/*
 * Wraps the generated search binding's static inflate call in a function object, so one shared
 * instance can turn any LayoutInflater into a search screen binding.
 */
package app.diary.ui

import android.view.LayoutInflater
import app.databinding.SearchBinding as ActivityDiarySearchBinding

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
