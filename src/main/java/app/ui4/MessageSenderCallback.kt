package app.ui4

import com.belleno.app.data.model.Message

/**
 * 消息发送者回调
 * 
 * 非群聊时直接转发收到的值；群聊且 showSender 为 false 时改为传入消息的发送者 ID，否则不调用
 * 
 * @param type 消息类型
 * @param onSelectFallback 选择回调
 * @param showSender 是否显示发送者
 * @param message 消息对象
 */
class MessageSenderCallback(
    private val type: String,
    private val onSelectFallback: (Int) -> Unit,
    private val showSender: Boolean,
    private val message: Message
) : (Int) -> Unit {
    override fun invoke(value: Int) {
        // In group chats the received value is ignored: the sender ID is forwarded only when
        // showSender is false, otherwise nothing is called.
        if (type == "group") {
            if (!showSender) {
                onSelectFallback(message.senderId)
                return
            }
            return
        }
        onSelectFallback(value)
    }
}
