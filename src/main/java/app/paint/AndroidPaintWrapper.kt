// app.paint.AndroidPaintWrapper stands for androidx.compose.ui.graphics.AndroidPaint (a Compose Paint over an Android one).
package app.paint

typealias AndroidPaintWrapper = androidx.compose.ui.graphics.AndroidPaint
