/*
 * Creates one static a1.e_2 instance, once at class initialization, around
 * ButtonContentLambda.card and an integer constant.
 */
package app.ui4;

public abstract class CardHolder {
    public static final a1.e_2 cardLambda;

    static {
        ButtonContentLambda buttonContentLambda = ButtonContentLambda.card;
        a1.e_2 composableLambda = new a1.e_2(-482152758, buttonContentLambda, false);
        cardLambda = composableLambda;
    }
}
