package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import p2.ViewBinding;

/**
 * A root plus image, list, text input and form children of one layout. getRoot returns the
 * ConstraintLayout root, and every child is fixed at construction.
 */
public final class SearchBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final ImageView imageView;

    public final RecyclerView recyclerView;

    public final EditText editText;

    public final LinearLayout formLayout;

    public SearchBinding(ConstraintLayout root, ImageView imageView, RecyclerView recyclerView, EditText editText, LinearLayout formLayout) {
        this.root = root;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.editText = editText;
        this.formLayout = formLayout;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
