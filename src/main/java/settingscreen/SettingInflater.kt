/*
 * Turns a LayoutInflater into a ContainerBinding for the settings screen, whose root is the
 * ConstraintLayout holding its fragments; any other root type throws ClassCastException.
 */
package settingscreen

import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.ContainerBinding
import com.torvavel.journal.R

/** Inflates activity_setting, the settings screen's fragment container. */
object SettingInflater : (LayoutInflater) -> ContainerBinding {
    override fun invoke(inflater: LayoutInflater): ContainerBinding =
        ContainerBinding(inflater.inflate(R.layout.activity_setting, null, false) as ConstraintLayout)
}
