package app.journal.support

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.torvavel.journal.core.base.BaseViewModel
import com.torvavel.journal.domain.models.SyncStatusModel

/** Hands every Drive sync status of the activity's BaseViewModel to onStatus while the view lives. */
fun Fragment.observeSyncStatus(onStatus: (SyncStatusModel) -> Unit) {
    ViewModelProvider(requireActivity())[BaseViewModel::class.java].adDataSource.store.store.observe(viewLifecycleOwner) { onStatus(it as SyncStatusModel) }
}
