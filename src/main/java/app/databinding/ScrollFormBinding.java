package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import p2.ViewBinding;

/**
 * A ScrollView root with an image, a text input and five text views. getRoot returns the
 * ScrollView, so callers attach that and not an inner child.
 */
public final class ScrollFormBinding implements ViewBinding {

    public final ScrollView root;

    public final ImageView imageView;

    public final EditText editText;

    public final TextView titleView;

    public final TextView subtitleView;

    public final TextView captionView;

    public final TextView errorView;

    public final TextView footerView;

    public ScrollFormBinding(ScrollView root, ImageView imageView, EditText editText, TextView titleView, TextView subtitleView, TextView captionView, TextView errorView, TextView footerView) {
        this.root = root;
        this.imageView = imageView;
        this.editText = editText;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.captionView = captionView;
        this.errorView = errorView;
        this.footerView = footerView;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
