/*
 * Inflates the activity_picker layout with no parent and wraps it in a PanelBinding, failing when
 * the layout lacks any of twelve required IDs. Each ID is passed to c_2.h in a fixed order inside
 * nested null checks. The first null result ends the call with a NullPointerException naming that
 * ID's resource, so later IDs are never checked. Only the root, cast to ConstraintLayout, and the
 * adContainerView FrameLayout go into the binding; the other results serve only as presence
 * checks.
 */
package app.ui.picker

import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.PanelBinding
import com.bumptech.glide.c_2
import com.torvavel.journal.R

/**
 * As an object implementing (LayoutInflater) -> PanelBinding, it is one stateless instance that
 * can be passed wherever such a function is expected or called directly as
 * ActivityPickerInflater(inflater).
 */
internal object ActivityPickerInflater : (LayoutInflater) -> PanelBinding {
    override fun invoke(inflater: LayoutInflater): PanelBinding {
        // With a null parent and attach set to false, the caller must attach the returned root
        // itself. run makes the inflated root the receiver, so this and resources below refer to
        // it.
        inflater.inflate(R.layout.activity_picker, null, false).run {
            // Each "as Type?" cast passes a null on to the check, but a result of another type
            // throws ClassCastException instead of the missing-ID NullPointerException. This first
            // check is for toolbar_done, which must be a ConstraintLayout.
            val rClose = c_2.h(R.id.toolbar_done, this) as ConstraintLayout?
            if (null != rClose) {
                // Second check: image_view_search, typed ImageView.
                val rSearchBox = c_2.h(R.id.image_view_search, this) as ImageView?
                if (null != rSearchBox) {
                    // Third: text_view_title_search, typed TextView.
                    val rTitle = c_2.h(R.id.text_view_title_search, this) as TextView?
                    if (null != rTitle) {
                        // Fourth: text_view_hint_recently, typed TextView.
                        val rHintRecently = c_2.h(R.id.text_view_hint_recently, this) as TextView?
                        if (null != rHintRecently) {
                            // rFlAddCustom holds the result for buttonRedeem and is typed
                            // TextView.
                            val rFlAddCustom = c_2.h(R.id.buttonRedeem, this) as TextView?
                            if (null != rFlAddCustom) {
                                // Sixth: text_view_custom_title, typed TextView.
                                val rCustomTitle = c_2.h(R.id.text_view_custom_title, this) as TextView?
                                if (null != rCustomTitle) {
                                    // rMgAdsAdapter holds the adContainerView FrameLayout, the
                                    // only child that is kept in the binding.
                                    val rMgAdsAdapter = c_2.h(R.id.adContainerView, this) as FrameLayout?
                                    if (null != rMgAdsAdapter) {
                                        // rHintAdsTitle holds imageViewForwardArrowForAds, typed
                                        // ImageView.
                                        val rHintAdsTitle = c_2.h(R.id.imageViewForwardArrowForAds, this) as ImageView?
                                        if (null != rHintAdsTitle) {
                                            // Ninth: cl_ads_my, which must be a ConstraintLayout.
                                            val rClAds = c_2.h(R.id.cl_ads_my, this) as ConstraintLayout?
                                            if (null != rClAds) {
                                                // Tenth: in_container, typed LinearLayout.
                                                val rInContainer = c_2.h(R.id.in_container, this) as LinearLayout?
                                                if (null != rInContainer) {
                                                    // rButton holds btn_custom_activity, which must be a
                                                    // ConstraintLayout.
                                                    val rButton = c_2.h(R.id.btn_custom_activity, this) as ConstraintLayout?
                                                    if (null != rButton) {
                                                        // Last check: group_dd, typed TextView.
                                                        val rGroup = c_2.h(R.id.group_dd, this) as TextView?
                                                        if (null != rGroup) {
                                                            // Reached only when all twelve checks pass. The root
                                                            // cast throws ClassCastException if the layout root
                                                            // is not a ConstraintLayout.
                                                            return PanelBinding(
                                                                this as ConstraintLayout,
                                                                rMgAdsAdapter
                                                            )
                                                        } else {
                                                            // Each else pairs with the if at the same depth, so
                                                            // this innermost else handles the last ID and the
                                                            // outermost handles the first. A layout missing both
                                                            // image_view_search and group_dd therefore fails on
                                                            // image_view_search.
                                                            throw NullPointerException(
                                                                "Missing required view with ID: ".plus(
                                                                    resources.getResourceName(
                                                                        R.id.group_dd
                                                                    )
                                                                )
                                                            )
                                                        }
                                                    } else {
                                                        // Thrown when btn_custom_activity yields null after
                                                        // the ten earlier IDs were found.
                                                        throw NullPointerException(
                                                            "Missing required view with ID: ".plus(
                                                                resources.getResourceName(
                                                                    R.id.btn_custom_activity
                                                                )
                                                            )
                                                        )
                                                    }
                                                } else {
                                                    // Thrown for in_container; group_dd and
                                                    // btn_custom_activity are not looked up in this
                                                    // case.
                                                    throw NullPointerException(
                                                        "Missing required view with ID: ".plus(
                                                            resources.getResourceName(
                                                                R.id.in_container
                                                            )
                                                        )
                                                    )
                                                }
                                            } else {
                                                // Thrown for cl_ads_my, the ninth ID in the order.
                                                throw NullPointerException(
                                                    "Missing required view with ID: ".plus(
                                                        resources.getResourceName(
                                                            R.id.cl_ads_my
                                                        )
                                                    )
                                                )
                                            }
                                        } else {
                                            // Thrown for imageViewForwardArrowForAds after
                                            // adContainerView was found.
                                            throw NullPointerException(
                                                "Missing required view with ID: ".plus(
                                                    resources.getResourceName(
                                                        R.id.imageViewForwardArrowForAds
                                                    )
                                                )
                                            )
                                        }
                                    } else {
                                        // Thrown when the FrameLayout the binding needs is absent,
                                        // before any of the remaining IDs are checked.
                                        throw NullPointerException(
                                            "Missing required view with ID: ".plus(
                                                resources.getResourceName(
                                                    R.id.adContainerView
                                                )
                                            )
                                        )
                                    }
                                } else {
                                    // Thrown for text_view_custom_title, the sixth ID.
                                    throw NullPointerException(
                                        "Missing required view with ID: ".plus(
                                            resources.getResourceName(
                                                R.id.text_view_custom_title
                                            )
                                        )
                                    )
                                }
                            } else {
                                // Thrown for buttonRedeem, whose result is held as rFlAddCustom.
                                throw NullPointerException(
                                    "Missing required view with ID: ".plus(resources.getResourceName(R.id.buttonRedeem))
                                )
                            }
                        } else {
                            // Thrown for text_view_hint_recently, the fourth ID.
                            throw NullPointerException(
                                "Missing required view with ID: ".plus(
                                    resources.getResourceName(
                                        R.id.text_view_hint_recently
                                    )
                                )
                            )
                        }
                    } else {
                        // Thrown for text_view_title_search, the third ID.
                        throw NullPointerException(
                            "Missing required view with ID: ".plus(
                                resources.getResourceName(
                                    R.id.text_view_title_search
                                )
                            )
                        )
                    }
                } else {
                    // Thrown for image_view_search after toolbar_done was found.
                    throw NullPointerException(
                        "Missing required view with ID: ".plus(
                            resources.getResourceName(
                                R.id.image_view_search
                            )
                        )
                    )
                }
            } else {
                // toolbar_done is the first ID checked, so when it is missing the call stops
                // before any other ID is looked up.
                throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        resources.getResourceName(
                            R.id.toolbar_done
                        )
                    )
                )
            }
        }

    }
}
