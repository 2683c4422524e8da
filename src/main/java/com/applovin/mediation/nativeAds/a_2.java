package com.applovin.mediation.nativeAds;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.torvavel.journal.R;
import com.torvavel.journal.core.naraeimagepicker.event.FragmentTransitionEvent;
import com.torvavel.journal.core.naraeimagepicker.item.FolderItem;
import com.torvavel.journal.ui.lock.PinLockActivity;

import app.journal.support.AppUtils;
import app.journal.support.CommonUtilsKt;
import app.lockscreen.LockSettingsFragment;
import kotlin.Pair;

import org.greenrobot.eventbus.EventBus;

/**
 * Click lambda group of the app (not the ad SDK's): new a_2(target, caseId). Case 1: an album of
 * the picker's album list opens its images; case 3: the yes button of DialogActivity; case 7: the
 * screen-lock checkbox of LockSettingsFragment.
 */
public final class a_2 implements View.OnClickListener {
    public final Object target;
    public final int caseId;

    public a_2(Object target, int caseId) {
        this.target = target;
        this.caseId = caseId;
    }

    @Override
    public final void onClick(View view) {
        switch (caseId) {
            case 1: {
                FolderItem folder = (FolderItem) target;
                EventBus.getDefault().post(new FragmentTransitionEvent(true, folder.getName(), folder.getItemCount()));
                return;
            }
            case 7: {
                // Ticking the box with no lock saved opens the PIN set-up; its result comes back to
                // the fragment's launcher, which restores the rows.
                LockSettingsFragment fragment = (LockSettingsFragment) target;
                FragmentActivity activity = fragment.getActivity();
                if (activity == null || !((MaterialCheckBox) view).isChecked()) {
                    return;
                }
                if (AppUtils.getConfig(activity).isPinLockEnabled() || AppUtils.getConfig(activity).isPatternLockEnabled()) {
                    return;
                }
                Intent intent = new Intent(activity, PinLockActivity.class);
                CommonUtilsKt.putExtras(intent, new Pair("screen", "mine"));
                if (fragment.launcher != null) {
                    fragment.launcher.launch(intent);
                } else {
                    activity.startActivity(intent);
                }
                activity.overridePendingTransition(R.anim.fade_in, R.anim.popup_exit);
                return;
            }
            case 3:
                // The yes button of the plain dialog screen closes it.
                ((com.torvavel.journal.ui.dummy.DialogActivity) target).finish();
                return;
            default:
                return;
        }
    }
}
