/*
 * Binds diary entries, each with its attached images, to rows inflated from the diary_item layout,
 * looking entries up through getItem. onCreateViewHolder inflates a row, finds every required
 * child view and packs them into a DiaryItemBinding held by a DiaryViewHolder. onBindViewHolder
 * then fills that binding from one entry: title, plain-text body, mood icon, fonts, date block,
 * image preview and click listeners. The public updateMode string, set from outside, picks the
 * lock icon and whether the recycle checkbox shows. Listeners are new DiaryItemClickListener and
 * ClickForwarder objects on every bind, each given the holder and a mode number.
 */
package app.diary.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DiaryItemBinding;
import app.journal.support.CommonUtilsKt;
import com.torvavel.journal.domain.models.DiaryWithImagesModel;
import com.torvavel.journal.domain.models.ImageModel;
import com.google.android.material.checkbox.MaterialCheckBox;

import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;
import com.torvavel.journal.R;

public final class DiaryAdapter extends androidx.recyclerview.widget.n0_2 {

    /**
     * Rendering mode read on each bind; only the strings "lockedDiaries" and "recycleUpdate" are
     * tested against it below, and any other value takes the default branches.
     */
    public String updateMode;
    /**
     * List that getItemId searches with indexOf; it starts as the Kotlin empty list, so every
     * lookup gives -1 until it is replaced.
     */
    public List<DiaryWithImagesModel> items;
    public final int maxTitleLength;
    public int selectedPosition;
    public long lastItemId;
    public Function3 onItemClick;
    public td.p_2 onDateClick;
    public Function3 onTitleClick;
    public Function3 onLockClick;
    public Function1 onSelectionChanged;

    public DiaryAdapter() {
        super(DiaryDiffCallback.INSTANCE);
        // Starts at -1, below every valid adapter position.
        this.selectedPosition = -1;
        this.maxTitleLength = 500;
        this.updateMode = "";
        this.items = collections.EmptyList.INSTANCE;
    }

    @Override
    public final long getItemId(int position) {
        // The id is the entry's index in items, found by indexOf and so by the model's equals; an
        // entry not found in items yields -1.
        return this.items.indexOf(getItem(position));
    }

