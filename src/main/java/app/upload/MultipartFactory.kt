package app.upload

import okhttp3.MultipartBody
import okhttp3.RequestBody

/** Multipart parts for POST /api/upload, which takes the file under the form field "file". */
object MultipartFactory {
    @JvmStatic
    fun createFilePart(fileName: String, body: RequestBody): MultipartBody.Part =
        MultipartBody.Part.createFormData("file", fileName, body)

    /** The same "file" part under the name the image uploader calls. */
    @JvmStatic
    fun createPart(fileName: String, body: RequestBody): MultipartBody.Part = createFilePart(fileName, body)
}
