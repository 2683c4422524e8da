/*
 * One list adapter serving three kinds of picker cell, chosen once by the constructor argument: 0
 * for backgrounds, 1 for emojis, 2 for themes. That value picks the diff callback passed to
 * ListAdapter, the layout and view holder made in onCreateViewHolder, and the branch of
 * onBindViewHolder. Items come from the ListAdapter's current list and are cast to the model type
 * for that kind. Each bound cell gets a fresh click listener holding the adapter, the holder and
 * the current item.
 */
package app.ui.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.VirtualLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.c_2;
import com.torvavel.journal.R;
import com.torvavel.journal.ui.models.DiaryBgModel;
import com.torvavel.journal.ui.models.EmojisModel;
import com.torvavel.journal.ui.models.ThemeBgModel;

import contexts.ThemeContextWrapper;

import app.databinding.AboutBinding;
import app.databinding.BackgroundBinding;
import app.databinding.ChangeFontBinding;

import emojis.EmojiDiffCallback;
import emojis.EmojiViewHolder;

import java.util.Objects;

import imagepicker.adapter.ItemClickListener;

import kotlin.jvm.functions.Function3;

import themes.ThemeDiffCallback;
import themes.ThemeViewHolder;

import app.journal.support.AppUtils;

public final class BackgroundAdapter extends ListAdapter {
    /**
     * Function3 supplied through setClickListener and kept on the adapter.
     */
    public Function3 clickListener;
    /**
     * Fixed at construction; every create and bind call switches on it, so it must match the type
     * of items submitted.
     */
    public final int viewType;
    /**
     * Starts at -1, which is never a valid adapter position.
     */
    public int selectedPosition = -1;

    public BackgroundAdapter(int i) {
        // Nested ternary: 1 gives the emoji callback, 2 the theme callback, any other value the
        // background callback.
        super(i != 1 ? i != 2 ? BackgroundDiffCallback.INSTANCE : ThemeDiffCallback.INSTANCE : EmojiDiffCallback.INSTANCE);
        this.viewType = i;
        this.selectedPosition = -1;
    }

