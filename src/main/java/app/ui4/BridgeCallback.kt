package app.ui4

/**
 * A friend check's result callback (PageLoader, kind 2): FriendStatusCheckJob has already written a
 * friend into the player view model's states, so the result needs nothing more.
 */
class BridgeCallback(@JvmField val kind: Int) : (Boolean) -> Unit {
    override fun invoke(isFriend: Boolean) = Unit
}
