/*
 * Used as a function value from LayoutInflater to binding: invoke inflates the lock recovery
 * layout and wraps its root and seven child views in a ScrollFormBinding.
 */
package passcode;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import app.databinding.ScrollFormBinding;
import com.torvavel.journal.R;

import kotlin.jvm.functions.Function1;

/** Inflates activity_lock_recovery into ScrollFormBinding for LockRecoveryActivity. */
public final class BindingFactory implements Function1<LayoutInflater, ScrollFormBinding> {
    public static final BindingFactory INSTANCE = new BindingFactory();

    private BindingFactory() {
    }

    @Override
    public ScrollFormBinding invoke(LayoutInflater inflater) {
        // No parent and no attach, so the caller decides where the root goes.
        View root = inflater.inflate(R.layout.activity_lock_recovery, null, false);
        // Each lookup is cast to the type the binding expects; an id missing from the layout
        // yields null, and a different view type throws ClassCastException.
        return new ScrollFormBinding((ScrollView) root, (ImageView) root.findViewById(R.id.settingBack), (EditText) root.findViewById(R.id.etAnswer),
                (TextView) root.findViewById(R.id.tvTitle), (TextView) root.findViewById(R.id.tvSubtitle), (TextView) root.findViewById(R.id.tvQuestionDropDown),
                (TextView) root.findViewById(R.id.tvError), (TextView) root.findViewById(R.id.tvSave));
    }
}
