package com.belleno.app.data.model

/**
 * The AI endpoints answer this bare, without the ApiResponse envelope. content holds the reply
 * text; signatures is filled by the signature endpoint only.
 */
data class AIChatResponse(
    val success: Boolean = false,
    val content: String? = null,
    val message: String? = null,
    val signatures: List<String>? = null
)
