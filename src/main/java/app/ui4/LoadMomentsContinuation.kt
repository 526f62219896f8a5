/*
 * Fetches the user's moments through getMyMoments, turns up to twenty of them into plain maps, and
 * posts them to the moment-recall endpoint. The reply text goes to onResult, or an error message
 * goes to onError. Both requests use SessionManager.createAuthApi(), and the isLoading flag is
 * cleared once the whole sequence has ended.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import com.belleno.app.data.model.AIChatResponse
import com.belleno.app.data.model.ApiResponse
import com.belleno.app.data.model.MomentsListResponse
import app.network.SessionManager

// Loads the user's moments and sends the latest ones to the server for an AI reply.
internal class LoadMomentsContinuation(
    private val onError: (String) -> Unit,
    private val emptyMessage: String,
    private val onResult: (String) -> Unit,
    private val defaultMessage: String,
    private val isLoading: MutableState<Boolean>
) {

    suspend operator fun invoke() {
        try {
            val response: ApiResponse<MomentsListResponse> = SessionManager.createAuthApi().getMyMoments(1, 50, null)
            // A missing data field counts as an empty list, so the call reports emptyMessage and
            // skips the second request.
            val moments = response.data?.moments ?: emptyList()
            if (moments.isEmpty()) {
                onError(emptyMessage)
            } else {
                // Only the first 20 moments are sent: with 35 moments, entries 0 to 19 go out and
                // the rest are dropped. Each content preview is also cut to 200 characters.
                val momentsToAnalyze = moments.take(20)
                val momentData = ArrayList<Map<String, Any>>(momentsToAnalyze.size)
                for (moment in momentsToAnalyze) {
                    val contentPreview = moment.content?.take(200) ?: "[图片/视频]"
                    val nickname = moment.user?.nickname ?: "我"
                    momentData.add(mapOf(
                        Pair("content", contentPreview),
                        Pair("author", mapOf(Pair("nickname", nickname))),
                        Pair("momentType", moment.momentType ?: "life")
                    ))
                }
                val chatResponse: AIChatResponse = SessionManager.createAuthApi().getMomentRecall(mapOf(Pair("moments", momentData)))
                val content = chatResponse.content
                // A reply marked successful but with blank text is still treated as an error.
                if (chatResponse.success && content != null && !content.isBlank()) {
                    onResult(content)
                } else {
                    onError(chatResponse.message ?: defaultMessage)
                }
            }
        } catch (e: Exception) {
            onError(e.message ?: defaultMessage)
        }
        // This line runs after success and after any caught exception; nothing in this class sets
        // isLoading to true.
        isLoading.value = false
    }
}
