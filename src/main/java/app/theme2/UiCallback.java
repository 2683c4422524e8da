package app.theme2;

import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.torvavel.journal.core.naraeimagepicker.module.PickerSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One callback class for several screens; caseId selects the body. 0: the application's remote
 * config fetch finished (the values are read where they are used). 1: the image picker grid's
 * add result; a refused image shows the pick limit.
 */
public final class UiCallback implements Function1<Object, Unit> {
    public final Object target;
    public final int caseId;

    public UiCallback(Object target, int caseId) {
        this.target = target;
        this.caseId = caseId;
    }

    @Override
    public final Unit invoke(Object value) {
        switch (this.caseId) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                if (!((Boolean) value).booleanValue()) {
                    Toast.makeText(((Fragment) this.target).getActivity(), PickerSet.INSTANCE.getLimitMessage(), 0).show();
                }
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("UiCallback case " + this.caseId);
        }
    }
}
