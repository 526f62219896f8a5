package app.chat

import com.belleno.app.data.model.Message as CachedMessage
import com.google.gson.reflect.TypeToken

/** Gson 反序列化列表时使用的类型 */
class MessageListTypeToken2 : TypeToken<List<CachedMessage>>()
