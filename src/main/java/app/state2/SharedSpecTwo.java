/*
 * Holds a static composition local whose default value, used when no provider supplies one, is a
 * ServiceFactory built with 2.
 */
package app.state2;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;

import app.ui.state.ServiceFactory;

public abstract class SharedSpecTwo {
    public static final CompositionLocal sharedSpec = CompositionLocalKt.staticCompositionLocalOf(new ServiceFactory(2));
}
