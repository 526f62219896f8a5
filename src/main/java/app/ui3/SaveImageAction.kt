package app.ui3

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 保存图片到相册
 * 在 IO 线程执行网络请求和文件写入
 *
 * @param context   Android Context
 * @param imageUrl  图片 URL
 */
suspend fun SaveImageAction(
    context: android.content.Context,
    imageUrl: String
) {
    // Runs the blocking download and file write off the caller's thread.
    withContext(Dispatchers.IO) {
        DownloadImageToGallery(context, imageUrl)
    }
}
