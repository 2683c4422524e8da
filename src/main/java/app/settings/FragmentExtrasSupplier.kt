/*
 * Supplies view-model creation extras from the host activity, whatever the id. requireActivity
 * throws if the fragment is detached.
 */
package app.settings

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class FragmentExtrasSupplier(private val f: Fragment, private val id: Int) :
    () -> CreationExtras {

    override fun invoke(): CreationExtras {
        return when (id) {
            0 -> f.requireActivity().defaultViewModelCreationExtras
            else -> f.requireActivity().defaultViewModelCreationExtras
        }
    }
}
