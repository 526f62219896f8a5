package app.events

/** An event a queue of events carries to its reader. */
interface Event
