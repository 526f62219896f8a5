package app.upload

/** The upload screens name the multipart factory under this name too. */
typealias MultipartParts = MultipartFactory
