package androidx.recyclerview.widget;

/** Stands for androidx.recyclerview.widget.DefaultItemAnimator. */
public class p_2 extends DefaultItemAnimator {
}
