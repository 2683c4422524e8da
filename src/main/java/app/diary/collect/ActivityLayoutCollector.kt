/*
 * Watches the activity's window layout, keeps only the first folding feature of each update, and
 * hands the resulting flow through ContextUtils.buildFlow to a LayoutFeatureCollector bound to the
 * owner.
 */
package app.diary.collect

import android.app.Activity
import androidx.window.layout.FoldingFeature
import app.work.ContextUtils
import kotlinx.coroutines.flow.mapNotNull

class ActivityLayoutCollector(val owner: DiaryImageState, val activity: Activity) {
    suspend operator fun invoke() {
        val foldingFeatures = owner.windowInfoTracker.windowLayoutInfo(activity)
            .mapNotNull { x -> x.displayFeatures.firstOrNull { it is FoldingFeature } as? FoldingFeature }
        ContextUtils.buildFlow(foldingFeatures).collect(LayoutFeatureCollector(owner))
    }
}
