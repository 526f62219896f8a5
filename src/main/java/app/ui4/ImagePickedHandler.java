/*
 * Acts on a picked Uri. A null Uri is ignored, and a non-null one is handed to j5.v_2.t along with
 * the captured scope and a new AvatarUploadCoroutine. That object receives the app context, the
 * Uri, the image limit, $userRepo and the selected-images, error-text and sending states. The
 * handler itself returns Unit on both paths.
 */
package app.ui4;

import android.content.Context;
import android.net.Uri;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final class ImagePickedHandler implements Function1 {
    public final MutableState $errorText$delegate;
    public final int $maxImages;
    public final MutableState $selectedImages$delegate;
    public final MutableState $sending$delegate;
    public final CoroutineScope $scope;
    public final Context $userRepo;
    public final Context $appContext;

    public ImagePickedHandler(CoroutineScope scope, Context appContext, int maxImages, Context userRepo, MutableState selectedImages, MutableState errorText, MutableState sending) {
        this.$scope = scope;
        this.$appContext = appContext;
        this.$maxImages = maxImages;
        this.$userRepo = userRepo;
        this.$selectedImages$delegate = selectedImages;
        this.$errorText$delegate = errorText;
        this.$sending$delegate = sending;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        Uri uri = (Uri) p1;
        if (uri != null) {
            CoroutineScope scope = this.$scope;
            Context appContext = this.$appContext;
            int maxImages = this.$maxImages;
            MutableState errorText = this.$errorText$delegate;
            MutableState sending = this.$sending$delegate;
            MutableState selectedImages = this.$selectedImages$delegate;
            // A fresh AvatarUploadCoroutine is built for every non-null Uri, so two picks in a row
            // give two separate objects that share the same three states. Each is constructed with
            // a null continuation.
            j5.v_2.t(scope, null, null, new AvatarUploadCoroutine(appContext, uri, maxImages, this.$userRepo, selectedImages, errorText, sending, null), 3);
        }
        return Unit.INSTANCE;
    }
}
