/*
 * Each run copies the six captured references into a new instance bound to the given continuation
 * through create, and invoke runs that copy's invokeSuspend at once with Unit. The body has no
 * suspension point and returns Unit on every path.
 */
package app.ui4;

import com.google.mlkit.vision.barcode.BarcodeScanner;

import java.util.concurrent.Executor;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

/**
 * Coroutine body that attaches a barcode analyzer to the camera controller
 * when both flags are set, and clears the controller's analyzer otherwise.
 */
public final class BarcodeScannerBinder extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Each field is set once in the constructor and copied unchanged by create.
     */
    public final androidx.camera.view.LifecycleCameraController cameraController;
    public final Executor executor;
    public final MutableState activeState;
    public final MutableState readyState;
    public final BarcodeScanner scanner;
    public final MutableState resultState;

    public BarcodeScannerBinder(androidx.camera.view.LifecycleCameraController cameraController, Executor executor, MutableState activeState, MutableState readyState, BarcodeScanner scanner, MutableState resultState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.cameraController = cameraController;
        this.executor = executor;
        this.activeState = activeState;
        this.readyState = readyState;
        this.scanner = scanner;
        this.resultState = resultState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new BarcodeScannerBinder(this.cameraController, this.executor, this.activeState, this.readyState, this.scanner, this.resultState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((BarcodeScannerBinder) this.create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        a4.b7.b(result);
        boolean active = (Boolean) this.activeState.getValue();
        androidx.camera.view.LifecycleCameraController controller = this.cameraController;
        State ready;
        // Because of &&, readyState is read only when activeState is already true, and `ready` is
        // assigned only in that branch.
        if (active && (Boolean) (ready = this.readyState).getValue()) {
            // Throws NullPointerException here if cameraController is null, before the controller
            // is changed in any way.
            controller.getClass();
            // 3 is the CameraX bitmask of IMAGE_CAPTURE (1) and IMAGE_ANALYSIS (2), so analysis is
            // enabled before an analyzer is attached.
            controller.setEnabledUseCases(3);
            controller.clearImageAnalysisAnalyzer();
            // This is a new instance on every run, so it never equals the analyzer set before and
            // replaces it.
            D.K_2 analyzer = new D.K_2(this.scanner, ready, this.resultState, 6);
            // The ready State object itself, not its current Boolean, goes to the analyzer, and
            // CameraX runs the analyzer on executor.
            controller.setImageAnalysisAnalyzer(this.executor, analyzer);
        } else {
            // Either flag false, e.g. active true but ready false, detaches any analyzer and
            // leaves the enabled use cases as they were.
            controller.clearImageAnalysisAnalyzer();
        }

        return kotlin.Unit.INSTANCE;
    }
}
