package app.ui4;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows a fixed toast each time it runs. It keeps only the Context, and invoke builds a fresh copy
 * through create.
 */
public final class ShowSaveFailedToastEffect extends S4.i_2 implements Z4.e_2 {
    public final Context $context;

    public ShowSaveFailedToastEffect(Context context, Q4.c_2 continuation) {
        super(2, continuation);
        this.$context = context;
    }

    @Override
    public final Q4.c_2 create(Object obj, Q4.c_2 continuation) {
        return new ShowSaveFailedToastEffect(this.$context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowSaveFailedToastEffect) create(obj, (Q4.c_2) obj2)).invokeSuspend(M4.B_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        R4.a_2 coroutineSingletons = R4.a_2.COROUTINE_SUSPENDED;
        a4.b7.b(obj);
        // 0 is Toast.LENGTH_SHORT.
        Toast.makeText(this.$context, "保存失败", 0).show();
        return M4.B_2.a;
    }
}
