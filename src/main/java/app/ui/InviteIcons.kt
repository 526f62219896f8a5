package app.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Contacts
import androidx.compose.material.icons.filled.DeleteForever
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.navigation2.drawWith

/** app.ui.ContactsIcon: the contacts page's empty-state icon, Icons.Filled.Contacts. */
object ContactsIcon {
    @JvmStatic fun get(): ImageVector = Icons.Filled.Contacts
}

/** app.ui.DeleteForeverIcons: the disband-group row's icon, Icons.Filled.DeleteForever. */
object DeleteForeverIcons {
    @JvmStatic fun get(): ImageVector = Icons.Filled.DeleteForever
}

/** app.ui.ExitToAppIcon: the exit-group row's icon, built once by its caller and kept here. */
object ExitToAppIcon {
    @JvmField var cached: ImageVector? = null
}

/** app.ui.BulletTextKt: one line of a notes card, a bullet and the text beside it. */
object BulletTextKt {
    @JvmStatic fun BulletText(text: String, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) = drawWith(composer) {
        Row(Modifier.padding(top = 4.dp)) {
            Text("•", fontSize = 13.sp, color = Color(0xFF6B7280), modifier = Modifier.padding(end = 6.dp))
            Text(text, fontSize = 13.sp, color = Color(0xFF6B7280))
        }
    }
}
