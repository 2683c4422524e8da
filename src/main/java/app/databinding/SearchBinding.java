/*
 * Holds an image, a RecyclerView, an EditText and a LinearLayout taken from one inflated layout;
 * inflate builds it and getRoot returns its ConstraintLayout root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.torvavel.journal.R;

import p2.ViewBinding;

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

    /** Inflates layout activity_diary_search: back icon, search field, results list. */
    public static SearchBinding inflate(LayoutInflater inflater) {
        // The layout is inflated without a parent, so the caller must attach the returned root.
        View root = inflater.inflate(R.layout.activity_diary_search, null, false);
        // The findViewById results are passed in without null checks, so an absent id leaves its
        // field null; the argument order follows the constructor, which puts search_results into
        // formLayout.
        return new SearchBinding((ConstraintLayout) root, root.findViewById(R.id.iv_search_back_to_main),
                root.findViewById(R.id.search_recycler), root.findViewById(R.id.et_search), root.findViewById(R.id.search_results));
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
