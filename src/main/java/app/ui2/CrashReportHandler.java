/*
 * Uncaught exception handler placed in front of an earlier handler, deciding from the crashing
 * throwable's cause chain whether the crash is passed on.
 */
package app.ui2;

import com.belleno.app.BellenoApp;

import kotlin.text.StringsKt;

import java.io.IOException;

public final class CrashReportHandler implements Thread.UncaughtExceptionHandler {
    public final BellenoApp app;
    public final Thread.UncaughtExceptionHandler previousHandler;

    public CrashReportHandler(BellenoApp app, Thread.UncaughtExceptionHandler previousHandler) {
        this.app = app;
        this.previousHandler = previousHandler;
    }

    // Network and HTTP failures anywhere in the first 8 causes are swallowed; anything else goes on to the previous handler.
    @Override
    public final void uncaughtException(Thread t, Throwable throwable) {
        BellenoApp instance = BellenoApp.Companion.getInstance();
        this.app.getClass();
        Throwable temp = throwable;
        // depth caps the walk at eight links, so even a looping cause chain ends; a null cause
        // ends it sooner.
        for (int depth = 0; temp != null && depth < 8; depth++) {
            String name = temp.getClass().getName();
            // Matching is by class name, case-sensitive since ignoreCase is false. E.g.
            // java.net.SocketTimeoutException matches both as an IOException and by the java.net.
            // prefix.
            if ((temp instanceof IOException) || StringsKt.startsWith(name, "retrofit2.HttpException", false) || StringsKt.endsWith(name, ".UnauthorizedException", false) || StringsKt.startsWith(name, "java.net.", false) || StringsKt.startsWith(name, "javax.net.ssl.", false)) {
                throwable.getClass();
                throwable.getMessage();
                return;
            }
            // Only the chain is walked; the original throwable is what reaches the previous
            // handler.
            temp = temp.getCause();
        }
        Thread.UncaughtExceptionHandler handler = this.previousHandler;
        // With no previous handler, a crash that matched nothing is dropped here as well.
        if (handler != null) {
            handler.uncaughtException(t, throwable);
        }
    }
}