    public final void setClickListener(Function3 listener) {
        // Every view type stores the listener in the same field.
        switch (this.viewType) {
            case 0:
                this.clickListener = listener;
                return;
            case 1:
                this.clickListener = listener;
                return;
            default:
                this.clickListener = listener;
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // Each branch inflates without attaching to the parent, since the RecyclerView attaches
        // item views itself.
        switch (this.viewType) {
            case 0:
                View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.background, parent, false);
                // i2 is set to each ID before checking it, so when a c_2.h result is null the
                // chain stops and i2 still holds the ID that failed.
                int i2 = R.id.cardBg;
                CardView cardView = (CardView) c_2.h(R.id.cardBg, inflate);
                if (cardView != null) {
                    i2 = R.id.flowNoBg;
                    Flow flow = (Flow) c_2.h(R.id.flowNoBg, inflate);
                    if (flow != null) {
                        i2 = R.id.image;
                        ImageView imageView = (ImageView) c_2.h(R.id.image, inflate);
                        if (imageView != null) {
                            i2 = R.id.ivPremium;
                            ImageView imageView2 = (ImageView) c_2.h(R.id.ivPremium, inflate);
                            if (imageView2 != null) {
                                i2 = R.id.ivReverse;
                                ImageView imageView3 = (ImageView) c_2.h(R.id.ivReverse, inflate);
                                if (imageView3 != null) {
                                    // The root layout is passed twice to the binding, once as root
                                    // and once as the parent layout.
                                    ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                    i2 = R.id.title;
                                    TextView textView = (TextView) c_2.h(R.id.title, inflate);
                                    if (textView != null) {
                                        return new BackgroundViewHolder(this, new BackgroundBinding(constraintLayout, cardView, flow, imageView, imageView2, imageView3, constraintLayout, textView));
                                    }
                                }
                            }
                        }
                    }
                }
                // The error names the first missing view; for example a null result for ivPremium
                // puts the resource name of R.id.ivPremium in the message.
                String resourceName = inflate.getResources().getResourceName(i2);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            case 1:
                View inflate2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.change_font, parent, false);
                ConstraintLayout constraintLayout2 = (ConstraintLayout) inflate2;
                // The emoji cell needs only its text view; the root is again passed both as root
                // and as layout.
                int i3 = R.id.emoji_text;
                TextView textView2 = (TextView) c_2.h(R.id.emoji_text, inflate2);
                if (textView2 != null) {
                    return new EmojiViewHolder(this, new ChangeFontBinding(constraintLayout2, constraintLayout2, textView2, 1));
                }
                String resourceName2 = inflate2.getResources().getResourceName(i3);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName2));
            default:
                // Any viewType other than 0 or 1 builds a theme cell from the about layout,
                // checking cardBg, image and mainCardLayout in that order.
                View inflate3 = LayoutInflater.from(parent.getContext()).inflate(R.layout.about, parent, false);
                int i4 = R.id.cardBg;
                CardView cardView2 = (CardView) c_2.h(R.id.cardBg, inflate3);
                if (cardView2 != null) {
                    i4 = R.id.image;
                    ImageView imageView4 = (ImageView) c_2.h(R.id.image, inflate3);
                    if (imageView4 != null) {
                        ConstraintLayout constraintLayout3 = (ConstraintLayout) inflate3;
                        i4 = R.id.mainCardLayout;
                        CardView cardView3 = (CardView) c_2.h(R.id.mainCardLayout, inflate3);
                        if (cardView3 != null) {
                            return new ThemeViewHolder(this, new AboutBinding(constraintLayout3, cardView2, imageView4, constraintLayout3, cardView3));
                        }
                    }
                }
                String resourceName3 = inflate3.getResources().getResourceName(i4);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName3));
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.viewType) {
            case 0: {
                BackgroundViewHolder backgroundViewHolder = (BackgroundViewHolder) holder;
                DiaryBgModel item = (DiaryBgModel) getItem(position);
                // parentLayout is refreshed from the binding on each bind before its listener is
                // set.
                backgroundViewHolder.parentLayout = (ConstraintLayout) backgroundViewHolder.binding.parentLayout;
                // The listener is rebuilt on every bind so a recycled holder reports the item now
                // shown, not the one it first held.
                backgroundViewHolder.parentLayout.setOnClickListener(new ItemClickListener(backgroundViewHolder.owner, 6, backgroundViewHolder, item));
                // Category "" shows the placeholder image with the no-background flow; "1" and "3"
                // show a named drawable; "2" shows a solid card color. Any other category changes
                // neither the image nor the flow.
                boolean noCategory = Objects.equals(item.getCategoryId(), "");
                VirtualLayout flowNoBg = backgroundViewHolder.flowNoBg;
                ImageView image = backgroundViewHolder.image;
                if (!noCategory) {
                    if (!Objects.equals(item.getCategoryId(), "1") && !Objects.equals(item.getCategoryId(), "3")) {
                        if (Objects.equals(item.getCategoryId(), "2")) {
                            flowNoBg.setVisibility(View.INVISIBLE);
                            backgroundViewHolder.cardBg.setCardBackgroundColor(item.getBgColor());
                        }
                    } else if (Objects.equals(item.getBgPath(), "")) {
                        image.setImageResource(R.drawable.bg_no_background);
                        flowNoBg.setVisibility(View.VISIBLE);
                    } else {
                        // Resolve the background drawable from its resource name.
                        Context context = image.getContext();
                        String packageName = null;
                        Integer drawableId = null;
                        // drawableId stays null only when the image has no context or resources,
                        // in which case no load is started but the flow is still hidden.
                        if (context != null) {
                            Resources resources = context.getResources();
                            if (resources != null) {
                                String bgPath = item.getBgPath();
                                Context imageContext = image.getContext();
                                if (imageContext != null) {
                                    packageName = imageContext.getPackageName();
                                }
                                // The path is treated as a drawable resource name in the app's
                                // package, not as a file path.
                                drawableId = resources.getIdentifier(bgPath, "drawable", packageName);
                            }
                        }
                        if (drawableId != null) {
                            com.bumptech.glide.RequestBuilder<Drawable> requestBuilder = com.bumptech.glide.Glide.with(image).as(Drawable.class);
                            // Glide loads the resource at a fixed 200 by 300 pixel size rather
                            // than the view's measured size.
                            requestBuilder.load(drawableId).override(200, 300).into(image);
                        }
                        flowNoBg.setVisibility(View.INVISIBLE);
                    }
                } else {
                    image.setImageResource(R.drawable.bg_no_background);
                    flowNoBg.setVisibility(View.VISIBLE);
                }
                // Both branches set the background because holders are recycled; passing 0 clears
                // a highlight left by an earlier selected item.
                if (item.isSelected()) {
                    backgroundViewHolder.parentLayout.setBackgroundResource(R.drawable.bg_background_selected);
                } else {
                    backgroundViewHolder.parentLayout.setBackgroundResource(0);
                }
                // GONE rather than INVISIBLE, so a non-premium cell leaves no room for the badge.
                int premiumVisibility = !item.getPremiumCheck() ? View.GONE : View.VISIBLE;
                backgroundViewHolder.ivPremium.setVisibility(premiumVisibility);
                return;
            }
            case 1: {
                EmojiViewHolder emojiViewHolder = (EmojiViewHolder) holder;
                EmojisModel item = (EmojisModel) getItem(position);
                // As with backgrounds, the listener is rebuilt each bind to carry the current
                // emoji item.
                emojiViewHolder.binding.root.setOnClickListener(new ItemClickListener(emojiViewHolder.owner, 7, emojiViewHolder, item));
                emojiViewHolder.emojiText.setText(item.getEmoji());
                return;
            }
            default: {
                ThemeViewHolder themeViewHolder = (ThemeViewHolder) holder;
                ThemeBgModel item = (ThemeBgModel) getItem(position);
                themeViewHolder.parentLayout = themeViewHolder.binding.rootLayout;
                themeViewHolder.parentLayout.setOnClickListener(new ItemClickListener(themeViewHolder.owner, 9, themeViewHolder, item));
                CardView cardBg = themeViewHolder.cardBg;
                // Wrapping the card's context with the item's theme lets attributes resolve
                // against that theme rather than the screen's.
                Resources.Theme theme = new ThemeContextWrapper(cardBg.getContext(), item.getTheme()).getTheme();
                Context context = cardBg.getContext();
                // Without a context the main card keeps whatever color it had before.
                if (context != null) {
                    int color = AppUtils.resolveAttributeData(context, R.attr.themeColorPrimaryMedium, theme);
                    themeViewHolder.mainCard.setCardBackgroundColor(color);
                }
                // Type 1 tints the card with the theme's background attribute; types 2 and 3 both
                // show the theme's style drawable; other types change neither.
                int themeType = item.getThemeType();
                if (themeType != 1) {
                    ImageView image = themeViewHolder.image;
                    if (themeType != 2) {
                        if (themeType == 3) {
                            Context cardContext = cardBg.getContext();
                            if (cardContext != null) {
                                Drawable drawable = AppUtils.getStyleDrawable(cardContext, item.getTheme());
                                // A null drawable leaves the image as it was from any earlier
                                // bind.
                                if (drawable != null) {
                                    image.setImageDrawable(drawable);
                                }
                            }
                        }
                    } else {
                        Context cardContext = cardBg.getContext();
                        if (cardContext != null) {
                            Drawable drawable = AppUtils.getStyleDrawable(cardContext, item.getTheme());
                            if (drawable != null) {
                                image.setImageDrawable(drawable);
                            }
                        }
                    }
                } else {
                    Context cardContext = cardBg.getContext();
                    if (cardContext != null) {
                        cardBg.setCardBackgroundColor(AppUtils.resolveAttributeData(cardContext, R.attr.themeBackground, theme));
                    }
                }
                // Same reset rule as backgrounds: 0 removes the selected frame on recycled
                // holders.
                if (item.isSelected()) {
                    themeViewHolder.parentLayout.setBackgroundResource(R.drawable.bg_theme_selected);
                } else {
                    themeViewHolder.parentLayout.setBackgroundResource(0);
                }
                return;
            }
        }
    }
}
