package app.call

import app.chat.CallViewModel

/** The actions of one call's controls, handed on to the call's view model. */
class CallManager(private val viewModel: CallViewModel, private val callType: String) {
    /** Ends a connected call after [durationSeconds]. */
    fun hangUp(durationSeconds: Int) = viewModel.endCall(durationSeconds, callType)

    fun reject() = viewModel.rejectCall()

    fun accept() {
        viewModel.acceptCall()
    }

    /** Cancels a call that was not answered yet. */
    fun cancel() = viewModel.cancelCall()
}
