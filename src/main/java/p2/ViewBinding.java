package p2;

import android.view.View;

/** Stands for androidx.viewbinding.ViewBinding (not served here). */
public interface ViewBinding {
    View getRoot();
}
