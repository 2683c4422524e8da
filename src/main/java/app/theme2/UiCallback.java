package app.theme2;

import android.widget.Toast;

import app.filepicker.ImagePickerFragment;
import com.torvavel.journal.core.naraeimagepicker.module.PickerSet;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One callback class for several screens; caseId selects the body. 0: the application's remote
 * config fetch finished (the values are read where they are used). 1: the image picker's add result;
 * an item that was not added (over the pick limit) is told with the limit message.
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
            case 1: {
                if (!((Boolean) value)) {
                    PickerSet pickerSet = PickerSet.INSTANCE;
                    String message = String.format(pickerSet.getSettingItem().getUiSetting().limitMessageFormat, pickerSet.getSettingItem().getPickLimit());
                    Toast.makeText(((ImagePickerFragment) this.target).getContext(), message, Toast.LENGTH_SHORT).show();
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("UiCallback case " + this.caseId);
        }
    }
}
