package androidx.recyclerview.widget;

/** Stands for androidx.recyclerview.widget.DiffUtil.ItemCallback (a = areContentsTheSame, b = areItemsTheSame). */
public abstract class v_2 extends DiffUtil.ItemCallback<Object> {

    public abstract boolean a(Object oldItem, Object newItem);

    public abstract boolean b(Object oldItem, Object newItem);

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return a(oldItem, newItem);
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        return b(oldItem, newItem);
    }
}
