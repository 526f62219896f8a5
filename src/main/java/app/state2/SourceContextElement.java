/*
 * Wraps a ComposerImpl as a coroutine context element registered under one static KEY, so a
 * context can look it up by that key. loadItems ignores its page argument and returns what
 * ComposerItems.getItems gives for the wrapped composer. plus, get and minusKey delegate to
 * ContextDefaults.
 */
package app.state2;

import app.context.ContextElement;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.CoroutineContext.Element;
import kotlin.coroutines.CoroutineContext.Key;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.ComposerImpl;

import app.elements.ContextDefaults;

import androidx.lifecycle.b0_2;

import java.util.List;

public final class SourceContextElement implements ContextElement, Element {
    /**
     * One key instance shared by every element of this class.
     */
    public static final b0_2 KEY = new b0_2(9);
    public final ComposerImpl source;

    public SourceContextElement(ComposerImpl source) {
        this.source = source;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return ContextDefaults.plus(this, context);
    }

    @Override
    public final Key getKey() {
        return KEY;
    }

    @Override
    public final List loadItems(Integer page) {
        // The page argument is not read, so the result depends only on the composer.
        return ComposerItems.getItems(source);
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        // A lone element folds with a single call of operation on the initial value and this
        // element.
        return operation.invoke(initial, this);
    }

    @Override
    public final Element get(Key key) {
        return ContextDefaults.get(this, key);
    }

    @Override
    public final CoroutineContext minusKey(Key key) {
        return ContextDefaults.minusKey(this, key);
    }
}
