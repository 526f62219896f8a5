package app.analysis

import com.belleno.app.data.model.Message

/** The sort order the chat loader picks by kind; kind 4: messages by their time (createdAt), as the chat's other loads sort them. */
class KeyComparator(private val kind: Int) : Comparator<Message> {
    override fun compare(a: Message, b: Message): Int = when (kind) {
        4 -> compareValues(a.createdAt, b.createdAt)
        else -> throw IllegalArgumentException("KeyComparator kind $kind")
    }
}
