// Stands in for the push service's sign-out (the device's push token is dropped at logout).
// No push provider runs on this host, so the device holds no push token and there is nothing to drop.
package app.push

suspend fun unregisterPush() {}
