// y0.u_2 stands for androidx.compose.foundation.text.CoreTextFieldKt: i is SelectionToolbarAndHandles (a text field's
// selection handles and toolbar, shown when the boolean is true). It is private there; its compiled accessor
// (access$SelectionToolbarAndHandles, which javac does not let source name) is reached by reflection.
package y0;

import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.runtime.Composer;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class u_2 {
    private u_2() {
    }

    public static void i(TextFieldSelectionManager manager, boolean show, Composer composer, int changed) {
        try {
            Method handles = CoreTextFieldKt.class.getMethod("access$SelectionToolbarAndHandles",
                    TextFieldSelectionManager.class, boolean.class, Composer.class, int.class);
            handles.invoke(null, manager, show, composer, changed);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            if (cause instanceof Error) throw (Error) cause;
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
