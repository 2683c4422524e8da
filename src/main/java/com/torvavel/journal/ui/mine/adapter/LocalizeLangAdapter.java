/*
 * Turns a list of CountryName items into rows, each with a label and a radio button, with
 * CountryDiffCallback handed to the n0_2 base. onCreateViewHolder inflates item_localize_lang and
 * wraps its required views in a MultiBinding held by a LanguageViewHolder. onBindViewHolder copies
 * the item's name and selection onto that binding and then styles the row. Selection decides the
 * font, the text colour and the background, and for unselected rows the languageCode field picks
 * which background attribute is used. Clicks go to an ItemClickListener that receives the holder
 * and the bound item.
 */
package com.torvavel.journal.ui.mine.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.n0_2;

import imagepicker.adapter.ItemClickListener;

import com.torvavel.journal.R;
import com.torvavel.journal.domain.models.CountryName;

import app.work.ContextUtils;

import app.databinding.MultiBinding;

import androidx.core.content.res.ResourcesCompat;

import androidx.appcompat.view.ContextThemeWrapper;

import language.CountryDiffCallback;
import settings.LanguageViewHolder;

import na.k_2;

import app.journal.support.CommonUtilsKt;
import app.journal.support.AppUtils;

import kotlin.jvm.functions.Function3;

public final class LocalizeLangAdapter extends n0_2 {
    public final Context context;
    public Function3 callback;
    public int selectedPosition;
    public String languageCode;

    public LocalizeLangAdapter(Context context) {
        super(CountryDiffCallback.INSTANCE);

        k_2.r(context, "context");
        this.context = context;
        // -1 lies below every valid adapter position, which starts at 0.
        selectedPosition = -1;
        // Starts empty rather than null, since onBindViewHolder passes it to the "display_lang"
        // check for every unselected row.
        languageCode = "";

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        k_2.r(parent, "parent");
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_localize_lang, parent, false);
        // missingId moves on before each lookup, so the exception below names the first required
        // view that is absent.
        int missingId = R.id.localizeLangRadioBtn;
        RadioButton radioButton = (RadioButton) com.bumptech.glide.c_2.h(R.id.localizeLangRadioBtn, inflate);
        if (radioButton != null) {
            // The inflated root is itself the ConstraintLayout, and it is passed to MultiBinding
            // in two argument slots.
            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
            missingId = R.id.localizeLangTxt;
            TextView textView = (TextView) com.bumptech.glide.c_2.h(R.id.localizeLangTxt, inflate);
            if (textView != null) {
                return new LanguageViewHolder(this, new MultiBinding(constraintLayout, radioButton, constraintLayout, textView, 4));
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the tracked id into a
        // readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LanguageViewHolder folderViewHolder = (LanguageViewHolder) holder;

        k_2.r(folderViewHolder, "holder");

        final CountryName countryName = (CountryName) getItem(position);
        k_2.n(countryName);

        MultiBinding itemLanguageBinding = folderViewHolder.binding;
        ((TextView) itemLanguageBinding.label).setText(countryName.getCountryName());
        ((RadioButton) itemLanguageBinding.view).setChecked(countryName.isSelected());
        LocalizeLangAdapter adapter = folderViewHolder.adapter;

        // Selected rows get a drawable background and typeface R.font.poppins_bold. Other rows get a plain
        // theme colour and typeface R.font.poppins_regular.
        if (countryName.isSelected()) {
            Typeface currentTypface = ResourcesCompat.getFont(adapter.context, R.font.poppins_bold);

            ConstraintLayout constraintLayout = ((ConstraintLayout) itemLanguageBinding.tag);
            // The string resource holds a theme resource id used to style the selected background
            String themeValue = ContextUtils.resolveString(R.string.key_theme, constraintLayout.getContext());
            // theme stays null unless the string resolves and converts to an int id; with a null
            // theme getDrawable still loads bg_lang_selected, just without that theme applied.
            Resources.Theme theme = null;
            Number themeId;
            if (themeValue != null) {
                themeId = CommonUtilsKt.toIntOrNull(themeValue);
            } else {
                themeId = null;
            }
            if (themeId != null) {
                theme = new ContextThemeWrapper(constraintLayout.getContext(), themeId.intValue()).getTheme();
            }
            constraintLayout.setBackground(ResourcesCompat.getDrawable(constraintLayout.getResources(), R.drawable.bg_lang_selected, theme));
            TextView textView = (TextView) itemLanguageBinding.label;
            textView.setTextColor(AppUtils.resolveThemeAttribute(R.attr.themeColorPrimaryMedium, textView.getContext()));
            textView.setTypeface(currentTypface);
        }else{
            // Both branches set the background, the text colour and the typeface, so a recycled
            // holder keeps none of the styling of its previous item.
            Typeface currentTypface = ResourcesCompat.getFont(adapter.context, R.font.poppins_regular);

            // Only this k_2.j check of languageCode against "display_lang" chooses between
            // themeBackground and themeColorItem for unselected rows.
            if(k_2.j(adapter.languageCode,"display_lang")){
                ConstraintLayout constraintLayout = ((ConstraintLayout) itemLanguageBinding.tag);
                constraintLayout.setBackgroundColor(AppUtils.resolveThemeAttribute(R.attr.themeBackground, constraintLayout.getContext()));
            }else{
                ConstraintLayout constraintLayout = ((ConstraintLayout) itemLanguageBinding.tag);
                constraintLayout.setBackgroundColor(AppUtils.resolveThemeAttribute(R.attr.themeColorItem, constraintLayout.getContext()));
            }

            TextView textView = (TextView) itemLanguageBinding.label;
            textView.setTextColor(AppUtils.resolveThemeAttribute(R.attr.themeColorNeutralMedium, textView.getContext()));
            textView.setTypeface(currentTypface);
        }

        // Set on every bind: setOnClickListener replaces the earlier listener, so a recycled row
        // reports its current item.
        itemLanguageBinding.getRoot().setOnClickListener(new ItemClickListener(adapter, 10, folderViewHolder, countryName));


    }
}
