@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package D3

// D3.h_2 stands for foundation's ClicksCounter (the clicks of a mouse selection: B is its clicks).
typealias h_2 = androidx.compose.foundation.text.selection.ClicksCounter
