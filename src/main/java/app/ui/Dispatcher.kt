package app.ui

/** A zero-argument action that gives a value. */
interface Dispatcher : () -> Any?
