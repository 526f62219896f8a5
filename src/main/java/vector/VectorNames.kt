package vector

/** vector.ImageVectorBuilder stands for ImageVector.Builder, as app.ui.vector.ImageVectorBuilder hands it on. */
typealias ImageVectorBuilder = app.ui.vector.ImageVectorBuilder

/** vector.VectorPaths stands for VectorKt's defaults (the fill type). */
typealias VectorPaths = app.ui.vector.ImageVectorDefaults
