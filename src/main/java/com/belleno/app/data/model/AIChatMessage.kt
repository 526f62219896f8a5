package com.belleno.app.data.model

/** AI 对话中的一条消息（role 为 user / assistant） */
data class AIChatMessage(
    val role: String,
    val content: String
)
