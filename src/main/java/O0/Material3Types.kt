package O0

// O0.s6 stands for androidx.compose.material3.TextFieldColors.
typealias s6 = androidx.compose.material3.TextFieldColors
