/*
 * Inflates the mood style screen and has the constructor fetch the back button, pack list and ad
 * container by id. inflate builds the view detached, adds it to the parent only on request, and
 * hands the LinearLayout root to the public constructor. A root inflated elsewhere can also go
 * straight to the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.torvavel.journal.R;

import p2.ViewBinding;

/** Binding of layout fragment_mood_style (ReminderSettingsFragment): back button, pack list, ad slot. */
public final class MoodStyleBinding implements ViewBinding {

    public final LinearLayout root;
    public final ImageView backButton;
    public final RecyclerView recyclerView;
    public final FrameLayout adContainer;

    public MoodStyleBinding(LinearLayout root) {
        this.root = root;
        backButton = root.findViewById(R.id.back_button);
        recyclerView = root.findViewById(R.id.recyclerView);
        adContainer = root.findViewById(R.id.adContainer);
    }

    public static MoodStyleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating detached makes the returned view the layout root, which the LinearLayout cast
        // below relies on. Parent must be non-null if attachToParent is true.
        View view = inflater.inflate(R.layout.fragment_mood_style, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new MoodStyleBinding((LinearLayout) view);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
