/*
 * Pager adapter with exactly three pages, each a new BackgroundTabFragment whose arguments carry
 * its page index and the subscribed flag.
 */
package app.ui.adapters;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import app.diary.background.BackgroundTabFragment;

import pager.BasePagerAdapter;

import app.journal.support.CommonUtilsKt;

public final class PreviewPagerAdapter extends BasePagerAdapter {
    /**
     * Read only when a fragment is created, so changing it affects only pages created afterwards.
     */
    public boolean subscribed;

    @Override
    public final Fragment createFragment(int i) {
        Fragment fragment = new BackgroundTabFragment();
        Bundle bundle = new Bundle();
        // The fragment receives its index under the key "position" and the flag under
        // "isSubscribed".
        bundle.putInt("position", i);
        bundle.putBoolean("isSubscribed", subscribed);
        fragment.setArguments(bundle);
        // The message is built but never written anywhere.
        String message = "Created fragment at position: " + i;
        int logLevel = CommonUtilsKt.logLevel;
        return fragment;
    }

    @Override
    public final int getItemCount() {
        // Fixed count, so positions 0 to 2 are the only ones passed to createFragment.
        return 3;
    }

    public PreviewPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }
}
