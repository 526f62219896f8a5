/*
 * Exposes the upload multipart factory and its file-part builder under app.util.
 */
package app.util

import okhttp3.MultipartBody
import okhttp3.RequestBody

typealias MultipartFactory = app.upload.MultipartFactory

fun createFilePart(fileName: String, body: RequestBody): MultipartBody.Part = app.upload.MultipartFactory.createFilePart(fileName, body)
