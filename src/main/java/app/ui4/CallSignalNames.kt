package app.ui4

/** The video screen's names for the signal sender and receiver of its peer connection. */
typealias CallSignalSender = CallSignalBuilder
typealias CallSignalReceiver = WebRtcSignalHandler
