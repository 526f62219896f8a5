package session

/** The session a collection runs in; CollectJob only carries it to its collector. */
class Session
