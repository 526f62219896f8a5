package app.text

/** A value attached to a range of annotated text. */
interface TextAnnotation
