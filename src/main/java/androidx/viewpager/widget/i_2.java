package androidx.viewpager.widget;

/** Stands for ViewPager.OnPageChangeListener. */
public interface i_2 extends ViewPager.OnPageChangeListener {
}
