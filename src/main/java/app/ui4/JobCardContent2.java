/*
 * Captures everything the job application card's body needs and forwards it, with the composer, to
 * JobCardContent2Kt.JobCardContent2 on each invoke. The constructor only stores its arguments, so
 * the states and the scope are the caller's own, and writes made by the composable show up in
 * them. invoke always returns Unit.
 */
package app.ui4;

import android.content.Context;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import com.belleno.app.data.model.Job;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

/**
 * The job application card's body (ComposableContent mode 0): the ColumnScope composable JobCardContent2 over the
 * options, the attachment launcher, the form's states and the job it applies for.
 */
public final class JobCardContent2 implements Function3<ColumnScope, Composer, Integer, Unit> {
    private final List items;
    private final ManagedActivityResultLauncher launcher;
    private final MutableState selectedKey;
    private final MutableState loadState;
    private final MutableState selectedKey2;
    private final MutableState loadState2;
    private final CoroutineScope scope;
    private final Job job;
    private final Context context;
    private final MutableState errorState;
    private final MutableState isRefreshing;
    private final MutableState progress;

    public JobCardContent2(List items, androidx.activity.result.ActivityResultLauncher launcher, MutableState selectedKey,
            MutableState loadState, MutableState selectedKey2, MutableState loadState2, CoroutineScope scope, Job job,
            Context context, MutableState errorState, MutableState isRefreshing, MutableState progress) {
        this.items = items;
        // The launcher is accepted as a plain ActivityResultLauncher but cast here, so passing a
        // launcher that is not a ManagedActivityResultLauncher throws ClassCastException at
        // construction.
        this.launcher = (ManagedActivityResultLauncher) launcher;
        this.selectedKey = selectedKey;
        this.loadState = loadState;
        this.selectedKey2 = selectedKey2;
        this.loadState2 = loadState2;
        this.scope = scope;
        this.job = job;
        this.context = context;
        this.errorState = errorState;
        this.isRefreshing = isRefreshing;
        this.progress = progress;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Unit invoke(ColumnScope column, Composer composer, Integer changed) {
        // The incoming changed value is not forwarded, and both trailing ints are passed as 0. The
        // other arguments keep the constructor's order, with the column first.
        JobCardContent2Kt.JobCardContent2(column, items, launcher, selectedKey, loadState, selectedKey2, loadState2,
                scope, job, context, errorState, isRefreshing, progress, composer, 0, 0);
        return Unit.INSTANCE;
    }
}
