package app.ui

import androidx.compose.ui.graphics.vector.ImageVector

/** TransferDetailComposables.addIcon by its getter's name, as app/ui/compose ContentLambda calls it. */
fun TransferDetailComposables.getAddIcon(): ImageVector = addIcon
