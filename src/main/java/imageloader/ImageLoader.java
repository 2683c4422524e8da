package imageloader;

import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads a picker thumbnail (a MediaStore content uri) into its image view through Glide.
 */
public final class ImageLoader {
    private ImageLoader() {
    }

    public static void load(ImageView imageView, Uri uri) {
        Glide.with(imageView).load(uri).into(imageView);
    }
}
