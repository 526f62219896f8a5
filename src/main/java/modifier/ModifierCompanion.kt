// modifier.ModifierCompanion stands for androidx.compose.ui.Modifier.Companion, the empty modifier (Java reads it as INSTANCE).
package modifier

import androidx.compose.ui.Modifier

object ModifierCompanion : Modifier by Modifier
