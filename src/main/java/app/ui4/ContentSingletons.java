package app.ui4;

/**
 * Composable lambdas built once at class load; each integer key identifies its lambda to the
 * composer.
 */
public abstract class ContentSingletons {
public static final app.composable.ComposableLambda contentLambda1 = new app.composable.ComposableLambda(602205031, InviteScreenLambda.Instance1, false);

public static final app.composable.ComposableLambda contentLambda2 = new app.composable.ComposableLambda(-1229835874, InviteScreenLambda.Instance2, false);

public static final app.composable.ComposableLambda contentLambda3 = new app.composable.ComposableLambda(1553292922, InviteScreenLambda.Instance3, false);

}
