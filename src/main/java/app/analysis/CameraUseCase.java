package app.analysis;

/** A camera use case (preview, capture, analysis): HomeScreenKt.computeCropRects keys each surface's crop rect by it. */
public abstract class CameraUseCase {
}
