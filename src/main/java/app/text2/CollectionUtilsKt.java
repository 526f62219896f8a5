/*
 * List-to-string helpers: joinToString writes prefix, the elements with separator between them,
 * then postfix, while the other two methods only throw.
 */
package app.text2;

import kotlin.jvm.functions.Function1;

import java.util.List;
import java.util.NoSuchElementException;

public abstract class CollectionUtilsKt {

    /**
     * Set bits of mask replace arguments with defaults: 1 gives separator ", ", 2 an empty prefix,
     * 4 an empty postfix, 32 no transform; other bits are ignored. E.g. mask 7 on ["a", "b"] gives
     * "a, b".
     */
    public static String joinToString(List list, String separator, String prefix, String postfix, Function1 transform, int mask) {
        Object element;
        if ((mask & 1) != 0) {
            separator = ", ";
        }
        if ((mask & 2) != 0) {
            prefix = "";
        }
        if ((mask & 4) != 0) {
            postfix = "";
        }
        if ((mask & 32) != 0) {
            transform = null;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(prefix);
        int count = list.size();
        int index = 0;
        for (int i = 0; i < count; i++) {
            element = list.get(i);
            // index counts elements, so the separator goes before every element except the first.
            index++;
            if (index > 1) {
                sb.append(separator);
            }
            // A transform takes precedence, and its result must be a CharSequence or the cast
            // throws ClassCastException.
            if (transform != null) {
                sb.append((CharSequence) transform.invoke(element));
                continue;
            }
            // Null is treated as a CharSequence here, and StringBuilder appends a null
            // CharSequence as "null".
            if (element != null ? element instanceof CharSequence : true) {
                sb.append((CharSequence) element);
                continue;
            }
            if (element instanceof Character) {
                sb.append(((Character) element).charValue());
                continue;
            }
            // Any other object falls back to toString.
            sb.append(element.toString());
        }
        sb.append(postfix);
        return sb.toString();
    }

    /**
     * Always throws, so no Void value is ever returned.
     */
    public static final Void throwNoSuchElement(String message) {
        throw new NoSuchElementException(message);
    }

    public static final void throwUnsupported(String message) {
        throw new UnsupportedOperationException(message);
    }
}
