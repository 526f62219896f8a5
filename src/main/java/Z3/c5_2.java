// Z3.c5_2 stands for androidx.compose.foundation.pager.PagerKt: a is HorizontalPager as newer Compose declares it (with
// an overscroll effect after snapPosition); the served 1.7.6 has no such parameter, so it is dropped and the mask bits
// above it move down one place. The compiled function's name is mangled (HorizontalPager-oI3XNZo), which javac can't
// spell, so it is reached by reflection.
package Z3;

import androidx.compose.foundation.gestures.TargetedFlingBehavior;
import androidx.compose.foundation.gestures.snapping.SnapPosition;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.pager.PageSize;
import androidx.compose.foundation.pager.PagerKt;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class c5_2 {
    private static Method horizontalPager;

    private c5_2() {
    }

    public static void a(PagerState state, Modifier modifier, PaddingValues contentPadding, PageSize pageSize,
            int beyondViewportPageCount, float pageSpacing, Alignment.Vertical verticalAlignment,
            TargetedFlingBehavior flingBehavior, boolean userScrollEnabled, boolean reverseLayout, Function1 key,
            NestedScrollConnection pageNestedScrollConnection, SnapPosition snapPosition, Object overscrollEffect,
            Function4 pageContent, Composer composer, int changed, int changed1, int mask) {
        int served = (mask & 0x1fff) | ((mask >> 1) & ~0x1fff);
        try {
            if (horizontalPager == null) {
                for (Method m : PagerKt.class.getMethods()) {
                    if (m.getName().startsWith("HorizontalPager-") && m.getParameterCount() == 18) {
                        horizontalPager = m;
                    }
                }
            }
            horizontalPager.invoke(null, state, modifier, contentPadding, pageSize, beyondViewportPageCount,
                    pageSpacing, verticalAlignment, flingBehavior, userScrollEnabled, reverseLayout, key,
                    pageNestedScrollConnection, snapPosition, pageContent, composer, changed, 0, served);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException(cause);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
