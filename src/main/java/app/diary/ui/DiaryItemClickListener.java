/*
 * Handles taps on a diary row, with kind choosing which adapter callback fires. Kinds 0 and 1
 * toggle the checkbox in recycleUpdate mode; otherwise they open the entry. Kind 2 reports a title
 * tap, kind 3 a lock tap, and any other kind reports the checkbox state. Kinds 0 to 3 share one
 * debounce on the adapter: lastItemId holds the time of the last accepted tap and maxTitleLength
 * the minimum gap. They also store the tapped row in adapter.selectedPosition.
 */
package app.diary.ui;

import android.os.SystemClock;
import android.view.View;

import app.databinding.DiaryItemBinding;

import com.torvavel.journal.domain.models.DiaryWithImagesModel;
import com.google.android.material.checkbox.MaterialCheckBox;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class DiaryItemClickListener implements View.OnClickListener {
    public final DiaryAdapter adapter;
    public final DiaryWithImagesModel model;
    public final DiaryViewHolder holder;
    /**
     * 0 and 1 run the same steps. 2 and 3 differ only in the callback they call. Every value other
     * than 0 to 3 reaches the default branch.
     */
    public final int kind;
    
    public DiaryItemClickListener(DiaryAdapter adapter, DiaryViewHolder holder, DiaryWithImagesModel model, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.holder = holder;
        this.model = model;
    }

    /**
     * Fixes kind at 4, which reaches the default branch. Its parameters come in a different order
     * from the first constructor: model before holder.
     */
    public DiaryItemClickListener(DiaryAdapter adapter, DiaryWithImagesModel model, DiaryViewHolder holder) {
        this.kind = 4;
        this.adapter = adapter;
        this.model = model;
        this.holder = holder;
    }


    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        DiaryViewHolder holder = this.holder;
        DiaryWithImagesModel model = this.model;
        DiaryAdapter adapter = this.adapter;
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(holder, "this$1");
                Intrinsics.checkNotNullParameter(model, "$model");
                // updateMode is compared with areEqual, so a null mode takes the else branch. In
                // recycleUpdate mode a tap flips the checkbox, and onDateClick gets the state read
                // after the flip.
                if (Intrinsics.areEqual(adapter.updateMode, "recycleUpdate")) {
                    DiaryItemBinding this_apply = holder.binding;
                    MaterialCheckBox materialCheckBox = this_apply.checkBox;
                    materialCheckBox.setChecked(!materialCheckBox.isChecked());
                    Function2 function2 = adapter.onDateClick;
                    if (function2 != null) {
                        function2.invoke(model, Boolean.valueOf(this_apply.checkBox.isChecked()));
                    }
                } else {
                    // Ignore clicks that follow the previous one too quickly
                    long elapsedRealtime3 = SystemClock.elapsedRealtime();
                    // maxTitleLength is the minimum gap in milliseconds between accepted taps.
                    // With 500 and a last tap at 1000, a tap at 1300 is dropped and one at 1500
                    // passes.
                    final long maxTitleLength = adapter.maxTitleLength;
                    if (elapsedRealtime3 - adapter.lastItemId >= maxTitleLength) {
                        // Every listener of this adapter writes to lastItemId, so rapid taps on
                        // different rows or different views of a row are all debounced together.
                        adapter.lastItemId = SystemClock.elapsedRealtime();
                        // The previous selection is kept before it is overwritten, so onItemClick
                        // receives the model, the old position and the new one.
                        int selectedPosition = adapter.selectedPosition;
                        // A holder no longer bound can return RecyclerView.NO_POSITION (-1), and
                        // that value is stored and passed on as it is.
                        adapter.selectedPosition = holder.getBindingAdapterPosition();
                        Function3<DiaryWithImagesModel, Integer, Integer, Unit> function3 = adapter.onItemClick;
                        if (function3 != null) {
                            function3.invoke(model, selectedPosition, adapter.selectedPosition);
                        }
                    }
                }
                break;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(holder, "this$1");
                Intrinsics.checkNotNullParameter(model, "$model");
                // Same steps as kind 0, for a second view of the row.
                if (Intrinsics.areEqual(adapter.updateMode, "recycleUpdate")) {
                    DiaryItemBinding this_apply = holder.binding;
                    MaterialCheckBox materialCheckBox = this_apply.checkBox;
                    materialCheckBox.setChecked(!materialCheckBox.isChecked());
                    Function2 function2 = adapter.onDateClick;
                    if (function2 != null) {
                        function2.invoke(model, Boolean.valueOf(this_apply.checkBox.isChecked()));
                    }
                } else {
                    long elapsedRealtime2 = SystemClock.elapsedRealtime();
                    final long maxTitleLength2 = adapter.maxTitleLength;
                    if (elapsedRealtime2 - adapter.lastItemId >= maxTitleLength2) {
                        adapter.lastItemId = SystemClock.elapsedRealtime();
                        int selectedPosition2 = adapter.selectedPosition;
                        adapter.selectedPosition = holder.getBindingAdapterPosition();
                        Function3<DiaryWithImagesModel, Integer, Integer, Unit> function32 = adapter.onItemClick;


                        if (function32 != null) {
                            function32.invoke(model, selectedPosition2, adapter.selectedPosition);
                        }
                    }
                }
                break;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(holder, "this$1");
                Intrinsics.checkNotNullParameter(model, "$model");
                // Kind 2 has no recycleUpdate check. It is debounced in every mode and calls
                // onTitleClick with the previous and new positions.
                long elapsedRealtime = SystemClock.elapsedRealtime();
                final long maxTitleLength3 = adapter.maxTitleLength;
                if (elapsedRealtime - adapter.lastItemId >= maxTitleLength3) {
                    adapter.lastItemId = SystemClock.elapsedRealtime();
                    int selectedPosition3 = adapter.selectedPosition;
                    adapter.selectedPosition = holder.getBindingAdapterPosition();
                    Function3<DiaryWithImagesModel, Integer, Integer, Unit> function33 = adapter.onTitleClick;
                    if (function33 != null) {
                        function33.invoke(model, selectedPosition3, adapter.selectedPosition);
                    }
                }
                break;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(holder, "this$1");
                Intrinsics.checkNotNullParameter(model, "$model");
                // Kind 3 has the same debounce and position update, but calls onLockClick.
                long elapsedRealtime4 = SystemClock.elapsedRealtime();
                final long maxTitleLength4 = adapter.maxTitleLength;
                if (elapsedRealtime4 - adapter.lastItemId >= maxTitleLength4)  {
                    adapter.lastItemId = SystemClock.elapsedRealtime();
                    int selectedPosition4 = adapter.selectedPosition;
                    adapter.selectedPosition = holder.getBindingAdapterPosition();
                    Function3<DiaryWithImagesModel, Integer, Integer, Unit> function34 = adapter.onLockClick;
                    if (function34 != null) {
                        function34.invoke(model, selectedPosition4, adapter.selectedPosition);
                    }
                }
                break;

            }

            default:  {
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(model, "$model");
                Intrinsics.checkNotNullParameter(holder, "this$1");
                // No debounce, no toggle and no position change. onDateClick gets the checkbox's
                // checked state exactly as it is when the tap arrives.
                Function2 function2 = adapter.onDateClick;
                if (function2 != null) {
                    function2.invoke(model, Boolean.valueOf(holder.binding.checkBox.isChecked()));
                }
                return;
            }

        }

    }

}
