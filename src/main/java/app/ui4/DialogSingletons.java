package app.ui4;

/** The shared dialog labels app/ui/compose ContentLambda's buttons draw: lambdaB the cancel button (取消). */
public abstract class DialogSingletons {
    public static final a1.e_2 lambdaB = new a1.e_2(-1896162337, new DialogLabel(com.belleno.app.R.string.cancel), false);
}
