package app.ui4;

/**
 * Forwards to delegate. caseIndex only chooses among identical branches: every value, including
 * negative ones and those above 28, invokes the delegate exactly once and returns M4.B_2.a.
 */
public final class DelegatingAction implements Z4.a_2 {
    public final int caseIndex;
    public final Z4.a_2 delegate;

    public DelegatingAction(Z4.a_2 delegate, int caseIndex) {
        this.caseIndex = caseIndex;
        this.delegate = delegate;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            // The delegate's own return value is dropped; the result is always M4.B_2.a, whatever
            // the delegate returns.
            case 0:  this.delegate.invoke();  return M4.B_2.a;
            case 1:  this.delegate.invoke();  return M4.B_2.a;
            case 2:  this.delegate.invoke();  return M4.B_2.a;
            case 3:  this.delegate.invoke();  return M4.B_2.a;
            case 4:  this.delegate.invoke();  return M4.B_2.a;
            case 5:  this.delegate.invoke();  return M4.B_2.a;
            case 6:  this.delegate.invoke();  return M4.B_2.a;
            case 7:  this.delegate.invoke();  return M4.B_2.a;
            case 8:  this.delegate.invoke();  return M4.B_2.a;
            case 9:  this.delegate.invoke();  return M4.B_2.a;
            case 10: this.delegate.invoke();  return M4.B_2.a;
            case 11: this.delegate.invoke();  return M4.B_2.a;
            case 12: this.delegate.invoke();  return M4.B_2.a;
            case 13: this.delegate.invoke();  return M4.B_2.a;
            case 14: this.delegate.invoke();  return M4.B_2.a;
            case 15: this.delegate.invoke();  return M4.B_2.a;
            case 16: this.delegate.invoke();  return M4.B_2.a;
            case 17: this.delegate.invoke();  return M4.B_2.a;
            case 18: this.delegate.invoke();  return M4.B_2.a;
            case 19: this.delegate.invoke();  return M4.B_2.a;
            case 20: this.delegate.invoke();  return M4.B_2.a;
            case 21: this.delegate.invoke();  return M4.B_2.a;
            case 22: this.delegate.invoke();  return M4.B_2.a;
            case 23: this.delegate.invoke();  return M4.B_2.a;
            case 24: this.delegate.invoke();  return M4.B_2.a;
            case 25: this.delegate.invoke();  return M4.B_2.a;
            case 26: this.delegate.invoke();  return M4.B_2.a;
            case 27: this.delegate.invoke();  return M4.B_2.a;
            case 28: this.delegate.invoke();  return M4.B_2.a;
            // Any index outside 0 to 28 lands here and behaves exactly like the listed cases.
            default: this.delegate.invoke();  return M4.B_2.a;
        }
    }
}
