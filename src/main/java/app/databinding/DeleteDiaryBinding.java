package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvavel.journal.R;

import p2.ViewBinding;

/**
 * Binding of layout dialog_diary_lock_sheet, the bottom sheet shown on the first lock tap of a
 * home-list entry: a message with continue and cancel buttons.
 */
public final class DeleteDiaryBinding implements ViewBinding {

    public final LinearLayout root;
    public final TextView btnDeleteYes;
    public final TextView btnDeleteNo;

    private DeleteDiaryBinding(View root) {
        this.root = (LinearLayout) root;
        this.btnDeleteYes = root.findViewById(R.id.btnDeleteYes);
        this.btnDeleteNo = root.findViewById(R.id.btnDeleteNo);
    }

    public static DeleteDiaryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_diary_lock_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new DeleteDiaryBinding(root);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
