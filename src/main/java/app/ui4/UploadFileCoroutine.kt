/*
 * Turns a picked Uri into a non-empty local file, uploads it as a multipart part through the
 * authenticated API, and returns the server's URL paired with a media kind. URIs that are not file
 * URIs are first copied into the cache directory under a timestamped name, and file URIs are read
 * in place. One flag, isExternal, chooses the extension, the MIME type and the returned kind
 * together. Every failure, from an unreadable source to a blank URL, is thrown rather than
 * returned.
 */
package app.ui4

import android.content.Context
import android.net.Uri
import app.network.SessionManager
import app.upload.MultipartParts
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

suspend fun uploadFileCoroutine(
    isExternal: Boolean,
    itemId: Uri,
    context: Context,
): Pair<String, String> {
    // With isExternal true the file gets .mp4, is sent as video/mp4 and is returned as "video".
    // Otherwise it gets .jpg, is sent as image/jpeg and is returned as "image".
    val useWechatPay = if (isExternal) "mp4" else "jpg"

    val decodeCgbi = if (itemId.scheme != "file") {
        // Copy the content into the cache directory before uploading
        val createResult = File(
            context.cacheDir,
            "moment_cover_up_${System.currentTimeMillis()}.${useWechatPay}"
        )
        // openInputStream returning null skips the copy and reaches error(), which throws
        // IllegalStateException.
        context.contentResolver.openInputStream(itemId)?.use { source ->
            createResult.outputStream().use { destination -> source.copyTo(destination) }
        } ?: error("无法读取所选文件，请重试")
        // A copy can finish with zero bytes, so the size is checked before the file is uploaded.
        if (!createResult.exists() || createResult.length() <= 0L) {
            error("文件复制失败或内容为空")
        }
        createResult
    } else {
        // A file URI without a path throws IllegalArgumentException, and a missing or empty file
        // throws IllegalStateException.
        val filePath = requireNotNull(itemId.path) { "无效的 file URI" }
        File(filePath).takeIf { file -> file.exists() && file.length() > 0L }
            ?: error("源文件不存在或为空")
    }

    val mediaTypeValue = if (isExternal) "video/mp4" else "image/jpeg"
    // The request body streams the file from disk, so it must still exist when the upload call
    // runs.
    val multipartBody = decodeCgbi.asRequestBody(mediaTypeValue.toMediaTypeOrNull())
    val filePart = MultipartParts.createFilePart(decodeCgbi.name, multipartBody)
    val openOrCreateApi = SessionManager.createAuthApi()
    val response = openOrCreateApi.uploadFile(filePart)
    if (!response.success) {
        throw RuntimeException(response.message ?: "服务器上传失败")
    }
    // A missing url key or a value that is not a String becomes "", which the blank check rejects.
    val uploadedUrl = response.data?.get("url") as? String ?: ""
    val map = uploadedUrl
    if (map.isBlank()) {
        throw RuntimeException("服务器未返回文件地址")
    }
    val mapOf = if (isExternal) "video" else "image"
    return Pair(map, mapOf)
}
