/*
 * Caches references to the diary editor's views, found by id once when the binding is built.
 * inflate is the only entry point: it inflates fragment_write_diary detached, adds the root to the
 * parent only when asked, and hands the root to the private constructor, which casts it to
 * ConstraintLayout and looks up each child. getRoot returns ConstraintLayout rather than View, so
 * callers get the concrete root type without a cast.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.torvavel.journal.R;

import jp.wasabeef.richeditor.RichEditor;
import p2.ViewBinding;

/**
 * Binding of layout fragment_write_diary, the diary editor: toolbar, date, title, rich text body,
 * image strip and bottom panel.
 */
public final class DiaryEditorState implements ViewBinding {

    public final ConstraintLayout root;
    public final ImageView backgroundImage;
    public final ImageView toolbarButton;
    public final TextView dateView;
    public final TextView timeText;
    public final ImageView previousButton;
    public final ImageView nextButton;
    public final ImageView moodIcon;
    public final ImageView menuButton;
    public final ImageView saveButton;
    public final EditText titleEdit;
    /**
     * placeholderView and bottomPanel are typed as plain View, so callers needing widget methods
     * must cast them.
     */
    public final View placeholderView;
    /**
     * contentLayout and imageLayout are ConstraintLayout Flow helpers; a Flow only arranges the
     * views it references and holds no children itself, so views it lays out are added to the
     * parent ConstraintLayout and referenced from the Flow.
     */
    public final Flow contentLayout;
    public final FrameLayout editorLayout;
    public final RichEditor editor;
    public final Flow imageLayout;
    public final View bottomPanel;
    public final ImageView cameraIcon;
    public final ImageView imageButton;
    public final ImageView settingsButton;
    public final ImageView backgroundButton;
    public final FrameLayout loadingView;
    public final TextView theme;
    public final TextView settings;

    private DiaryEditorState(View root) {
        this.root = (ConstraintLayout) root;
        // Each lookup returns null when its id is missing from the layout, so a mismatched id
        // shows up later as a NullPointerException at the place the field is used.
        this.backgroundImage = root.findViewById(R.id.backgroundImage);
        this.toolbarButton = root.findViewById(R.id.toolbarButton);
        this.dateView = root.findViewById(R.id.dateView);
        this.timeText = root.findViewById(R.id.timeText);
        this.previousButton = root.findViewById(R.id.previousButton);
        this.nextButton = root.findViewById(R.id.nextButton);
        this.moodIcon = root.findViewById(R.id.moodIcon);
        this.menuButton = root.findViewById(R.id.menuButton);
        this.saveButton = root.findViewById(R.id.saveButton);
        this.titleEdit = root.findViewById(R.id.titleEdit);
        this.placeholderView = root.findViewById(R.id.placeholderView);
        this.contentLayout = root.findViewById(R.id.contentLayout);
        this.editorLayout = root.findViewById(R.id.editorLayout);
        this.editor = root.findViewById(R.id.editor);
        this.imageLayout = root.findViewById(R.id.imageLayout);
        this.bottomPanel = root.findViewById(R.id.bottomPanel);
        this.cameraIcon = root.findViewById(R.id.cameraIcon);
        this.imageButton = root.findViewById(R.id.imageButton);
        this.settingsButton = root.findViewById(R.id.settingsButton);
        this.backgroundButton = root.findViewById(R.id.backgroundButton);
        this.loadingView = root.findViewById(R.id.loadingView);
        this.theme = root.findViewById(R.id.theme);
        this.settings = root.findViewById(R.id.settings);
    }

    public static DiaryEditorState inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_write_diary, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return new DiaryEditorState(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
