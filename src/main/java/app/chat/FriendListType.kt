/*
 * Captures the generic type List<Friend> so Gson can parse a JSON array into Friend elements.
 */
package app.chat

import com.belleno.app.data.model.Friend
import com.google.gson.reflect.TypeToken

class FriendListType : TypeToken<List<Friend>>()
