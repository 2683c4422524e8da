package app.picker;

import android.content.DialogInterface;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Show listener of the bottom-sheet dialogs; caseId names the sheet. The background sheet (4) opens
 * collapsed, the others fully expanded.
 */
public final class BottomSheetShowListener implements DialogInterface.OnShowListener {

    public final int caseId;

    public BottomSheetShowListener(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        FrameLayout sheet = ((BottomSheetDialog) dialogInterface).findViewById(com.google.android.material.R.id.design_bottom_sheet);
        if (sheet == null) {
            return;
        }
        BottomSheetBehavior.from(sheet).setState(caseId == 4 ? BottomSheetBehavior.STATE_COLLAPSED : BottomSheetBehavior.STATE_EXPANDED);
    }
}
