// Stands for com.denzcoskun:ImageSlideshow's ImageSlider (the library is not served): a pager of
// images with a row of dots under it.
package com.denzcoskun.imageslider;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.denzcoskun.imageslider.models.SlideModel;

import java.util.ArrayList;
import java.util.List;

import journal.ui.slider.PageChangeListener;
import journal.ui.slider.SliderCallback;

public class ImageSlider extends FrameLayout {
    /** The dots, one per slide. */
    public ImageView[] f = new ImageView[0];
    /** The page shown. */
    public int g;
    /** Drawables of the selected and the other dots. */
    public int m;
    public int n;
    /** Told of page changes. */
    public SliderCallback v;

    private final ViewPager pager;
    private final LinearLayout dots;
    private final List<SlideModel> slides = new ArrayList<>();

    public ImageSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        pager.setId(View.generateViewId());
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        dots = new LinearLayout(context);
        addView(dots, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                g = position;
                showDots();
            }
        });
        // The app's listener keeps the viewer's shown image id in step with the page.
        pager.addOnPageChangeListener(new PageChangeListener(this, 0));
    }

    /** Shows the slides, starting at the given one. */
    public void a(int position, List<? extends SlideModel> items) {
        slides.clear();
        slides.addAll(items);
        // Nothing here turns the pages on a timer, unlike the library's auto-cycling slider.
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return slides.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int index) {
                ImageView image = new ImageView(container.getContext());
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                String url = slides.get(index).imageUrl;
                // Only local files load: the URL's path is decoded from disk at once, whereas the
                // library fetches images, remote ones included, through Picasso.
                if (url != null) image.setImageBitmap(BitmapFactory.decodeFile(Uri.parse(url).getPath()));
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int index, Object object) {
                container.removeView((View) object);
            }
        });
        dots.removeAllViews();
        f = new ImageView[slides.size()];
        for (int i = 0; i < f.length; i++) {
            f[i] = new ImageView(getContext());
            dots.addView(f[i], new LinearLayout.LayoutParams(24, 24));
        }
        g = Math.max(0, Math.min(position, slides.size() - 1));
        pager.setCurrentItem(g, false);
        showDots();
    }

    /**
     * Draws plain white ovals and ignores m and n, whereas the library shows its own selected and
     * unselected dot drawables.
     */
    private void showDots() {
        for (int i = 0; i < f.length; i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == g ? 0xFFFFFFFF : 0x80FFFFFF);
            f[i].setImageDrawable(dot);
        }
    }
}
