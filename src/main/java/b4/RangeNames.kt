package b4

// IntRange's bounds as the code spells them: A first, B last.
val IntRange.A: Int get() = first
val IntRange.B: Int get() = last
