package G1

// Kotlin names for the ComposeUiNode function types that the code spells obfuscated (Java files name the real types;
// ComposeUiNode itself is @PublishedApi internal, so Kotlin sees the node as Any).
typealias f_2 = () -> Any
typealias e_2 = Function2<*, *, Unit>
typealias d_2 = Function1<*, Unit>
