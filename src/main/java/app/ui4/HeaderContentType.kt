package app.ui4

// The contentType lambda of TabSelectionCallback's items: the built app.ui3.LazyItemKeyFunction (items(list)'s
// default content type, read at the index).
typealias HeaderContentType = app.ui3.LazyItemKeyFunction
