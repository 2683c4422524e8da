/*
 * Dialog show listener that passes true to the wrapped callback each time the dialog is shown; a
 * null callback is skipped.
 */
package ads;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function1;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final Function1 callback;

    /**
     * Accepts only a BooleanCallback, but stores it as a plain Function1.
     */
    public DialogShowListener(BooleanCallback booleanCallback) {
        this.callback = booleanCallback;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        Function1 function1 = this.callback;
        if (function1 != null) {
            function1.invoke(Boolean.TRUE);
        }
    }
}
