package extras

import android.os.Bundle
import androidx.core.os.bundleOf

/** A Bundle holding one string extra, e.g. the analytics "type" parameter. */
fun createBundle(key: String, value: String): Bundle = bundleOf(key to value)
