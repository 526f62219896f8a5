/*
 * Writes the content behind a Uri, through b4.N2_2.a, into a new file in the app's cache directory
 * and returns that File. It returns null if the stream cannot be opened, if the output cannot be
 * created, or if that call or a close fails with an Exception. It is a suspend lambda that never
 * suspends: invoke builds a fresh instance via create and runs invokeSuspend at once with Unit.
 */
package app.ui4;

import android.content.Context;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class UriToCacheFileCopier extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Uri $uri;
    public final Context $context;

    public UriToCacheFileCopier(Continuation continuation, Context context, Uri uri) {
        super(2, continuation);
        this.$uri = uri;
        this.$context = context;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object value, Continuation continuation) {
        Uri uri = this.$uri;
        Context context = this.$context;
        return new UriToCacheFileCopier(continuation, context, uri);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        return ((UriToCacheFileCopier) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown before any I/O starts.
        ResultKt.throwOnFailure(result);
        InputStream inputStream = null;
        File file;
        FileOutputStream fileOutputStream;
        try {
            inputStream = this.$context.getContentResolver().openInputStream(this.$uri);
            if (inputStream == null) {
                // openInputStream can return null, which ends the work with a null result and no
                // file created.
                return null;
            }
            Context context = this.$context;
            String type = context.getContentResolver().getType(this.$uri);
            String extensionFromMimeType = MimeTypeMap.getSingleton().getExtensionFromMimeType(type);
            if (extensionFromMimeType == null) {
                // When MimeTypeMap has no extension for the resolved type, the name falls back to
                // jpg. A type of image/png gives png, so a clock reading of 1234 yields
                // report_img_1234.png.
                extensionFromMimeType = "jpg";
            }
            file = new File(context.getCacheDir(), "report_img_" + System.currentTimeMillis() + "." + extensionFromMimeType);
            fileOutputStream = new FileOutputStream(file);
        } catch (Exception ignored) {
            // closeFinally accepts a null stream, so this path also covers openInputStream itself
            // throwing before inputStream is set.
            CloseableKt.closeFinally(inputStream, ignored);
            return null;
        }
        try {
            b4.N2_2.a(inputStream, fileOutputStream);
        } catch (Throwable th) {
            try {
                // Both streams are closed with the failure as cause, output first, so close errors
                // are attached to that cause instead of replacing it.
                CloseableKt.closeFinally(fileOutputStream, th);
                CloseableKt.closeFinally(inputStream, th);
            } catch (Exception ignored) {
                return null;
            }
            // errors propagate once the output stream is closed; other failures give no file
            if (th instanceof Error) {
                throw (Error) th;
            }
            return null;
        }
        try {
            // On success the output is closed before the input, and the File is returned only if
            // both closes finish without an Exception.
            CloseableKt.closeFinally(fileOutputStream, null);
            inputStream.close();
            return file;
        } catch (Exception ignored) {
            return null;
        }
    }
}
