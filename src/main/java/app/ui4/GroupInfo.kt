package app.ui4

/** A group as the group list and its cache hold it. */
typealias GroupInfo = com.belleno.app.data.model.Group
