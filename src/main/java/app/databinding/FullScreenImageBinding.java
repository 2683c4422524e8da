/*
 * Keeps the root frame, an inner frame, the ImageSlider and two image buttons of the full-screen
 * viewer, all set once through the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.diary.write.FullScreenImageBindingInflater;

import com.denzcoskun.imageslider.ImageSlider;

import p2.ViewBinding;

/**
 * Binding of layout fragment_full_screen_image: the image slider with a delete (close) button and
 * a back button over it. FullScreenImageBindingInflater inflates it.
 */
public final class FullScreenImageBinding implements ViewBinding {

    public final FrameLayout root;
    public final ImageView closeButton;
    public final ImageView backButton;
    public final FrameLayout main;
    public final ImageSlider imagePdf;

    public FullScreenImageBinding(FrameLayout root, ImageView closeButton, ImageView backButton, FrameLayout main, ImageSlider imagePdf) {
        this.root = root;
        this.closeButton = closeButton;
        this.backButton = backButton;
        this.main = main;
        this.imagePdf = imagePdf;
    }

    /**
     * Hands inflation and view lookup entirely to the shared FullScreenImageBindingInflater
     * instance, passing all three arguments unchanged; this class adds no behaviour of its own.
     */
    public static FullScreenImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return FullScreenImageBindingInflater.INSTANCE.invoke(inflater, parent, attachToParent);
    }

    /**
     * Returns the root as FrameLayout rather than View, so callers need no cast.
     */
    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
