package app.navigation2

import java.net.URLEncoder

/**
 * The call routes of the graph, "videoCall/..." and "voiceCall/..." with contactId, contactName,
 * contactAvatar and isIncoming, as ComposableRouteBuilder reads them back: the name URL-encoded, a
 * blank avatar sent as "none" so the path segment is never empty.
 */
internal fun callRoute(prefix: String, contactId: Int, contactName: String?, contactAvatar: String?, isIncoming: Boolean): String {
    val encodedName = URLEncoder.encode(contactName ?: "", "UTF-8")
    val encodedAvatar = URLEncoder.encode(if (contactAvatar.isNullOrBlank()) "none" else contactAvatar, "UTF-8")
    return prefix + contactId + "/" + encodedName + "/" + encodedAvatar + "/" + isIncoming
}

/** The voice call route (voiceCall/{contactId}/{contactName}/{contactAvatar}/{isIncoming}). */
object AudioRoomLinkBuilder {
    fun buildRoute(contactId: Int, contactName: String?, contactAvatar: String?, isIncoming: Boolean): String =
        callRoute("voiceCall/", contactId, contactName, contactAvatar, isIncoming)

    fun buildLink(contactId: Int, contactName: String?, contactAvatar: String?, isIncoming: Boolean): String =
        buildRoute(contactId, contactName, contactAvatar, isIncoming)

    fun build(contactId: Int, contactName: String?, contactAvatar: String?, isIncoming: Boolean): String =
        buildRoute(contactId, contactName, contactAvatar, isIncoming)
}

/** The video call route (videoCall/{contactId}/{contactName}/{contactAvatar}/{isIncoming}). */
object TransferRouteBuilder {
    fun buildRoute(contactId: Int, contactName: String?, contactAvatar: String?, isIncoming: Boolean): String =
        callRoute("videoCall/", contactId, contactName, contactAvatar, isIncoming)
}

/** The video call route under the names the chat header's call actions use. */
object ShareTextFormatter {
    fun buildShareText(contactId: Int, contactName: String?, contactAvatar: String?, isIncoming: Boolean): String =
        TransferRouteBuilder.buildRoute(contactId, contactName, contactAvatar, isIncoming)

    fun format(contactId: Int, contactName: String?, contactAvatar: String?, isIncoming: Boolean): String =
        TransferRouteBuilder.buildRoute(contactId, contactName, contactAvatar, isIncoming)
}
