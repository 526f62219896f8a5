package f0

// f0.z stands for androidx.compose.animation.AnimatedVisibilityScope (the receiver of AnimatedVisibility's content).
typealias z = androidx.compose.animation.AnimatedVisibilityScope
