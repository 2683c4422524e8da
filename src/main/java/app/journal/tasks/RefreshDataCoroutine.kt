/*
 * Suspending extension that has the view model's adDataSource load its ads.
 */
package app.journal.tasks

import com.torvavel.journal.core.base.BaseViewModel

suspend fun BaseViewModel.refreshData() {
    adDataSource.loadAds()
}
