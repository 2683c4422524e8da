/*
 * Inflates the diary screen layout and keeps its root and the content frame.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.torvavel.journal.R;

import p2.ViewBinding;

/**
 * Binding of layout activity_diary, the diary screen: one container that holds the editor.
 */
public final class FileInspectActivityBinding implements ViewBinding {

    public final FrameLayout root;
    public final FrameLayout content;

    private FileInspectActivityBinding(View root) {
        this.root = (FrameLayout) root;
        this.content = root.findViewById(R.id.content);
    }

    public static FileInspectActivityBinding inflate(LayoutInflater inflater) {
        // With a null parent the root's layout_ attributes produce no LayoutParams; the container
        // that later receives getRoot, such as setContentView, supplies them.
        return new FileInspectActivityBinding(inflater.inflate(R.layout.activity_diary, null, false));
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
