// app.icons.V6 stands for androidx.compose.ui.res.StringResources_androidKt: a(id, composer) is stringResource(id),
// b(id, formatArgs, composer) stringResource(id, *formatArgs).
package app.icons

import androidx.compose.runtime.Composer

object V6 {
    @JvmStatic fun a(id: Int, composer: Composer): String = P0.k.n(id, composer)
    @JvmStatic fun b(id: Int, formatArgs: Array<Any>, composer: Composer): String =
        P0.k.o(id, formatArgs, composer)
}
