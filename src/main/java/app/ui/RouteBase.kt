package app.ui

/** The base of the route objects (FriendDetailRoute, ...): each route is one key, equal to every instance of its class. */
abstract class RouteBase
