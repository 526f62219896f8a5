/*
 * Captures the generic Map<String, List<Message>> type for Gson deserialization.
 */
package app.chat

import com.belleno.app.data.model.Message
import com.google.gson.reflect.TypeToken

class MessageMapTypeToken : TypeToken<Map<String, List<Message>>>()
