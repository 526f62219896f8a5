/*
 * Captures the generic List<Message> type so Gson can deserialize message lists.
 */
package app.chat

import com.belleno.app.data.model.Message
import com.google.gson.reflect.TypeToken

class MessageListTypeToken : TypeToken<List<Message>>()
