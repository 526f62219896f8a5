package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ReceiptLong
import androidx.compose.material.icons.filled.MyLocation
import androidx.compose.material.icons.filled.Person
import androidx.compose.ui.graphics.vector.ImageVector

// The button icons of app/ui4 OrderButtonsLambda, from material's icon set: relocate, my orders, the recruiter.
val LocationIcon: ImageVector get() = Icons.Filled.MyLocation
val OrdersIcon: ImageVector get() = Icons.AutoMirrored.Filled.ReceiptLong
val RecruiterIcon: ImageVector get() = Icons.Filled.Person
