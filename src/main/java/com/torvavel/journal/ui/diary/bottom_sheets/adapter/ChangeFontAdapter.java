/*
 * Lists fonts in a RecyclerView of FontListModel items diffed by FontDiffCallback. Each row is a
 * single text view. On bind it gets a click listener, the typeface of the font resource whose name
 * the model holds, a label, and a background and text colour chosen by the model's selection flag.
 */
package com.torvavel.journal.ui.diary.bottom_sheets.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ChangeFontBinding;
import app.journal.support.AppUtils;

import com.torvavel.journal.R;
import com.torvavel.journal.ui.models.FontListModel;

import imagepicker.adapter.ItemClickListener;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import journal.ui.pickers.FontDiffCallback;
import journal.ui.pickers.FontViewHolder;

import kotlin.jvm.functions.Function3;

public final class ChangeFontAdapter extends ListAdapter {
    public final Context context;
    public int selectedPosition;
    public Function3 clickListener;

    public ChangeFontAdapter(Context context) {
        super(FontDiffCallback.INSTANCE);
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.selectedPosition = -1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder myRVHolder, int i) {
        FontViewHolder fontViewHolder = (FontViewHolder) myRVHolder;
        Intrinsics.checkNotNullParameter(fontViewHolder, "holder");
        Object item = getItem(i);
        Intrinsics.checkNotNull(item);
        FontListModel fontListModel = (FontListModel) item;
        TextView textView = fontViewHolder.fontName;
        // The listener is replaced on every bind and passes the constant 5 with the holder and
        // model.
        fontViewHolder.binding.root.setOnClickListener(new ItemClickListener(fontViewHolder.adapter, 5, fontViewHolder, fontListModel));
        try {
            // The font lookup sits inside try, so a failing getFont only prints the stack trace;
            // the label and colours below are still applied.
            Resources resources = fontViewHolder.adapter.context.getResources();
            Context adapterContext = fontViewHolder.adapter.context;
            Typeface typeface = null;
            // getIdentifier returns 0 when no font resource has this name
            Integer fontId = resources != null ? Integer.valueOf(resources.getIdentifier(fontListModel.getFont(), "font", adapterContext.getPackageName())) : null;
            // Three cases: a found id loads that font; a null Resources leaves fontId null and
            // sets a null typeface, which means the default; an id of 0 skips setTypeface, so the
            // view keeps the typeface it already had.
            if (fontId == null || fontId.intValue() != 0) {
                if (fontId != null) {
                    typeface = ResourcesCompat.getFont(adapterContext, fontId.intValue());
                }
                textView.setTypeface(typeface);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Only the comparison uses the trimmed, lower-cased name, and Locale.ROOT keeps case
        // folding independent of the device language. Example: " Default " becomes "default" and
        // shows R.string.font_default, while other names are shown as stored, untrimmed.
        String name = StringsKt.trim(fontListModel.getName()).toString();
        Locale locale = Locale.ROOT;
        String lowerCase = name.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        if (Intrinsics.areEqual(lowerCase, "default")) {
            textView.setText(fontViewHolder.adapter.context.getString(R.string.font_default));
        } else {
            textView.setText(fontListModel.getName());
        }
        // Both colours are resolved on every bind from the text view's context theme.
        Context selectedContext = textView.getContext();
        Intrinsics.checkNotNullExpressionValue(selectedContext, "getContext(...)");
        int selectedColor = AppUtils.resolveThemeAttribute(R.attr.themeColorPrimaryMedium, selectedContext);
        Context unselectedContext = textView.getContext();
        Intrinsics.checkNotNullExpressionValue(unselectedContext, "getContext(...)");
        int unselectedColor = AppUtils.resolveThemeAttribute(R.attr.themeColorNeutralMedium, unselectedContext);
        // Selected rows return right after taking the selected background and colour, so the
        // unselected styling below never overrides them.
        if (fontListModel.isSelected()) {
            textView.setBackgroundResource(R.drawable.font_selected_bg);
            textView.setTextColor(selectedColor);
            return;
        }
        textView.setBackgroundResource(R.drawable.font_unselected_bg);
        textView.setTextColor(unselectedColor);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.change_font_item, viewGroup, false);
        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
        // Only fontName is required; if it is not found, the exception names R.id.fontName.
        TextView textView = (TextView) com.bumptech.glide.c_2.h(R.id.fontName, inflate);
        if (textView != null) {
            return new FontViewHolder(this, new ChangeFontBinding(constraintLayout, constraintLayout, textView, 0));
        }
        String resourceName = inflate.getResources().getResourceName(R.id.fontName);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
