/*
 * Binds a ViewPager2 to a RecyclerView adapter over the list given at construction; the adapter
 * keeps that list itself, so the page count follows its size. Each page is a TextView made in code
 * rather than inflated.
 */
package app.ui.slider;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.torvavel.journal.ui.models.SetSliderModel;

import java.util.List;

/** The premium screen's feature pager: one page per SetSliderModel (its picture over its label). */
public final class SliderController {
    public final PageAdapter adapter;

    public SliderController(ViewPager2 pager, List<SetSliderModel> items) {
        this.adapter = new PageAdapter(items);
        pager.setAdapter(adapter);
    }

    public static final class PageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final List<SetSliderModel> items;

        PageAdapter(List<SetSliderModel> items) {
            this.items = items;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView page = new TextView(parent.getContext());
            // ViewPager2 requires each page to fill it with MATCH_PARENT and throws otherwise.
            page.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            page.setGravity(Gravity.CENTER);
            // 0xFFFFFFFF is opaque white: alpha FF and full red, green and blue.
            page.setTextColor(0xFFFFFFFF);
            return new RecyclerView.ViewHolder(page) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            SetSliderModel item = items.get(position);
            TextView page = (TextView) holder.itemView;
            page.setText(item.getLabel());
            // The picture takes the top drawable slot, above the label. When isImage is false, 0
            // clears the slot, so a recycled page cannot keep an earlier page's picture.
            page.setCompoundDrawablesWithIntrinsicBounds(0, item.isImage() ? item.getPath() : 0, 0, 0);
        }

        @Override
        public int getItemCount() {
            // The number of pages equals the list size; for example, three models give three
            // swipeable pages.
            return items.size();
        }
    }
}
