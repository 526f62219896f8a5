package calls

/** The call starter the friend pickers name: the app's CallViewModel (startCall(targetUserId, callType)). */
typealias CallManager = app.chat.CallViewModel
