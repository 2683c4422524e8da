package app.journal.tasks

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import app.swipe.ThemeHelper
import app.work.ContextUtils
import com.torvavel.journal.R
import androidx.appcompat.app.AppCompatActivity
import p2.ViewBinding

/**
 * Inflates the screen's binding in onCreate and sets it as the content view, then runs the
 * window hook and the view hooks on it. isDarkMode is true when the night UI mode is on.
 */
abstract class BaseActivity<VB : ViewBinding>(private val bindingInflater: (LayoutInflater) -> VB) : AppCompatActivity() {

    private var _binding: VB? = null

    val binding: VB
        get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme confirmed on the theme screen; an unknown key (none saved) keeps the app theme.
        ContextUtils.getPref(R.string.color_theme_key, this)?.let { ThemeHelper.applyTheme(this, it) }
        super.onCreate(savedInstanceState)
        _binding = bindingInflater(layoutInflater)
        setContentView(binding.root)
        val isDarkMode =
            (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
        binding.configureWindow(isDarkMode)
        binding.bindContent()
        binding.setClickListeners()
        binding.setInputListeners()
        onSetupDone()
    }

    open fun VB.configureWindow(isDarkMode: Boolean) {}

    open fun VB.bindContent() {}

    open fun VB.setClickListeners() {}

    open fun VB.setInputListeners() {}

    open fun onSetupDone() {}
}
