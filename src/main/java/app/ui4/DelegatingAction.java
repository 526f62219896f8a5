/*
 * Wraps a Function0 so that invoking this object runs the delegate exactly once and returns Unit.
 * caseIndex is stored and switched on, yet each of the 29 numbered cases and the default do the
 * same thing. The result therefore does not depend on it, and any int, including negative values
 * or values above 28, behaves alike.
 */
package app.ui4;

public final class DelegatingAction implements kotlin.jvm.functions.Function0 {
    /**
     * Set once by the constructor, and invoke reads it only to pick a case.
     */
    public final int caseIndex;
    /**
     * Called once per invoke. Any exception it throws reaches the caller, and its return value is
     * dropped in favour of Unit.
     */
    public final kotlin.jvm.functions.Function0 delegate;

    public DelegatingAction(kotlin.jvm.functions.Function0 delegate, int caseIndex) {
        this.caseIndex = caseIndex;
        this.delegate = delegate;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:  this.delegate.invoke();  return kotlin.Unit.INSTANCE;
            case 1:  this.delegate.invoke();  return kotlin.Unit.INSTANCE;
            case 2:  this.delegate.invoke();  return kotlin.Unit.INSTANCE;
            case 3:  this.delegate.invoke();  return kotlin.Unit.INSTANCE;
            case 4:  this.delegate.invoke();  return kotlin.Unit.INSTANCE;
            case 5:  this.delegate.invoke();  return kotlin.Unit.INSTANCE;
            case 6:  this.delegate.invoke();  return kotlin.Unit.INSTANCE;
            case 7:  this.delegate.invoke();  return kotlin.Unit.INSTANCE;
            case 8:  this.delegate.invoke();  return kotlin.Unit.INSTANCE;
            case 9:  this.delegate.invoke();  return kotlin.Unit.INSTANCE;
            case 10: this.delegate.invoke();  return kotlin.Unit.INSTANCE;
            case 11: this.delegate.invoke();  return kotlin.Unit.INSTANCE;
            case 12: this.delegate.invoke();  return kotlin.Unit.INSTANCE;
            case 13: this.delegate.invoke();  return kotlin.Unit.INSTANCE;
            case 14: this.delegate.invoke();  return kotlin.Unit.INSTANCE;
            case 15: this.delegate.invoke();  return kotlin.Unit.INSTANCE;
            case 16: this.delegate.invoke();  return kotlin.Unit.INSTANCE;
            case 17: this.delegate.invoke();  return kotlin.Unit.INSTANCE;
            case 18: this.delegate.invoke();  return kotlin.Unit.INSTANCE;
            case 19: this.delegate.invoke();  return kotlin.Unit.INSTANCE;
            case 20: this.delegate.invoke();  return kotlin.Unit.INSTANCE;
            case 21: this.delegate.invoke();  return kotlin.Unit.INSTANCE;
            case 22: this.delegate.invoke();  return kotlin.Unit.INSTANCE;
            case 23: this.delegate.invoke();  return kotlin.Unit.INSTANCE;
            case 24: this.delegate.invoke();  return kotlin.Unit.INSTANCE;
            case 25: this.delegate.invoke();  return kotlin.Unit.INSTANCE;
            case 26: this.delegate.invoke();  return kotlin.Unit.INSTANCE;
            case 27: this.delegate.invoke();  return kotlin.Unit.INSTANCE;
            case 28: this.delegate.invoke();  return kotlin.Unit.INSTANCE;
            // Values outside 0 to 28 land here, e.g. caseIndex 40 or -1, and still just run the
            // delegate.
            default: this.delegate.invoke();  return kotlin.Unit.INSTANCE;
        }
    }
}
