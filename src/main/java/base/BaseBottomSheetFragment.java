package base;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/** Stands for com.google.android.material.bottomsheet.BottomSheetDialogFragment. */
public class BaseBottomSheetFragment extends BottomSheetDialogFragment {
}
