package app.data

import android.content.Context
import android.net.Uri
import app.network.SessionManager
import com.belleno.app.data.model.ApiResponse
import com.belleno.app.data.model.Job
import com.belleno.app.data.model.SubmitReportRequest
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

/** The job pages' data: jobs loaded last (by id), apply, report, and the report's image uploads. */
object AppViewModel {
    internal val jobs = ConcurrentHashMap<Int, Job>()

    fun findJob(jobId: Int): Job? = jobs[jobId]

    /** The job from the server (and into the cache); an exception with the server's reason when it fails. */
    suspend fun loadJob(jobId: Int): Job {
        val job = SessionManager.createAuthApi().getJob(jobId).orFail()
        jobs[jobId] = job
        return job
    }

    suspend fun applyJob(jobId: Int) {
        val response = SessionManager.createAuthApi().applyJob(jobId)
        if (!response.success) throw IllegalStateException(response.message ?: "申请失败")
        jobs[jobId]?.let { jobs[jobId] = it.copy(hasApplied = true, applyCount = it.applyCount + 1) }
    }

    /** Reports the job's publisher: the reason as the report's type, the detail and the uploaded images. */
    suspend fun reportJob(job: Job, reason: String, detail: String, images: List<String>) {
        val publisher = job.publisher?.id ?: throw IllegalStateException("无法举报该职位")
        val request = SubmitReportRequest(
            reportedUserId = publisher, type = reason,
            reason = listOfNotNull(job.title, detail.takeIf { it.isNotBlank() }).joinToString("：").ifEmpty { null },
            screenshots = images.ifEmpty { null },
        )
        SessionManager.createAuthApi().submitReport(request).orFail()
    }

    /** Uploads the picked images one by one; the server urls of those that went up. */
    suspend fun uploadImages(context: Context, uris: List<Uri>): List<String> = uris.mapNotNull { uri ->
        try {
            val bytes = withContext(Dispatchers.IO) { context.contentResolver.openInputStream(uri)?.use { it.readBytes() } } ?: return@mapNotNull null
            val type = context.contentResolver.getType(uri) ?: "image/jpeg"
            val part = MultipartBody.Part.createFormData("file", uri.lastPathSegment ?: "image.jpg", bytes.toRequestBody(type.toMediaTypeOrNull()))
            SessionManager.createAuthApi().uploadFile(part).data?.get("url")?.toString()
        } catch (e: Exception) {
            null
        }
    }

    private fun <T> ApiResponse<T>.orFail(): T = data ?: throw IllegalStateException(message ?: "加载失败")
}
