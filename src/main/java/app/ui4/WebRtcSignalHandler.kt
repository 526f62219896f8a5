/*
 * Routes WebRTC signaling messages to a peer connection. invoke matches the message type: ICE
 * candidates are built into IceCandidate objects, and answers and offers into SessionDescription
 * objects, and each is queued on peer.executor rather than applied inline. Both kind branches run
 * the same steps, and unknown types, missing objects, blank fields and thrown exceptions are all
 * dropped without a reply.
 */
package app.ui4

import S5.*
import app.webrtc.PeerConnectionHolder
import app.webrtc.SetRemoteDescriptionTask
import kotlinx.coroutines.CoroutineScope
import org.webrtc.IceCandidate
import org.webrtc.SessionDescription

class WebRtcSignalHandler(
    scope: CoroutineScope,
    val peer: PeerConnectionHolder,
    val kind: Int,
) : (String, S5.c_2) -> Unit {
    override fun invoke(type: String, payload: S5.c_2) {
        when (kind) {
            0 -> {
                // All peer work below is posted to this executor instead of run inline.
                val executor = peer.executor
                when (type) {
                    "webrtc-ice" -> {
                        // A message without a candidate object is ignored.
                        val candidateJson = payload.l("candidate")
                        if (candidateJson != null) {
                            // runCatching swallows any parse or construction error, dropping that
                            // candidate.
                            runCatching {
                                val candidate = candidateJson.m("candidate", "")!!
                                // A blank candidate string is skipped.
                                if (candidate.isNotBlank()) {
                                    // sdpMid is passed only when the key exists and
                                    // candidateJson.h returns false for it; otherwise it is null.
                                    val sdpMid = if (candidateJson.a.containsKey("sdpMid") && !candidateJson.h("sdpMid"))
                                        candidateJson.m("sdpMid", "") else null
                                    // sdpMLineIndex is read through k with 0 as its first
                                    // argument.
                                    val iceCandidate = IceCandidate(sdpMid, candidateJson.k(0, "sdpMLineIndex"), candidate)
                                    executor.execute(androidx.media3.common.util.b_2(peer, 10, iceCandidate))
                                }
                            }.exceptionOrNull()
                        }
                    }
                    "webrtc-answer" -> {
                        val answer = payload.l("answer")
                        if (answer != null) {
                            // Unknown description types fall back to "answer"
                            val descriptionType = answer.m("type", "answer").lowercase()
                                .takeIf { it in listOf("offer", "pranswer", "answer") } ?: "answer"
                            val sdp = answer.m("sdp", "")!!
                            // A blank sdp skips the description.
                            if (sdp.isNotBlank()) {
                                runCatching {
                                    // fromCanonicalForm receives only offer, pranswer or answer
                                    // after the check above.
                                    val description = SessionDescription(SessionDescription.Type.fromCanonicalForm(descriptionType), sdp)
                                    // Answers pass 1 as the task's last argument; offers below
                                    // pass 0.
                                    executor.execute(SetRemoteDescriptionTask(peer, description, 1))
                                }.exceptionOrNull()
                            }
                        }
                    }
                    "webrtc-offer" -> {
                        val offer = payload.l("offer")
                        if (offer != null) {
                            // Unknown description types fall back to "offer"
                            val descriptionType = offer.m("type", "offer").lowercase()
                                .takeIf { it in listOf("offer", "pranswer", "answer") } ?: "offer"
                            val sdp = offer.m("sdp", "")!!
                            // An offer with a blank sdp is dropped.
                            if (sdp.isNotBlank()) {
                                runCatching {
                                    // An offer typed rollback, for instance, is rebuilt as type
                                    // offer.
                                    val description = SessionDescription(SessionDescription.Type.fromCanonicalForm(descriptionType), sdp)
                                    executor.execute(SetRemoteDescriptionTask(peer, description, 0))
                                }.exceptionOrNull()
                            }
                        }
                    }
                }
            }
            else -> {
                // The else branch repeats the kind 0 handling step for step, so any change made to
                // one needs the same change in the other to keep them alike.
                val executor = peer.executor
                when (type) {
                    "webrtc-ice" -> {
                        val candidateJson = payload.l("candidate")
                        if (candidateJson != null) {
                            runCatching {
                                val candidate = candidateJson.m("candidate", "")!!
                                if (candidate.isNotBlank()) {
                                    // Same sdpMid rule: an absent key or h returning true gives
                                    // null.
                                    val sdpMid = if (candidateJson.a.containsKey("sdpMid") && !candidateJson.h("sdpMid"))
                                        candidateJson.m("sdpMid", "") else null
                                    val iceCandidate = IceCandidate(sdpMid, candidateJson.k(0, "sdpMLineIndex"), candidate)
                                    executor.execute(androidx.media3.common.util.b_2(peer, 10, iceCandidate))
                                }
                            }.exceptionOrNull()
                        }
                    }
                    "webrtc-answer" -> {
                        val answer = payload.l("answer")
                        if (answer != null) {
                            // Type normalisation matches kind 0, with answer as the fallback.
                            val descriptionType = answer.m("type", "answer").lowercase()
                                .takeIf { it in listOf("offer", "pranswer", "answer") } ?: "answer"
                            val sdp = answer.m("sdp", "")!!
                            if (sdp.isNotBlank()) {
                                runCatching {
                                    val description = SessionDescription(SessionDescription.Type.fromCanonicalForm(descriptionType), sdp)
                                    // Still passes 1 for an answer, as in kind 0.
                                    executor.execute(SetRemoteDescriptionTask(peer, description, 1))
                                }.exceptionOrNull()
                            }
                        }
                    }
                    "webrtc-offer" -> {
                        val offer = payload.l("offer")
                        if (offer != null) {
                            // Unknown offer types fall back to offer here as well.
                            val descriptionType = offer.m("type", "offer").lowercase()
                                .takeIf { it in listOf("offer", "pranswer", "answer") } ?: "offer"
                            val sdp = offer.m("sdp", "")!!
                            if (sdp.isNotBlank()) {
                                runCatching {
                                    val description = SessionDescription(SessionDescription.Type.fromCanonicalForm(descriptionType), sdp)
                                    // Still passes 0 for an offer.
                                    executor.execute(SetRemoteDescriptionTask(peer, description, 0))
                                }.exceptionOrNull()
                            }
                        }
                    }
                }
            }
        }
    }
}
