package media

/** The player listener the video screens add: app.ui3.PlayerStateListener (playing, first frame shown). */
typealias PlaybackStateListener = app.ui3.PlayerStateListener
