/*
 * A BaseLambda subclass whose constructor passes 3 to its superclass.
 */
package app.state2;

import app.lambdas.BaseLambda;

public final class ThreeStateWrapper extends BaseLambda {
    public ThreeStateWrapper(Object state) {
        super(3);
    }
}
