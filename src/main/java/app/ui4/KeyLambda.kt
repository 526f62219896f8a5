package app.ui4

/**
 * The contentType lambda of a lazy list's items (LazyListContent2, StickerRowContent, ValueSetter2): the same merged
 * lambda as app.ui3.LazyItemKeyFunction, which reads the item at the index and answers null.
 */
typealias KeyLambda = app.ui3.LazyItemKeyFunction
