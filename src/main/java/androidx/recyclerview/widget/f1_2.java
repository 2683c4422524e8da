package androidx.recyclerview.widget;

/** Stands for androidx.recyclerview.widget.RecyclerView.ItemDecoration. */
public abstract class f1_2 extends RecyclerView.ItemDecoration {
}
