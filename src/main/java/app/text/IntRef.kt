// app.text.IntRef stands for kotlin.jvm.internal.Ref.IntRef (a captured, changeable int).
package app.text

typealias IntRef = kotlin.jvm.internal.Ref.IntRef
