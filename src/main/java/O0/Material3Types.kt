package O0

// O0.s6 stands for androidx.compose.material3.TextFieldColors.
typealias s6 = androidx.compose.material3.TextFieldColors

// O0.B0_2 stands for androidx.compose.material3.ColorScheme, O0.c7 for Typography, O0.e5_2 for SheetState,
// O0.f5_2 for SheetValue, O0.X6 for TooltipState, O0.Y1_2 for DatePickerState.
typealias B0_2 = androidx.compose.material3.ColorScheme
typealias c7 = androidx.compose.material3.Typography
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
typealias e5_2 = androidx.compose.material3.SheetState
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
typealias f5_2 = androidx.compose.material3.SheetValue
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
typealias X6 = androidx.compose.material3.TooltipState
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
typealias Y1_2 = androidx.compose.material3.DatePickerState

// O0.O5_2 stands for androidx.compose.material3.SnackbarHostState.
typealias O5_2 = androidx.compose.material3.SnackbarHostState

// O0.T6 stands for androidx.compose.material3.TooltipScope.
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
typealias T6 = androidx.compose.material3.TooltipScope
