// app.elements.ContextDefaults stands for kotlin.coroutines.CoroutineContext.Element.DefaultImpls (an element's
// default plus, get and minusKey).
package app.elements;

import kotlin.coroutines.CoroutineContext;

public final class ContextDefaults {
    private ContextDefaults() {
    }

    /**
     * Uses Element's default plus, as an element without its own plus would combine itself with
     * context.
     */
    public static CoroutineContext plus(CoroutineContext.Element element, CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.plus(element, context);
    }

    /**
     * Default get: returns element as E when key is element's own key, otherwise null.
     */
    public static <E extends CoroutineContext.Element> E get(CoroutineContext.Element element, CoroutineContext.Key<E> key) {
        return CoroutineContext.Element.DefaultImpls.get(element, key);
    }

    /**
     * Default minusKey: gives EmptyCoroutineContext when key is element's key, otherwise element
     * itself unchanged.
     */
    public static CoroutineContext minusKey(CoroutineContext.Element element, CoroutineContext.Key<?> key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(element, key);
    }
}
