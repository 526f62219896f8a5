package app.ui4

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The cat loader (app.ui.loading's CatLoaderPreview) as app.ui4's loading boxes call it: a null [modifier] is the plain one. */
@Composable
fun CatLoaderPreview(modifier: Modifier?) = app.ui.loading.CatLoaderPreview(modifier ?: Modifier)
