package upload

/** The upload's multipart parts, under the package the avatar upload imports them from. */
typealias MultipartFactory = app.upload.MultipartFactory
