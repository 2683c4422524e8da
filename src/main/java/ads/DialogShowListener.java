package ads;

import android.content.DialogInterface;

/**
 * Reports a dialog being shown as true to the callback; a null callback is skipped.
 */
public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final td.l_2 callback;

    public DialogShowListener(BooleanCallback booleanCallback) {
        this.callback = booleanCallback;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        td.l_2 function1 = this.callback;
        if (function1 != null) {
            function1.invoke(Boolean.TRUE);
        }
    }
}
