// l5.g_2 stands for kotlinx.coroutines' SendChannel (app/chat/ui DispatchActionNames' `l` its trySend).
package l5

typealias g_2 = kotlinx.coroutines.channels.SendChannel<Any?>
