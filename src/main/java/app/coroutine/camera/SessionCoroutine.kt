package app.coroutine.camera

import geometry.Position

import input.ReleaseDetection

import pointer.PointerPass
import pointer.PointerScope

import support.PressDetection

class SessionCoroutine(
    private val callback: (Position) -> Unit,
) {
    /**
     * Handles one press and release. The callback runs on press, before the release is awaited. If
     * the pointer is canceled, no release is returned and there is nothing to consume.
     */
    suspend fun run(scope: PointerScope) {
        // get the first press
        val session = PressDetection.awaitDown(scope)
        // consume it
        session.consume()
        // hand its position to the callback
        callback(session.position)
        // wait for the release in the main pass and consume it
        ReleaseDetection.awaitUpOrCancel(scope, PointerPass.Main)?.consume()
    }

}
