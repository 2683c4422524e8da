/*
 * Forwards a tap on another view of a diary row to that row's image view, so the image's own click
 * handling runs. The holder supplies the binding. Both switch branches do the same thing, so kind
 * does not change the outcome.
 */
package app.diary.ui;

import android.view.View;

import app.databinding.DiaryItemBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ClickForwarder implements View.OnClickListener {

    public final int kind;
    public final DiaryViewHolder holder;

    public ClickForwarder(DiaryViewHolder holder, int kind) {
        this.kind = kind;
        this.holder = holder;

    }

    @Override
    public final void onClick(View view) {
        switch(this.kind) {
            case 0: {
                DiaryViewHolder holder = this.holder;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                DiaryItemBinding binding = holder.binding;
                // performClick runs whatever listener is set on imageView, with its click sound
                // and accessibility event, as if the user had tapped the image.
                binding.imageView.performClick();
                break;
            }
            default: {
                DiaryViewHolder holder2 = this.holder;
                Intrinsics.checkNotNullParameter(holder2, "this$0");
                DiaryItemBinding binding2 = holder2.binding;
                binding2.imageView.performClick();
                break;
            }
        }
    }
}
