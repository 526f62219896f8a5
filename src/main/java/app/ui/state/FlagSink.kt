package app.ui.state

/** What holds the camera before a call connects (the preview); stop() lets the call's capturer have it. */
fun interface FlagSink {
    fun stop()
}
