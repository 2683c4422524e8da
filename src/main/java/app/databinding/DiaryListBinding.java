/*
 * Inflates the recycle bin screen and resolves its root plus thirteen child views once, keeping
 * them in final fields. Callers go through inflate, which creates the view tree and hands it to
 * the private constructor; getRoot then gives back the tree to place on screen.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;

import com.torvavel.journal.R;

import p2.ViewBinding;

/**
 * Binding of layout diary_list, the recycle bin: its toolbar (select / select all / restore, flipped
 * by animator) and the list of deleted diaries.
 */
public final class DiaryListBinding implements ViewBinding {

    public final LinearLayout root;
    public final ImageView backButton;
    public final TextView restoreButton;
    public final ViewFlipper animator;
    public final TextView bottomButton;
    public final TextView shareButton;
    public final CheckBox selectAllCheckBox;
    public final TextView toolbarLeft;
    public final TextView toolbarRight;
    public final TextView deleteAll;
    public final RecyclerView recyclerView;
    public final TextView headerView;
    public final TextView footerView;
    public final TextView emptyView;

    /**
     * Private, so a binding exists only over a tree inflated from diary_list. The cast throws
     * ClassCastException if the layout's root is not a LinearLayout, findViewById yields null for
     * an id absent from the tree, and each field's declared type fixes the implicit cast applied
     * to the result.
     */
    private DiaryListBinding(View root) {
        this.root = (LinearLayout) root;
        this.backButton = root.findViewById(R.id.backButton);
        this.restoreButton = root.findViewById(R.id.restoreButton);
        this.animator = root.findViewById(R.id.animator);
        this.bottomButton = root.findViewById(R.id.bottomButton);
        this.shareButton = root.findViewById(R.id.shareButton);
        this.selectAllCheckBox = root.findViewById(R.id.selectAllCheckBox);
        this.toolbarLeft = root.findViewById(R.id.toolbarLeft);
        this.toolbarRight = root.findViewById(R.id.toolbarRight);
        this.deleteAll = root.findViewById(R.id.deleteAll);
        this.recyclerView = root.findViewById(R.id.recyclerView);
        this.headerView = root.findViewById(R.id.headerView);
        this.footerView = root.findViewById(R.id.footerView);
        this.emptyView = root.findViewById(R.id.emptyView);
    }

    public static DiaryListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false so the root still gets layout params generated from
        // parent, then added by hand only when asked; with attachToParent true, parent must be
        // non-null or addView throws.
        View root = inflater.inflate(R.layout.diary_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new DiaryListBinding(root);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
