package y0

// y0.W_2 stands for androidx.compose.foundation.text.KeyboardActionScope (the receiver of a KeyboardActions callback).
typealias W_2 = androidx.compose.foundation.text.KeyboardActionScope
