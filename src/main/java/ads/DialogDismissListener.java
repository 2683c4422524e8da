package ads;

import android.content.DialogInterface;

/**
 * Reports a dialog being dismissed as false to the callback; a null callback is skipped.
 */
public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final td.l_2 callback;

    public DialogDismissListener(BooleanCallback booleanCallback) {
        this.callback = booleanCallback;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        td.l_2 function1 = this.callback;
        if (function1 != null) {
            function1.invoke(Boolean.FALSE);
        }
    }
}
