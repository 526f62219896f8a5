package app.ui4

/** PlayerViewFactory's name for the listener that keeps the frame at the video's aspect ratio. */
typealias VideoSizeListener = AspectRatioListener
