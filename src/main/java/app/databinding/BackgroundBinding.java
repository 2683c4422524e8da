package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.torvavel.journal.R;

import p2.ViewBinding;

/** Binding of the background sheet: its close and done icons. */
public final class BackgroundBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final ImageView closeBottomSheet;

    public final ImageView doneBackground;

    public BackgroundBinding(ConstraintLayout root, ImageView closeBottomSheet, ImageView doneBackground) {
        this.root = root;
        this.closeBottomSheet = closeBottomSheet;
        this.doneBackground = doneBackground;
    }

    public static BackgroundBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.background_sheet, null, false);
        return new BackgroundBinding((ConstraintLayout) view, view.findViewById(R.id.closeBottomSheet), view.findViewById(R.id.doneBackground));
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
