// app.scope.TaskScope stands for kotlinx.coroutines.CoroutineScope.
package app.scope

typealias TaskScope = kotlinx.coroutines.CoroutineScope
