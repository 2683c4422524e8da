package androidx.recyclerview.widget;

import android.view.View;

/** Stands for androidx.recyclerview.widget.RecyclerView.ViewHolder. */
public abstract class c2_2 extends RecyclerView.ViewHolder {

    public c2_2(View itemView) {
        super(itemView);
    }
}
