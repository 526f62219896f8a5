package app.state2;

import androidx.compose.runtime.CompositionLocal;

import app.ui.state.ServiceFactory;

public abstract class SharedSpecTwo {
    /**
     * The default value of this composition local comes from a ServiceFactory built with 2.
     */
    public static final CompositionLocal sharedSpec = new CompositionLocal(new ServiceFactory(2));
}
