@file:JvmName("CommonIconsKt")

package app.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.ui.graphics.vector.ImageVector

/** The delete icon (the delete-sticker dialog's head, ScreenContentLambda4). */
fun deleteIcon(): ImageVector = Icons.Filled.Delete
