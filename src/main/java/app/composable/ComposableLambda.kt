// app.composable.ComposableLambda stands for androidx.compose.runtime.internal.ComposableLambdaImpl (a1.e_2).
package app.composable

typealias ComposableLambda = a1.e_2
