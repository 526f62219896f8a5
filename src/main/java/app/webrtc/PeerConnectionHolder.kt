package app.webrtc

/** The signal handler's name for the peer connection of a call (app.rtc.PeerConnectionHolder). */
typealias PeerConnectionHolder = app.rtc.PeerConnectionHolder
