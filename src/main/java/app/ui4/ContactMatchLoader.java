/*
 * Stores a context, a result launcher, a coroutine scope, the loading and contacts states and a
 * kind number. When invoked, it passes the first five to
 * ContactsScreenKt.requestContactsPermission and returns Unit.
 */
package app.ui4;

import android.content.Context;
import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.runtime.MutableState;
import app.ui.ContactsScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

/**
 * The contacts page's load button (kind 6): ContactsScreenKt.requestContactsPermission, which loads and matches the
 * phone's contacts when READ_CONTACTS is granted and asks for it otherwise.
 */
public final class ContactMatchLoader implements Function0<Unit> {
    public final Context context;
    public final ActivityResultLauncher launcher;
    public final CoroutineScope scope;
    public final MutableState loading;
    public final MutableState contacts;
    public final int kind;

    public ContactMatchLoader(Context context, ActivityResultLauncher launcher, CoroutineScope scope, MutableState loading,
            MutableState contacts, int kind) {
        this.context = context;
        this.launcher = launcher;
        this.scope = scope;
        this.loading = loading;
        this.contacts = contacts;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        // Whether the contacts load now or a permission request starts is decided inside
        // requestContactsPermission.
        ContactsScreenKt.requestContactsPermission(context, launcher, scope, loading, contacts);
        return Unit.INSTANCE;
    }
}
