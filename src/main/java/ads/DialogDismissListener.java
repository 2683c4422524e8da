package ads;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function1;

/**
 * Reports a dialog being dismissed as false to the callback; a null callback is skipped.
 */
public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final Function1 callback;

    public DialogDismissListener(BooleanCallback booleanCallback) {
        this.callback = booleanCallback;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        Function1 function1 = this.callback;
        if (function1 != null) {
            function1.invoke(Boolean.FALSE);
        }
    }
}
