package app.databinding;

import android.view.View;

import p2.ViewBinding;

/** Binding of one menu row of fragment_mine; the row view itself is clDrive and carries the row's id. */
public final class MineRowBinding implements ViewBinding {

    public final View clDrive;

    public MineRowBinding(View clDrive) {
        this.clDrive = clDrive;
    }

    @Override
    public View getRoot() {
        return clDrive;
    }
}
