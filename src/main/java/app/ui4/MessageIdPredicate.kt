/*
 * Predicate that is true when a message's id equals the target's id, whatever the variant value.
 */
package app.ui4

import com.belleno.app.data.model.Message

class MessageIdPredicate(private val target: Message, private val variant: Int) : Function1<Message, Boolean> {
    override fun invoke(message: Message): Boolean {
        return when (variant) {
            1 -> message.id == target.id
            else -> message.id == target.id
        }
    }
}
