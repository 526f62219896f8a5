// app.gestures.Orientation stands for androidx.compose.foundation.gestures.Orientation.
package app.gestures

typealias Orientation = androidx.compose.foundation.gestures.Orientation
