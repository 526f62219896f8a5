/*
 * Click handler that passes the captured job's id to onJobSelected and returns Unit. Variant 0 and
 * every other value behave the same.
 */
package app.ui4;

import com.belleno.app.data.model.Job;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class JobIdAction implements Function0 {
    public final int variant;
    public final Function1 onJobSelected;
    public final Job job;

    public JobIdAction(Function1 onJobSelected, Job job, int variant) {
        this.variant = variant;
        this.onJobSelected = onJobSelected;
        this.job = job;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // job is read only now, at click time, so it must be non-null when the handler
                // fires.
                this.onJobSelected.invoke(this.job.getId());
                return Unit.INSTANCE;
            default:
                this.onJobSelected.invoke(this.job.getId());
                return Unit.INSTANCE;
        }
    }
}
