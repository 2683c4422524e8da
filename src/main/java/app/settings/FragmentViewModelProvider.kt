/*
 * Gives parts of the host activity's view-model setup, picked by id, so fragments can share
 * activity-scoped view models.
 */
package app.settings

import androidx.fragment.app.Fragment

internal class FragmentViewModelProvider(private val id: Int, private val f: Fragment) :
    () -> Any {

    override fun invoke(): Any {
        // Ids 0 and 2 give the store. Id 1 and every other id give the default factory.
        return when (id) {
            0 -> f.requireActivity().viewModelStore
            1 -> f.requireActivity().defaultViewModelProviderFactory
            2 -> f.requireActivity().viewModelStore
            else -> f.requireActivity().defaultViewModelProviderFactory
        }
    }
}
