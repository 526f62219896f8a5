/*
 * Coroutine body that shows a short toast saying the video was saved to the photo album, then
 * returns Unit without suspending. invoke calls create to copy the captured context into a new
 * instance for the given continuation, then runs that instance's invokeSuspend with Unit.
 */
package app.ui4;

import android.content.Context;
import android.widget.Toast;

public final class ShowVideoSavedToastEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Context $context;

    public ShowVideoSavedToastEffect(Context context, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$context = context;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ShowVideoSavedToastEffect(this.$context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowVideoSavedToastEffect) create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        a4.b7.b(obj);
        // Duration 0 is Toast.LENGTH_SHORT, and the message text is a fixed literal here rather
        // than a resource.
        Toast.makeText(this.$context, "视频已保存到相册", 0).show();
        return kotlin.Unit.INSTANCE;
    }
}
