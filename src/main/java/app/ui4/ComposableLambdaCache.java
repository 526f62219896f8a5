/*
 * Holds twenty-seven shared a1.e_2 instances. Each is built once, when the class is first loaded,
 * from an int constant, a body object and false, and every reader then gets that same object. Most
 * bodies come from ComposableSingletons. lambda14, lambda18, lambda22 and lambda23 take theirs
 * from ComposableSingletons2, and lambda26 and lambda27 take theirs from RecruitFormContent. The
 * class is abstract and has only static fields, so it is used only through those fields.
 */
package app.ui4;

/** Singleton composable lambdas, each keyed by its group id. */
public abstract class ComposableLambdaCache {

    /**
     * The number in a field's name is only its place in the declaration order and is unrelated to
     * the int constant passed first.
     */
    public static final a1.e_2 lambda1 = new a1.e_2(832253032, ComposableSingletons.lambda1Body, false);

    public static final a1.e_2 lambda2 = new a1.e_2(-48885862, ComposableSingletons.lambda2Body, false);

    public static final a1.e_2 lambda3 = new a1.e_2(2031642766, ComposableSingletons.lambda3Body, false);

    public static final a1.e_2 lambda4 = new a1.e_2(-322896267, ComposableSingletons.lambda4Body, false);

    public static final a1.e_2 lambda5 = new a1.e_2(-743411106, ComposableSingletons.lambda5Body, false);

    public static final a1.e_2 lambda6 = new a1.e_2(427797565, ComposableSingletons.lambda6Body, false);

    public static final a1.e_2 lambda7 = new a1.e_2(891276811, ComposableSingletons.lambda7Body, false);

    public static final a1.e_2 lambda8 = new a1.e_2(-939906118, ComposableSingletons.lambda8Body, false);

    public static final a1.e_2 lambda9 = new a1.e_2(1336852673, ComposableSingletons.lambda9Body, false);

    public static final a1.e_2 lambda10 = new a1.e_2(1223396091, ComposableSingletons.lambda10Body, false);

    public static final a1.e_2 lambda11 = new a1.e_2(-367548720, ComposableSingletons.lambda11Body, false);

    public static final a1.e_2 lambda12 = new a1.e_2(-1703867522, ComposableSingletons.lambda12Body, false);

    public static final a1.e_2 lambda13 = new a1.e_2(1289305145, ComposableSingletons.lambda13Body, false);

    /**
     * Unlike its neighbours, this body comes from ComposableSingletons2, so any change to it has
     * to be made there.
     */
    public static final a1.e_2 lambda14 = new a1.e_2(1067601979, ComposableSingletons2.lambda14Body, false);

    public static final a1.e_2 lambda15 = new a1.e_2(231116478, ComposableSingletons.lambda15Body, false);

    public static final a1.e_2 lambda16 = new a1.e_2(-5972864, ComposableSingletons.lambda16Body, false);

    public static final a1.e_2 lambda17 = new a1.e_2(-1455201026, ComposableSingletons.lambda17Body, false);

    public static final a1.e_2 lambda18 = new a1.e_2(739625724, ComposableSingletons2.lambda18Body, false);

    public static final a1.e_2 lambda19 = new a1.e_2(-900730075, ComposableSingletons.lambda19Body, false);

    public static final a1.e_2 lambda20 = new a1.e_2(1210548262, ComposableSingletons.lambda20Body, false);

    public static final a1.e_2 lambda21 = new a1.e_2(102717163, ComposableSingletons.lambda21Body, false);

    public static final a1.e_2 lambda22 = new a1.e_2(1819490859, ComposableSingletons2.lambda22Body, false);

    public static final a1.e_2 lambda23 = new a1.e_2(440891804, ComposableSingletons2.lambda23Body, false);

    public static final a1.e_2 lambda24 = new a1.e_2(-1798620411, ComposableSingletons.lambda24Body, false);

    public static final a1.e_2 lambda25 = new a1.e_2(1903680186, ComposableSingletons.lambda25Body, false);

    /**
     * The last two fields use bodies held as RecruitFormContent.PlaceholderIcon and
     * RecruitFormContent.SecondaryIcon rather than a ComposableSingletons field.
     */
    public static final a1.e_2 lambda26 = new a1.e_2(-257591535, RecruitFormContent.PlaceholderIcon, false);

    public static final a1.e_2 lambda27 = new a1.e_2(-180308788, RecruitFormContent.SecondaryIcon, false);
}
