package rtc

/** The renderer binding's name for the peer connection of a call (app.rtc.PeerConnectionHolder). */
typealias RtcClient = app.rtc.PeerConnectionHolder
