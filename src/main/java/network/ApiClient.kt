package network

import app.network.SessionManager
import com.belleno.app.data.model.ApiResponse
import com.belleno.app.data.model.RedPacketDetail
import com.belleno.app.data.model.RedPacketGrabResult
import com.belleno.app.data.model.RedPacketSendRequest
import com.belleno.app.data.model.User
import com.belleno.app.data.model.WalletAccount

/**
 * The red packet screens' way to the server: the calls they make, each handed on to ApiService with the
 * pay nonce and timestamp that money-moving calls carry.
 */
object ApiClient {
    val api = RedPacketCalls()

    val currentUser: User? get() = SessionManager.getUser()

    class RedPacketCalls {
        suspend fun getRedPacketDetail(redPacketId: Int): ApiResponse<RedPacketDetail> =
            SessionManager.createAuthApi().getRedPacketDetail(redPacketId)

        suspend fun getWalletAccount(): ApiResponse<WalletAccount> = SessionManager.createAuthApi().getWalletAccount()

        suspend fun grabRedPacket(redPacketId: Int): ApiResponse<RedPacketGrabResult> =
            SessionManager.createAuthApi().grabRedPacket(SessionManager.generateRandomId(), SessionManager.currentTimestamp(), redPacketId)

        /** Sends the packet into the chat; the answer's data is the new packet's id. */
        suspend fun sendRedPacket(targetId: Int, chatType: String, type: String, totalAmount: Double, count: Int, message: String, payPassword: String): ApiResponse<Int> {
            val r = SessionManager.createAuthApi().sendRedPacket(SessionManager.generateRandomId(), SessionManager.currentTimestamp(),
                RedPacketSendRequest(type, totalAmount, count, message, chatType, targetId.toString(), payPassword))
            return ApiResponse(r.success, r.message, r.code, r.data?.redPacketId)
        }
    }
}
