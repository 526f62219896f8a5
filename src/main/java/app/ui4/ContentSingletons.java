/*
 * Holds three static a1.e_2 values, each built once from a fixed integer, one InviteScreenLambda
 * instance and false.
 */
package app.ui4;

public abstract class ContentSingletons {
public static final a1.e_2 contentLambda1 = new a1.e_2(602205031, InviteScreenLambda.Instance1, false);

public static final a1.e_2 contentLambda2 = new a1.e_2(-1229835874, InviteScreenLambda.Instance2, false);

public static final a1.e_2 contentLambda3 = new a1.e_2(1553292922, InviteScreenLambda.Instance3, false);

}
