/*
 * Preloads avatar images through Coil when the coroutine runs. It takes the signed-in user's
 * avatar first, then the avatars of the items in friendsSource, then those in friends. Every
 * source goes through enqueueAvatar, which turns each raw value into a URL and skips the ones it
 * rejects. It skips repeats by checking a set created fresh for each run, and starts a 96-pixel
 * request for each new URL. Nothing here suspends; the loads run inside the image loader after
 * invokeSuspend has returned.
 */
package app.navigation2;

import app.icons.b7;

import android.content.Context;

import app.chat.ConversationItem;
import app.network.SessionManager;

import coil.ImageLoader;
import coil.ImageLoaders;
import coil.request.ImageRequest;

import com.belleno.app.data.model.Friend;
import com.belleno.app.data.model.User;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

public final class AvatarPreloadEffect extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Context context;
    public final SnapshotStateList friendsSource;
    public final List friends;

    
    public AvatarPreloadEffect(Context context, SnapshotStateList snapshotStateList, List list, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.friendsSource = snapshotStateList;
        this.friends = list;
    }

    
    /**
     * Nothing is requested when resolveImageUrl returns null or when g5.m_2.C accepts the URL. One
     * set is passed to every call in a single invokeSuspend, so a URL shared by the user and a
     * friend gets only one request.
     */
    public static final void enqueueAvatar(LinkedHashSet<String> linkedHashSet, ImageLoader imageLoader, Context context, String str) {
        String resolveImageUrl = SessionManager.resolveImageUrl(str);
        if (resolveImageUrl == null || g5.m_2.C(resolveImageUrl)) {
            return;
        }
        // Each distinct URL is requested only once
        if (linkedHashSet.add(resolveImageUrl)) {
            // size(96) asks Coil to decode at 96 pixels. enqueue returns at once and its handle is
            // not kept, so a failed load is not seen by this code.
            imageLoader.enqueue(new ImageRequest.Builder(context).data(resolveImageUrl).size(96).build());
        }
    }


    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        // Makes a new instance bound to the new continuation, capturing the same context and
        // lists; obj is not stored.
        return new AvatarPreloadEffect(this.context, this.friendsSource, this.friends, continuation);
    }

    
    @Override
    public final Object invoke( CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // Follows the coroutine lambda pattern: a fresh instance is made for each call, and
        // invokeSuspend is then run with Unit as the resume value.
        return ((AvatarPreloadEffect) create(coroutineScope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        b7.b(obj);
        Context context = this.context;
        ImageLoader create = ImageLoaders.create(context);
        // A new set is made on each run, so repeats are only skipped within one preload pass, not
        // across runs.
        LinkedHashSet<String> linkedHashSet = new LinkedHashSet<>();
        User user = SessionManager.getUser();
        // When there is no signed-in user, null is passed on to resolveImageUrl.
        enqueueAvatar(linkedHashSet, create, context, user != null ? user.getAvatar() : null);
        // The elements are cast to ConversationItem, so friendsSource must hold that type or the
        // loop throws ClassCastException. The loop walks the list that N4.m_2.S returns for the
        // source and 30.
        Iterator it = ((List) N4.m_2.S(this.friendsSource, 30)).iterator();
        while (it.hasNext()) {
            enqueueAvatar(linkedHashSet, create, context, ((ConversationItem) it.next()).getAvatar());
        }
        Iterator<Friend> it2 = this.friends.iterator();
        while (it2.hasNext()) {
            enqueueAvatar(linkedHashSet, create, context, it2.next().getAvatar());
        }
        return Unit.INSTANCE;
    }
}
