/*
 * Turns a list of MoodStyleModel items into rows, each with a selection icon and a nested
 * RecyclerView of moods, with MoodDiffCallback handed to the n0_2 base. onCreateViewHolder
 * inflates item_mood_style and requires six child views for a MoodStyleItemBinding.
 * onBindViewHolder attaches two MoodClickListener instances and shows the selected or unselected
 * pack drawable. It then fills the nested list through a fresh MoodSelector.
 */
package com.torvavel.journal.ui.setting.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.n0_2;

import com.torvavel.journal.R;
import com.torvavel.journal.ui.models.MoodStyleModel;

import app.databinding.MoodStyleItemBinding;

import mood.MoodSelector;

import moodstyle.MoodClickListener;
import moodstyle.MoodDiffCallback;
import moodstyle.MoodViewHolder;

import na.k_2;

import kotlin.jvm.functions.Function3;

public final class MoodStyleAdapter extends n0_2 {
    public final Context context;
    public MoodSelector popupSetMoodAdapter;
    /**
     * Static, so every MoodStyleAdapter instance shares one value, which outlives any single
     * adapter; it starts at -1, below every valid position.
     */
    public static int selectedIndex;
    public Function3 callback;

    static {
        selectedIndex = -1;
    }

    public MoodStyleAdapter(Context context) {
        super(MoodDiffCallback.INSTANCE);

        k_2.r(context, "context");

        this.context = context;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        k_2.r(parent, "parent");
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mood_style, parent, false);
        // missingId follows each lookup in turn, so the exception names the first required view
        // that is absent.
        int missingId = R.id.icon;
        ImageView imageView = (ImageView) com.bumptech.glide.c_2.h(R.id.icon, inflate);
        if (imageView != null) {
            missingId = R.id.ivSelected;
            ImageView imageView2 = (ImageView) com.bumptech.glide.c_2.h(R.id.ivSelected, inflate);
            if (imageView2 != null) {
                missingId = R.id.llTitleRoot;
                ConstraintLayout constraintLayout = (ConstraintLayout) com.bumptech.glide.c_2.h(R.id.llTitleRoot, inflate);
                if (constraintLayout != null) {
                    missingId = R.id.setTimeMoodRV;
                    RecyclerView recyclerView = (RecyclerView) com.bumptech.glide.c_2.h(R.id.setTimeMoodRV, inflate);
                    if (recyclerView != null) {
                        ConstraintLayout constraintLayout2 = (ConstraintLayout) inflate;
                        missingId = R.id.viewBlueLine;
                        View blueLine = com.bumptech.glide.c_2.h(R.id.viewBlueLine, inflate);
                        if (blueLine != null) {
                            missingId = R.id.viewBlueLineVertical;
                            View blueLineVertical = com.bumptech.glide.c_2.h(R.id.viewBlueLineVertical, inflate);
                            if (blueLineVertical != null) {
                                return new MoodViewHolder(this, new MoodStyleItemBinding(constraintLayout2, imageView, imageView2, constraintLayout, recyclerView, blueLine, blueLineVertical));
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MoodViewHolder moodViewHolder = (MoodViewHolder) holder;

        k_2.r(moodViewHolder, "holder");

        final MoodStyleModel moodStyleModel = (MoodStyleModel) getItem(position);
        k_2.n(moodStyleModel);

        MoodStyleAdapter adapter = moodViewHolder.adapter;
        // The root and the title area get separate listeners, told apart by the last argument, 0
        // or 1. Both are replaced on every bind, so a recycled holder reports its current model.
        moodViewHolder.binding.getRoot().setOnClickListener(new MoodClickListener(moodViewHolder, adapter, moodStyleModel, 0));
        moodViewHolder.titleRoot.setOnClickListener(new MoodClickListener(moodViewHolder, adapter, moodStyleModel, 1));

        // Both branches set the icon, so a recycled holder never keeps the previous model's
        // drawable.
        if (moodStyleModel.isSelected()) {
            moodViewHolder.selectedIcon.setImageResource(R.drawable.mood_pack_selected);
        } else {
            moodViewHolder.selectedIcon.setImageResource(R.drawable.mood_pack_unselected);
        }

        MoodSelector moodSelector = new MoodSelector();
        // A new MoodSelector is built on every bind and stored in this field, so after a bind
        // popupSetMoodAdapter refers to the nested adapter of the most recently bound row.
        adapter.popupSetMoodAdapter = moodSelector;
        moodViewHolder.moodRecycler.setAdapter(moodSelector);
        n0_2 moodAdapter = adapter.popupSetMoodAdapter;
        if (moodAdapter == null) {
            k_2.w0("popupSetMoodAdapter");
            throw null;
        }
        moodAdapter.a(moodStyleModel.getMoodsList());

    }
}
