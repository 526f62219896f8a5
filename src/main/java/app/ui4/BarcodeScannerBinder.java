package app.ui4;

import com.google.mlkit.vision.barcode.BarcodeScanner;

import app.ui.ChatSettingsScreenKt;
import java.util.concurrent.Executor;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

/**
 * Coroutine body that attaches a barcode analyzer to the camera controller
 * when both flags are set, and unbinds the controller otherwise.
 */
public final class BarcodeScannerBinder extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2 {
    public final a0.d_2 cameraController;
    public final Executor executor;
    public final MutableState activeState;
    public final MutableState readyState;
    public final BarcodeScanner scanner;
    public final MutableState resultState;

    public BarcodeScannerBinder(a0.d_2 cameraController, Executor executor, MutableState activeState, MutableState readyState, BarcodeScanner scanner, MutableState resultState, kotlin.coroutines.Continuation continuation) {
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
        a0.b_2 controller = this.cameraController;
        State ready;
        // readyState is read only when activeState is true; the same state is later handed to the
        // analyzer.
        if (active && (Boolean) (ready = this.readyState).getValue()) {
            controller.getClass();
            ChatSettingsScreenKt.assertMainThread();
            int previousMode = controller.b;
            // Mode is written, and controller.i notified, only when it is not already 3, so repeat
            // runs with mode 3 skip both.
            if (3 != previousMode) {
                controller.b = 3;
                ChatSettingsScreenKt.assertMainThread();
                ChatSettingsScreenKt.assertMainThread();
                controller.i(new H0.h_2(previousMode, 3, controller));
            }

            controller.b();
            // This is a new instance on every run, so it never equals controller.f by reference
            // and the replacement block below always runs.
            D.K_2 analyzer = new D.K_2(this.scanner, ready, this.resultState, 6);
            ChatSettingsScreenKt.assertMainThread();
            D.K_2 currentAnalyzer = controller.f;
            Executor analyzerExecutor = this.executor;
            if (currentAnalyzer != analyzer || controller.e != analyzerExecutor) {
                controller.e = analyzerExecutor;
                controller.f = analyzer;
                B.H_2 analysis = controller.g;
                // Locks are taken in the order analysis.n, then target.a0; keep that order
                // wherever both are held.
                synchronized (analysis.n) {
                    B.K_2 target = analysis.m;
                    B.B_2 callback = new B.B_2(0, analyzer);
                    synchronized (target.a0) {
                        target.A = callback;
                        target.P = analyzerExecutor;
                    }

                    // analysis.n() runs only while analysis.o is still null, which is before the
                    // first analyzer is stored below.
                    if (analysis.o == null) {
                        analysis.n();
                    }

                    analysis.o = analyzer;
                }
            }
        } else {
            controller.b();
        }

        return kotlin.Unit.INSTANCE;
    }
}