    @Override
    public final int getItemViewType(int position) {
        // Each position reports its own view type, so RecyclerView only hands a holder back for
        // the same view type number it was created with, never for a different position's type.
        return position;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        DiaryViewHolder holder = (DiaryViewHolder) viewHolder;
        na.k_2.r(holder, "holder");
        DiaryWithImagesModel item = (DiaryWithImagesModel) getItem(position);
        na.k_2.n(item);
        DiaryWithImagesModel diaryWithImagesModel = item;
        // The mode checks below read updateMode through the adapter stored in the holder.
        DiaryAdapter adapter = holder.adapter;
        DiaryItemBinding diaryItemBinding = holder.binding;
        // The "lockedDiaries" branch shows the unlock icon and the other branch the lock icon;
        // both set a resource, so a reused row never keeps the icon of its previous entry.
        if (na.k_2.j(adapter.updateMode, "lockedDiaries")) {
            diaryItemBinding.lockIcon.setImageResource(R.drawable.home_unlock_icon);
        } else {
            diaryItemBinding.lockIcon.setImageResource(R.drawable.home_lock_icon);
        }
        // In the "recycleUpdate" branch the checkbox shows the entry's recycle flag and is VISIBLE
        // (0); otherwise it is GONE (8) and takes no space.
        if (na.k_2.j(adapter.updateMode, "recycleUpdate")) {
            diaryItemBinding.checkBox.setChecked(diaryWithImagesModel.getDairy().getRecycleCheck());
            diaryItemBinding.checkBox.setVisibility(0);
        } else {
            diaryItemBinding.checkBox.setVisibility(8);
        }
        TextView textView2 = diaryItemBinding.titleText;
        String title;
        // An empty title shows the home_untitled string instead.
        if (diaryWithImagesModel.getDairy().getTitle().length() == 0) {
            title = textView2.getResources().getString(R.string.home_untitled);
        } else {
            String rawTitle = diaryWithImagesModel.getDairy().getTitle();
            // The default locale only affects the substring upper-casing below; in a Turkish
            // locale, for example, "i" becomes a dotted capital I.
            Locale locale = Locale.getDefault();
            // Upper-case the first character of the title
            if (rawTitle.length() > 0) {
                char first = rawTitle.charAt(0);
                if (Character.isLowerCase(first)) {
                    StringBuilder builder = new StringBuilder();
                    // Title case differs from upper case only for a few single-character digraphs,
                    // whose title form capitalizes just the first part; for ordinary letters such
                    // as 'h' both give 'H', so the locale-aware branch is used.
                    char titleCase = Character.toTitleCase(first);
                    if (titleCase != Character.toUpperCase(first)) {
                        builder.append(titleCase);
                    } else {
                        builder.append(rawTitle.substring(0, 1).toUpperCase(locale));
                    }
                    // Example: "hello world" becomes "Hello world"; a title starting with a
                    // capital, a digit or a symbol is left as it was.
                    rawTitle = builder.append(rawTitle.substring(1)).toString();
                }
            }
            // Both the two-character text backslash-n and real line breaks become spaces, so a
            // title stored as Trip, break, Home shows as "Trip Home" on one line.
            title = StringsKt.replace(StringsKt.replace(rawTitle, "\\n", " ", false), "\n", " ", false);
        }
        textView2.setText(title);
        // Jsoup parses the stored HTML and text() returns its visible text with tags dropped and
        // whitespace collapsed, e.g. "<p>Hi <b>there</b></p>" gives "Hi there".
        String description = org.jsoup.Jsoup.parse(diaryWithImagesModel.getDairy().getHtml()).text();
        na.k_2.n(description);
        TextView textView3 = diaryItemBinding.descriptionText;
        String str;
        // An entry whose HTML holds no visible text shows the home_no_text string.
        if (description.length() == 0) {
            textView3.setVisibility(0);
            str = textView3.getResources().getString(R.string.home_no_text);
        } else {
            textView3.setVisibility(0);
            str = description;
        }
        textView3.setText(str);
        // A mood of 0 takes the final else: the image becomes INVISIBLE (4), keeping its space,
        // and its background GONE (8).
        if (diaryWithImagesModel.getDairy().getMood() != 0) {
            ImageView imageView3 = diaryItemBinding.moodImage;
            View view = diaryItemBinding.moodBackground;
            // The jsPath branch resolves that name as a drawable of this package; getIdentifier
            // returns 0 when no drawable has that name.
            if (!na.k_2.j(diaryWithImagesModel.getDairy().getJsPath(), "")) {
                int identifier = imageView3.getContext().getResources().getIdentifier(diaryWithImagesModel.getDairy().getJsPath(), "drawable", imageView3.getContext().getPackageName());
                try {
                    // Only names starting with p1_, p2_ or p3_ show the image and its background;
                    // any other name hides them the same way a zero mood does.
                    if (StringsKt.startsWith(diaryWithImagesModel.getDairy().getJsPath(), "p1_", false) || StringsKt.startsWith(diaryWithImagesModel.getDairy().getJsPath(), "p2_", false) || StringsKt.startsWith(diaryWithImagesModel.getDairy().getJsPath(), "p3_", false)) {
                        Context context = imageView3.getContext();
                        na.k_2.q(context, "getContext(...)");
                        imageView3.setImageDrawable(com.bumptech.glide.c_2.G(context, identifier));
                        imageView3.setVisibility(0);
                        view.setVisibility(0);
                    } else {
                        imageView3.setVisibility(4);
                        view.setVisibility(8);
                    }
                } catch (Exception e6) {
                    // A failure is only printed, so this bind leaves the mood views' visibility
                    // unchanged.
                    e6.printStackTrace();
                }
            } else {
                try {
                    // Without jsPath, the mood value itself is taken as a resource id and its
                    // entry name checked for the same prefixes; getResourceEntryName throws
                    // Resources.NotFoundException for an unknown id, which the catch absorbs.
                    String entryName = imageView3.getContext().getResources().getResourceEntryName(diaryWithImagesModel.getDairy().getMood()).toString();
                    if (StringsKt.startsWith(entryName, "p1_", false) || StringsKt.startsWith(entryName, "p2_", false) || StringsKt.startsWith(entryName, "p3_", false)) {
                        Context context2 = imageView3.getContext();
                        na.k_2.q(context2, "getContext(...)");
                        imageView3.setImageDrawable(com.bumptech.glide.c_2.G(context2, diaryWithImagesModel.getDairy().getMood()));
                        imageView3.setVisibility(0);
                        view.setVisibility(0);
                    } else {
                        imageView3.setVisibility(4);
                        view.setVisibility(8);
                    }
                } catch (Exception e7) {
                    e7.printStackTrace();
                }
            }
        } else {
            diaryItemBinding.moodImage.setVisibility(4);
            diaryItemBinding.moodBackground.setVisibility(8);
        }
        if (diaryWithImagesModel.getDairy().getFontFamily().length() > 0) {
            try {
                // When a font family is present, getFont() is resolved as a font resource name of
                // this package; 0 means no such font, and then neither typeface is changed.
                int identifier2 = textView2.getContext().getResources().getIdentifier(diaryWithImagesModel.getDairy().getFont(), "font", textView2.getContext().getPackageName());
                if (identifier2 != 0) {
                    Typeface typeface = ResourcesCompat.getFont(textView2.getContext(), identifier2);
                    textView2.setTypeface(typeface);
                    textView3.setTypeface(typeface);
                }
            } catch (Exception e8) {
                e8.printStackTrace();
            }
        } else {
            // Without a font family the defaults apply: bold for the title, regular for the
            // description.
            Typeface descriptionTypeface = ResourcesCompat.getFont(textView2.getContext(), R.font.poppins_regular);
            textView2.setTypeface(ResourcesCompat.getFont(textView2.getContext(), R.font.poppins_bold));
            textView3.setTypeface(descriptionTypeface);
        }
        // Day and month text is written on every row, but only rows flagged isTop show it.
        diaryItemBinding.dayText.setText(CommonUtilsKt.formatTwoDigits(diaryWithImagesModel.getDairy().getDayOfMonth()));
        diaryItemBinding.monthText.setText(diaryWithImagesModel.getDairy().getMonthInEnglish());
        // Top rows show the date block and forward day and month clicks; other rows make it
        // INVISIBLE (4), so the block still reserves its space. The content card's listener gets
        // mode 0 for top rows and 1 for the rest.
        if (diaryWithImagesModel.getDairy().isTop()) {
            diaryItemBinding.dayText.setVisibility(0);
            diaryItemBinding.monthText.setVisibility(0);
            diaryItemBinding.dateLayout.setVisibility(View.VISIBLE);
            diaryItemBinding.contentCard.setOnClickListener(new DiaryItemClickListener(adapter, holder, diaryWithImagesModel, 0));
            // The day text uses ClickForwarder index 0 and the month text index 1.
            diaryItemBinding.dayText.setOnClickListener(new ClickForwarder(holder, 0));
            diaryItemBinding.monthText.setOnClickListener(new ClickForwarder(holder, 1));
        } else {
            diaryItemBinding.dayText.setVisibility(4);
            diaryItemBinding.monthText.setVisibility(4);
            diaryItemBinding.dateLayout.setVisibility(4);
            diaryItemBinding.contentCard.setOnClickListener(new DiaryItemClickListener(adapter, holder, diaryWithImagesModel, 1));
        }
        // No images hides the image card (GONE); one image shows it with the count badge hidden;
        // more images show the first one plus a count badge.
        if (diaryWithImagesModel.getImages().isEmpty()) {
            diaryItemBinding.imageCard.setVisibility(8);
        } else if (diaryWithImagesModel.getImages().size() == 1) {
            diaryItemBinding.imageCard.setVisibility(0);
            // A recycled row may still show an earlier entry's count.
            diaryItemBinding.moreImagesLayout.setVisibility(8);
            com.bumptech.glide.RequestManager glide = com.bumptech.glide.Glide.with(diaryItemBinding.diaryImage.getContext());
            String path = diaryWithImagesModel.getImages().get(0).getPath();
            // Glide loads the first image's path into diaryImage, caching both source and
            // transformed results on disk (DiskCacheStrategy.ALL) and center-cropping to fill the
            // view; into replaces any earlier request on that view.
            glide.as(Drawable.class).load(path).apply(com.bumptech.glide.request.RequestOptions.diskCacheStrategyOf(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)).centerCrop().into(diaryItemBinding.diaryImage);
        } else {
            diaryItemBinding.imageCard.setVisibility(0);
            com.bumptech.glide.RequestManager glide2 = com.bumptech.glide.Glide.with(diaryItemBinding.diaryImage.getContext());
            String path2 = diaryWithImagesModel.getImages().get(0).getPath();
            glide2.as(Drawable.class).load(path2).apply(com.bumptech.glide.request.RequestOptions.diskCacheStrategyOf(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)).centerCrop().into(diaryItemBinding.diaryImage);
            diaryItemBinding.moreImagesLayout.setVisibility(0);
            // The badge counts images beyond the one shown: 4 images give "+3".
            diaryItemBinding.imageCountText.setText("+" + (diaryWithImagesModel.getImages().size() - 1));
        }
        // Modes 2 and 3 go to the primary and secondary action cards; listeners are rebuilt on
        // each bind so they capture this entry rather than the row's previous one.
        DiaryItemClickListener diaryItemClickListener = new DiaryItemClickListener(adapter, holder, diaryWithImagesModel, 2);
        diaryItemBinding.primaryActionCard.setOnClickListener(diaryItemClickListener);
        DiaryItemClickListener diaryItemClickListener2 = new DiaryItemClickListener(adapter, holder, diaryWithImagesModel, 3);
        diaryItemBinding.secondaryActionCard.setOnClickListener(diaryItemClickListener2);
        // The checkbox listener uses the other constructor, taking adapter, entry and holder in
        // that order.
        diaryItemBinding.checkBox.setOnClickListener(new DiaryItemClickListener(adapter, diaryWithImagesModel, holder));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        na.k_2.r(parent, "parent");
        // Inflates with the parent for layout parameters but attachToRoot false, since
        // RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.diary_item, parent, false);
        // id is set before each lookup, so when a lookup returns null the nested checks fall
        // through with id naming that view for the exception at the end.
        int id = R.id.contentCard;
        CardView cardView = (CardView) com.bumptech.glide.c_2.h(R.id.contentCard, itemView);
        if (cardView != null) {
            id = R.id.checkBox;
            MaterialCheckBox materialCheckBox = (MaterialCheckBox) com.bumptech.glide.c_2.h(R.id.checkBox, itemView);
            if (materialCheckBox != null) {
                id = R.id.dateDot;
                // Some views, such as this one, are only checked for presence and not kept in the
                // binding.
                if (((ImageView) com.bumptech.glide.c_2.h(R.id.dateDot, itemView)) != null) {
                    id = R.id.contentLayout;
                    if (((ConstraintLayout) com.bumptech.glide.c_2.h(R.id.contentLayout, itemView)) != null) {
                        id = R.id.divider;
                        if (com.bumptech.glide.c_2.h(R.id.divider, itemView) != null) {
                            id = R.id.actionLayout;
                            if (((ConstraintLayout) com.bumptech.glide.c_2.h(R.id.actionLayout, itemView)) != null) {
                                id = R.id.diaryImage;
                                ImageView imageView = (ImageView) com.bumptech.glide.c_2.h(R.id.diaryImage, itemView);
                                if (imageView != null) {
                                    id = R.id.lockIcon;
                                    ImageView imageView2 = (ImageView) com.bumptech.glide.c_2.h(R.id.lockIcon, itemView);
                                    if (imageView2 != null) {
                                        id = R.id.deleteIcon;
                                        if (((ImageView) com.bumptech.glide.c_2.h(R.id.deleteIcon, itemView)) != null) {
                                            id = R.id.reminderIcon;
                                            if (((ImageView) com.bumptech.glide.c_2.h(R.id.reminderIcon, itemView)) != null) {
                                                id = R.id.moreImagesLayout;
                                                FrameLayout frameLayout = (FrameLayout) com.bumptech.glide.c_2.h(R.id.moreImagesLayout, itemView);
                                                if (frameLayout != null) {
                                                    id = R.id.dateLayout;
                                                    ConstraintLayout constraintLayout = (ConstraintLayout) com.bumptech.glide.c_2.h(R.id.dateLayout, itemView);
                                                    if (constraintLayout != null) {
                                                        id = R.id.editIcon;
                                                        if (((ImageView) com.bumptech.glide.c_2.h(R.id.editIcon, itemView)) != null) {
                                                            id = R.id.imageCard;
                                                            CardView cardView2 = (CardView) com.bumptech.glide.c_2.h(R.id.imageCard, itemView);
                                                            if (cardView2 != null) {
                                                                id = R.id.primaryActionCard;
                                                                CardView cardView3 = (CardView) com.bumptech.glide.c_2.h(R.id.primaryActionCard, itemView);
                                                                if (cardView3 != null) {
                                                                    id = R.id.secondaryActionCard;
                                                                    CardView cardView4 = (CardView) com.bumptech.glide.c_2.h(R.id.secondaryActionCard, itemView);
                                                                    if (cardView4 != null) {
                                                                        id = R.id.reminderCard;
                                                                        if (((CardView) com.bumptech.glide.c_2.h(R.id.reminderCard, itemView)) != null) {
                                                                            id = R.id.swipeLayout;
                                                                            if (((ConstraintLayout) com.bumptech.glide.c_2.h(R.id.swipeLayout, itemView)) != null) {
                                                                                id = R.id.moodImage;
                                                                                ImageView imageView3 = (ImageView) com.bumptech.glide.c_2.h(R.id.moodImage, itemView);
                                                                                if (imageView3 != null) {
                                                                                    id = R.id.moodBackground;
                                                                                    View view = com.bumptech.glide.c_2.h(R.id.moodBackground, itemView);
                                                                                    if (view != null) {
                                                                                        id = R.id.imageView;
                                                                                        View view2 = com.bumptech.glide.c_2.h(R.id.imageView, itemView);
                                                                                        if (view2 != null) {
                                                                                            id = R.id.dayText;
                                                                                            TextView textView = (TextView) com.bumptech.glide.c_2.h(R.id.dayText, itemView);
                                                                                            if (textView != null) {
                                                                                                id = R.id.descriptionText;
                                                                                                TextView textView2 = (TextView) com.bumptech.glide.c_2.h(R.id.descriptionText, itemView);
                                                                                                if (textView2 != null) {
                                                                                                    id = R.id.imageCountText;
                                                                                                    TextView textView3 = (TextView) com.bumptech.glide.c_2.h(R.id.imageCountText, itemView);
                                                                                                    if (textView3 != null) {
                                                                                                        id = R.id.monthText;
                                                                                                        TextView textView4 = (TextView) com.bumptech.glide.c_2.h(R.id.monthText, itemView);
                                                                                                        if (textView4 != null) {
                                                                                                            id = R.id.titleText;
                                                                                                            TextView textView5 = (TextView) com.bumptech.glide.c_2.h(R.id.titleText, itemView);
                                                                                                            if (textView5 != null) {
                                                                                                                // Reached only when every lookup is non-null; the
                                                                                                                // inflated root is cast to the ConstraintLayout the
                                                                                                                // binding wraps, and the holder gets this adapter.
                                                                                                                return new DiaryViewHolder(this, new DiaryItemBinding((ConstraintLayout) itemView, cardView, materialCheckBox, imageView, imageView2, frameLayout, constraintLayout, cardView2, cardView3, cardView4, imageView3, view, view2, textView, textView2, textView3, textView4, textView5));
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name of the view whose lookup failed,
        // which goes into the exception message.
        String resourceName = itemView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
