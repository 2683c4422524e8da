/*
 * Base for ViewPager2 adapters whose page fragments belong to the given FragmentManager and follow
 * the given Lifecycle.
 */
package pager;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

/** Stands for androidx.viewpager2.adapter.FragmentStateAdapter. */
public abstract class BasePagerAdapter extends FragmentStateAdapter {

    public BasePagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }
}
