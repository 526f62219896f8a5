// app.lambdas.BaseLambda stands for kotlin.jvm.internal.Lambda, the base of compiled Kotlin lambdas (its argument is the arity).
package app.lambdas;

public abstract class BaseLambda extends kotlin.jvm.internal.Lambda {
    public BaseLambda(int arity) {
        super(arity);
    }
}
