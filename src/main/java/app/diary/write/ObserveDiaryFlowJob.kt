/*
 * Suspends collecting the fragment's flowReader into an EditorCallbacks collector.
 */
package app.diary.write

class ObserveDiaryFlowJob(private val fragment: WriteDiaryFragment2) {

    suspend fun run() {

        fragment.baseViewModel.flowReader
            .collect(EditorCallbacks(fragment, 3))
    }
}
