/*
 * Assembles a JSON call signal with the type, target user and call id, then emits it under the
 * "call_signal" event. Offer, answer and ICE candidate objects are nested only for the arguments
 * that are non-null. The four invoke arguments are cast by position, so callers pass a String
 * type, two SessionDescription values and an IceCandidate in that order. Any of the last three may
 * be null.
 */
package app.ui4;

import app.json.JsonData;
import app.network.SocketManager;
import org.webrtc.IceCandidate;
import org.webrtc.SessionDescription;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * Builds a call-signal object from a signal type and an optional offer,
 * answer and ICE candidate, and emits it as "call_signal" through
 * {@link SocketManager}. Both modes do the same work.
 */
public final class CallSignalBuilder implements Function4 {

	public final int mode;
	public final int targetUserId;
	public final String callId;

	public CallSignalBuilder(int targetUserId, String callId, int mode) {
		this.mode = mode;
		this.targetUserId = targetUserId;
		this.callId = callId;
	}

	@Override
	public Object invoke(Object type, Object offer, Object answer, Object candidate) {
		String signalType = (String) type;
		SessionDescription offerDescription = (SessionDescription) offer;
		SessionDescription answerDescription = (SessionDescription) answer;
		IceCandidate iceCandidate = (IceCandidate) candidate;

		// JsonData.put takes the value first and the key second throughout this method.
		JsonData json = new JsonData();
		json.put(signalType, "type");
		json.put(this.targetUserId, "targetUserId");
		json.put(this.callId, "callId");

		if (offerDescription != null) {
			JsonData obj = new JsonData();
			// The SDP type is written through canonicalForm, which gives the lowercase wire name
			// such as "offer" or "answer".
			obj.put(offerDescription.type.canonicalForm(), "type");
			obj.put(offerDescription.description, "sdp");
			json.put(obj, "offer");
		}
		if (answerDescription != null) {
			JsonData obj = new JsonData();
			obj.put(answerDescription.type.canonicalForm(), "type");
			obj.put(answerDescription.description, "sdp");
			json.put(obj, "answer");
		}
		if (iceCandidate != null) {
			JsonData obj = new JsonData();
			obj.put(iceCandidate.sdpMLineIndex, "sdpMLineIndex");
			obj.put(iceCandidate.sdp, "candidate");
			String sdpMid = iceCandidate.sdpMid;
			// sdpMid is optional; when it is null the key is left out rather than written as null.
			if (sdpMid != null) {
				obj.put(sdpMid, "sdpMid");
			}
			json.put(obj, "candidate");
		}

		if (this.mode == 0) {
			SocketManager.emit(json, "call_signal");
		} else {
			SocketManager.emit(json, "call_signal");
		}
		return Unit.INSTANCE;
	}
}
