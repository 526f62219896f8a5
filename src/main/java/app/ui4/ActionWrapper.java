/*
 * Wraps a zero-argument Kotlin function in another Function0 that runs it and hands back B_2.a
 * instead of the function's own result. The wrapper stores the function and an integer tag, both
 * fixed at construction. invoke switches on the tag, but each branch, default included, makes the
 * same single delegate call and returns B_2.a, so callers see the same effect whatever tag they
 * chose.
 */
package app.ui4;

import M4.B_2;
import kotlin.jvm.functions.Function0;

public final class ActionWrapper implements Function0 {
    /**
     * Set once by the creator. Cases 0 to 28 and the default all behave alike, so any int value
     * works, including negatives and values above 28.
     */
    public final int classId;
    /**
     * The wrapped function, called exactly once per invoke; whatever it returns is dropped.
     * Because the constructor only stores it, a null here fails with a NullPointerException when
     * invoke runs, not when the wrapper is built.
     */
    public final Function0 delegate;

    /**
     * Arguments come function first and tag second, which is the reverse of the field declaration
     * order. Callers passing literals should check the order.
     */
    public ActionWrapper(Function0 function0, int i) {
        this.classId = i;
        this.delegate = function0;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0: {
                this.delegate.invoke();
                return B_2.a;
            }
            case 1: {
                this.delegate.invoke();
                return B_2.a;
            }
            case 2: {
                this.delegate.invoke();
                return B_2.a;
            }
            case 3: {
                this.delegate.invoke();
                return B_2.a;
            }
            case 4: {
                this.delegate.invoke();
                return B_2.a;
            }
            case 5: {
                this.delegate.invoke();
                return B_2.a;
            }
            case 6: {
                this.delegate.invoke();
                return B_2.a;
            }
            case 7: {
                this.delegate.invoke();
                return B_2.a;
            }
            case 8: {
                this.delegate.invoke();
                return B_2.a;
            }
            case 9: {
                this.delegate.invoke();
                return B_2.a;
            }
            case 10: {
                this.delegate.invoke();
                return B_2.a;
            }
            case 11: {
                this.delegate.invoke();
                return B_2.a;
            }
            case 12: {
                this.delegate.invoke();
                return B_2.a;
            }
            case 13: {
                this.delegate.invoke();
                return B_2.a;
            }
            case 14: {
                this.delegate.invoke();
                return B_2.a;
            }
            case 15: {
                this.delegate.invoke();
                return B_2.a;
            }
            case 16: {
                this.delegate.invoke();
                return B_2.a;
            }
            case 17: {
                this.delegate.invoke();
                return B_2.a;
            }
            case 18: {
                this.delegate.invoke();
                return B_2.a;
            }
            case 19: {
                this.delegate.invoke();
                return B_2.a;
            }
            case 20: {
                this.delegate.invoke();
                return B_2.a;
            }
            case 21: {
                this.delegate.invoke();
                return B_2.a;
            }
            case 22: {
                this.delegate.invoke();
                return B_2.a;
            }
            case 23: {
                this.delegate.invoke();
                return B_2.a;
            }
            case 24: {
                this.delegate.invoke();
                return B_2.a;
            }
            case 25: {
                this.delegate.invoke();
                return B_2.a;
            }
            case 26: {
                this.delegate.invoke();
                return B_2.a;
            }
            case 27: {
                this.delegate.invoke();
                return B_2.a;
            }
            case 28: {
                this.delegate.invoke();
                return B_2.a;
            }
            // Reached for tags below 0 or above 28, with the same effect as the numbered cases:
            // one delegate call, then B_2.a.
            default: {
                this.delegate.invoke();
                return B_2.a;
            }
        }
    }
}
