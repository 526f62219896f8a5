package app.navigation2

/** The video call route (videoCall/...) under the name the accepted-call action uses. */
object VideoCallRoute {
    fun build(contactId: Int, contactName: String?, contactAvatar: String?, isIncoming: Boolean): String =
        TransferRouteBuilder.buildRoute(contactId, contactName, contactAvatar, isIncoming)
}

/** The voice call route (voiceCall/...) under the name the accepted-call action uses. */
object VoiceCallRoute {
    fun build(contactId: Int, contactName: String?, contactAvatar: String?, isIncoming: Boolean): String =
        AudioRoomLinkBuilder.buildRoute(contactId, contactName, contactAvatar, isIncoming)
}
