// app.text.ComposableLambda stands for androidx.compose.runtime.internal.ComposableLambdaImpl (a1.e_2).
package app.text

typealias ComposableLambda = a1.e_2
