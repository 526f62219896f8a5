package saving

/** A Saver's restore function; kind 8 (AutoSaver's) restores the saved value itself. */
class RestoreLambdas(private val kind: Int) : (Any) -> Any? {
    override fun invoke(saved: Any): Any? = saved
}
