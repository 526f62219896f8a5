package com.belleno.app.data.model

/** AI 对话请求：按时间顺序的全部历史消息 */
data class AIChatRequest(
    val messages: List<AIChatMessage>
)
