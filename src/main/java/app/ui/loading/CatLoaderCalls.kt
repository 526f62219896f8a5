package app.ui.loading

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.navigation2.drawWith

/** CatLoaderPreview as compiled code calls it, with the composer in hand (a null modifier is the plain Modifier). */
fun CatLoaderPreview(modifier: Modifier?, composer: Composer, changed: Int) = drawWith(composer) { CatLoaderPreview(modifier ?: Modifier) }
