/*
 * Acts as one (Any?) -> Unit callback for the chat screen, and the constructor that built it fixes
 * its behavior. The constructor taking chatId before chatType sets mode 1: it stores input text
 * and throttles typing events sent over the socket. The constructor taking chatType before chatId
 * sets mode 0: it closes two panel states and sends a location message through the view model.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import app.chat.ChatViewModel
import app.network.SocketManager
import app.ui3.LocationItem
import org.json.JSONObject

/**
 * <p>聊天页回调: mode 0 选择位置后发送位置消息, mode 1 输入变化时节流发送 typing 事件</p>
 */
internal class ChatEventCallback : (Any?) -> Unit {
    private val mode: Int
    private val repository: ChatViewModel
    private val chatId: Int
    private val chatType: String
    private val inputState: MutableState<Any?>       // mode 0 下为面板显示状态
    private val lastTypingState: MutableState<Any?>  // mode 0 下为面板显示状态

    constructor(
        repository: ChatViewModel, chatId: Int, chatType: String,
        inputState: MutableState<Any?>,
        lastTypingEmitState: MutableState<Any?>
    ) {
        this.mode = 1
        this.repository = repository
        this.chatId = chatId
        this.chatType = chatType
        this.inputState = inputState
        this.lastTypingState = lastTypingEmitState
    }

    /**
     * Overload resolution picks the mode from the order of chatId and chatType, so swapping those
     * arguments at a call site changes the behavior.
     */
    constructor(
        repository: ChatViewModel, chatType: String, chatId: Int,
        firstPanelState: MutableState<Any?>,
        secondPanelState: MutableState<Any?>
    ) {
        this.mode = 0
        this.repository = repository
        this.chatType = chatType
        this.chatId = chatId
        this.inputState = firstPanelState
        this.lastTypingState = secondPanelState
    }

    override operator fun invoke(p1: Any?) {
        when (this.mode) {
            0 -> {
                // In this mode the argument must be a LocationItem, or the cast throws
                // ClassCastException.
                val loc = p1 as LocationItem
                inputState.value = false
                lastTypingState.value = false
                // Trimming removes the joining space when one part is empty. A name of "" with the
                // address "X" sends the content "X".
                repository.sendMessage(
                    targetId = chatId, chatType = chatType,
                    content = "${loc.name} ${loc.address}".trim(),
                    messageType = "location",
                    extra = mapOf(
                        "latitude" to loc.latitude,
                        "longitude" to loc.longitude,
                        "locationName" to loc.name,
                        "locationAddress" to loc.address
                    )
                )
            }
            else -> {
                // The text is stored on every call, and only the socket emit is throttled.
                inputState.value = p1 as String
                val now = System.currentTimeMillis()
                // 客户端节流: 每 2 秒最多发一次 typing
                if (now - (lastTypingState.value as Number).toLong() > 2000L) {
                    lastTypingState.value = now
                    val data = JSONObject()
                    data.put("targetId", chatId)
                    data.put("chatType", chatType)
                    SocketManager.emit(app.json.JsonData(data.toString()), "typing")
                }
            }
        }
    }
}
