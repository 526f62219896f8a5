package app.ui

import android.os.Bundle
import androidx.core.os.bundleOf

/** Makes the empty Bundle a saved-state provider fills. */
object BundleFactory {
    fun create(): Bundle = bundleOf()
}
