package app.rtc

/** The call screens' name for the peer connection of a call. */
typealias RtcClient = PeerConnectionHolder

/** The video screen's name for [HolderTask]. */
typealias RtcClientTask = HolderTask
