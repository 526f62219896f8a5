package app.rtc

import android.content.Context
import android.util.Log
import org.webrtc.AudioTrack
import org.webrtc.Camera2Enumerator
import org.webrtc.CameraVideoCapturer
import org.webrtc.DataChannel
import org.webrtc.DefaultVideoDecoderFactory
import org.webrtc.DefaultVideoEncoderFactory
import org.webrtc.EglBase
import org.webrtc.IceCandidate
import org.webrtc.MediaConstraints
import org.webrtc.MediaStream
import org.webrtc.PeerConnection
import org.webrtc.PeerConnectionFactory
import org.webrtc.RtpReceiver
import org.webrtc.SdpObserver
import org.webrtc.SessionDescription
import org.webrtc.SurfaceTextureHelper
import org.webrtc.SurfaceViewRenderer
import org.webrtc.VideoSource
import org.webrtc.VideoTrack
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * One call's WebRTC peer connection (the call screens name it RtcClient too). Every WebRTC step runs
 * on [executor], queued as [HolderTask]s; the offer, answer and ICE candidates it makes leave through
 * [signalSender] (type, offer, answer, candidate), which puts them on the "call_signal" socket event.
 * [isVideo] adds the camera track; a voice call carries audio only.
 */
class PeerConnectionHolder(
    private val context: Context,
    val isVideo: Boolean,
    private val signalSender: Function4<String, SessionDescription?, SessionDescription?, IceCandidate?, Any?>,
) : PeerConnection.Observer {
    @JvmField val executor: ExecutorService = Executors.newSingleThreadExecutor { r -> Thread(r, "rtc").apply { isDaemon = true } }

    /** The EGL context the renderers and the camera share; made on first use. */
    val eglBase: EglBase by lazy { EglBase.create() }

    var factory: PeerConnectionFactory? = null
    var peerConnection: PeerConnection? = null
    var localAudioTrack: AudioTrack? = null
    var localVideoTrack: VideoTrack? = null
    var remoteVideoTrack: VideoTrack? = null
    var videoSource: VideoSource? = null
    var videoCapturer: CameraVideoCapturer? = null
    var surfaceTextureHelper: SurfaceTextureHelper? = null
    var localRenderer: SurfaceViewRenderer? = null
    var remoteRenderer: SurfaceViewRenderer? = null

    /** Called with the remote MediaStream once the other side's tracks arrive. */
    var onRemoteStream: ((Any?) -> Unit)? = null
    @Volatile var connectionState: PeerConnection.PeerConnectionState? = null
    private var micMuted = false

    /** Candidates that came before the remote description; added once it is set. */
    private val pendingCandidates = mutableListOf<IceCandidate>()
    private var closed = false

    /** Kind 0: the factory, the peer connection and the local tracks. */
    fun start() {
        if (factory != null || closed) return
        PeerConnectionFactory.initialize(
            PeerConnectionFactory.InitializationOptions.builder(context.applicationContext).createInitializationOptions()
        )
        val builder = PeerConnectionFactory.builder()
        if (isVideo) {
            builder.setVideoEncoderFactory(DefaultVideoEncoderFactory(eglBase.eglBaseContext, true, true))
            builder.setVideoDecoderFactory(DefaultVideoDecoderFactory(eglBase.eglBaseContext))
        }
        val f = builder.createPeerConnectionFactory()
        factory = f
        // No STUN/TURN host is set: candidates are the device's own addresses.
        val config = PeerConnection.RTCConfiguration(ArrayList<PeerConnection.IceServer>())
        config.sdpSemantics = PeerConnection.SdpSemantics.UNIFIED_PLAN
        val pc = f.createPeerConnection(config, this) ?: return
        peerConnection = pc
        val audio = f.createAudioTrack("audio0", f.createAudioSource(MediaConstraints()))
        audio.setEnabled(!micMuted)
        localAudioTrack = audio
        pc.addTrack(audio, listOf("stream0"))
        if (isVideo) startVideoTrack(f, pc)
    }

    private fun startVideoTrack(f: PeerConnectionFactory, pc: PeerConnection) {
        val enumerator = Camera2Enumerator(context)
        val names = enumerator.deviceNames
        // The front camera first; a device without cameras makes a call without a local picture.
        val name = names.firstOrNull { enumerator.isFrontFacing(it) } ?: names.firstOrNull() ?: return
        val capturer = enumerator.createCapturer(name, null) ?: return
        val helper = SurfaceTextureHelper.create("CaptureThread", eglBase.eglBaseContext)
        val source = f.createVideoSource(capturer.isScreencast)
        capturer.initialize(helper, context, source.capturerObserver)
        val track = f.createVideoTrack("video0", source)
        videoCapturer = capturer
        surfaceTextureHelper = helper
        videoSource = source
        localVideoTrack = track
        localRenderer?.let { track.addSink(it) }
        pc.addTrack(track, listOf("stream0"))
    }

    /** Kind 1: the camera starts capturing. */
    fun startCapture() {
        videoCapturer?.startCapture(1280, 720, 30)
    }

    /** Kind 3: this side makes the offer and sends it as "webrtc-offer". */
    fun createOffer() {
        val pc = peerConnection ?: return
        pc.createOffer(object : SdpAdapter("createOffer") {
            override fun onCreateSuccess(description: SessionDescription) {
                executor.execute {
                    pc.setLocalDescription(SdpAdapter("setLocalOffer"), description)
                    signalSender.invoke("webrtc-offer", description, null, null)
                }
            }
        }, mediaConstraints())
    }

    /** The other side's offer (answer = false) or answer; an offer is answered with "webrtc-answer". */
    fun setRemoteDescription(description: SessionDescription, isAnswer: Boolean) {
        val pc = peerConnection ?: return
        pc.setRemoteDescription(object : SdpAdapter("setRemote") {
            override fun onSetSuccess() {
                executor.execute {
                    drainCandidates()
                    if (!isAnswer) createAnswer()
                }
            }
        }, description)
    }

    private fun createAnswer() {
        val pc = peerConnection ?: return
        pc.createAnswer(object : SdpAdapter("createAnswer") {
            override fun onCreateSuccess(description: SessionDescription) {
                executor.execute {
                    pc.setLocalDescription(SdpAdapter("setLocalAnswer"), description)
                    signalSender.invoke("webrtc-answer", null, description, null)
                }
            }
        }, mediaConstraints())
    }

    /** A remote ICE candidate; held until the remote description is set. */
    fun addIceCandidate(candidate: IceCandidate) {
        val pc = peerConnection
        if (pc == null || pc.remoteDescription == null) {
            pendingCandidates.add(candidate)
        } else {
            pc.addIceCandidate(candidate)
        }
    }

    private fun drainCandidates() {
        val pc = peerConnection ?: return
        val held = pendingCandidates.toList()
        pendingCandidates.clear()
        held.forEach { pc.addIceCandidate(it) }
    }

    private fun mediaConstraints() = MediaConstraints().apply {
        mandatory.add(MediaConstraints.KeyValuePair("OfferToReceiveAudio", "true"))
        mandatory.add(MediaConstraints.KeyValuePair("OfferToReceiveVideo", isVideo.toString()))
    }

    fun setMicrophoneMuted(muted: Boolean) {
        micMuted = muted
        executor.execute { localAudioTrack?.setEnabled(!muted) }
    }

    /** Kind 4: the microphone goes from on to off or back. */
    fun toggleMicrophone() = setMicrophoneMuted(!micMuted)

    fun setCameraEnabled(enabled: Boolean) {
        executor.execute { localVideoTrack?.setEnabled(enabled) }
    }

    fun switchCamera() {
        executor.execute { videoCapturer?.switchCamera(null) }
    }

    /** Ends the connection and frees the tracks, the camera and the factory; later tasks do nothing. */
    fun close() {
        if (executor.isShutdown) return
        executor.execute {
            closed = true
            runCatching { videoCapturer?.stopCapture() }
            localRenderer?.let { r -> localVideoTrack?.removeSink(r) }
            peerConnection?.close()
            peerConnection?.dispose()
            peerConnection = null
            videoCapturer?.dispose()
            videoCapturer = null
            videoSource?.dispose()
            surfaceTextureHelper?.dispose()
            surfaceTextureHelper = null
            factory?.dispose()
            factory = null
            localAudioTrack = null
            localVideoTrack = null
            remoteVideoTrack = null
        }
        executor.shutdown()
    }

    fun dispose() = close()

    // PeerConnection.Observer: called on WebRTC's signalling thread.
    override fun onIceCandidate(candidate: IceCandidate) {
        signalSender.invoke("webrtc-ice", null, null, candidate)
    }

    override fun onConnectionChange(newState: PeerConnection.PeerConnectionState) {
        connectionState = newState
        Log.d("RtcClient", "connection $newState")
    }

    override fun onAddTrack(receiver: RtpReceiver, streams: Array<out MediaStream>) {
        val track = receiver.track()
        if (track is VideoTrack) {
            remoteVideoTrack = track
            remoteRenderer?.let { track.addSink(it) }
        }
        streams.firstOrNull()?.let { onRemoteStream?.invoke(it) }
    }

    override fun onSignalingChange(state: PeerConnection.SignalingState) {}
    override fun onIceConnectionChange(state: PeerConnection.IceConnectionState) {}
    override fun onIceConnectionReceivingChange(receiving: Boolean) {}
    override fun onIceGatheringChange(state: PeerConnection.IceGatheringState) {}
    override fun onIceCandidatesRemoved(candidates: Array<out IceCandidate>) {}
    override fun onAddStream(stream: MediaStream) {}
    override fun onRemoveStream(stream: MediaStream) {}
    override fun onDataChannel(channel: DataChannel) {}
    override fun onRenegotiationNeeded() {}
}

/** An SdpObserver that logs failures; the steps override the successes they wait for. */
internal open class SdpAdapter(private val step: String) : SdpObserver {
    override fun onCreateSuccess(description: SessionDescription) {}
    override fun onSetSuccess() {}
    override fun onCreateFailure(error: String?) { Log.w("RtcClient", "$step failed: $error") }
    override fun onSetFailure(error: String?) { Log.w("RtcClient", "$step failed: $error") }
}
