package app.layout

// app.layout.BoxScope stands for androidx.compose.foundation.layout.BoxScope.
typealias BoxScope = androidx.compose.foundation.layout.BoxScope
