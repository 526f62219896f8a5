package gestures

import geometry.PointerData

/**
 * gestures.ScopeBlock stands for the gesture loop of foundation's detectTransformGestures: [panZoomLock] and the
 * onGesture callback (centroid, pan, zoom, rotation; the offsets as PointerData) it reports to. The continuation
 * argument is the one compiled suspend lambdas take; the loop runs in CoroutineHelper.runScope's.
 */
class ScopeBlock(
    @JvmField val panZoomLock: Boolean,
    @JvmField val onGesture: Function4<PointerData, PointerData, Float, Float, Any?>,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
)
