/*
 * A PopupWindow that also keeps the last view passed to setContentView in a public field, set
 * after the platform call returns.
 */
package com.torvavel.journal.core.utility;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

public final class MyPopupWindow extends PopupWindow {
    public View contentView;

    public MyPopupWindow(Context context) {
        super(context);
    }

    @Override // android.widget.PopupWindow
    public final void setContentView(View contentView) {
        super.setContentView(contentView);
        this.contentView = contentView;
    }
}
