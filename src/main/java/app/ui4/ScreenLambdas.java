/*
 * Holds shared composable lambda singletons, created once when the class is initialised. Each
 * a1.e_2 wraps a lambda under its own integer key, with false as the third argument. The lambda
 * comes either from InviteScreenLambda, LambdaGroupA or LambdaGroupB, or is a label object made
 * here. Screens that read these fields share the same instances rather than building new lambdas
 * on each composition.
 */
package app.ui4;

/**
 * 可复用的 composable lambda 实例。
 */
public abstract class ScreenLambdas {

    /**
     * Slot numbers repeat across holders: lambda0 uses InviteScreenLambda.slot19, while lambda9
     * uses LambdaGroupA.slot19. Keep the holder class when editing a field.
     */
    public static final a1.e_2 lambda0 = new a1.e_2(1275008971, InviteScreenLambda.slot19, false);
    public static final a1.e_2 lambda1 = new a1.e_2(-1212251068, LambdaGroupA.slot22, false);
    public static final a1.e_2 lambda2 = new a1.e_2(1253297083, LambdaGroupA.slot23, false);
    public static final a1.e_2 lambda3 = new a1.e_2(-322504713, LambdaGroupB.slot1, false);
    public static final a1.e_2 lambda4 = new a1.e_2(-744714305, LambdaGroupA.slot24, false);
    public static final a1.e_2 lambda5 = new a1.e_2(-1278145103, LambdaGroupA.slot25, false);
    public static final a1.e_2 lambda6 = new a1.e_2(-779239817, LambdaGroupB.slot2, false);
    public static final a1.e_2 lambda7 = new a1.e_2(-602261954, LambdaGroupB.slot3, false);
    public static final a1.e_2 lambda8 = new a1.e_2(584715388, LambdaGroupB.slot4, false);
    public static final a1.e_2 lambda9 = new a1.e_2(-714520681, LambdaGroupA.slot19, false);
    public static final a1.e_2 lambda10 = new a1.e_2(1606862527, InviteScreenLambda.slot20, false);
    public static final a1.e_2 lambda11 = new a1.e_2(-1501127427, InviteScreenLambda.slot21, false);
    public static final a1.e_2 lambda12 = new a1.e_2(1494603800, LambdaGroupA.slot20, false);
    public static final a1.e_2 lambda13 = new a1.e_2(-478980288, InviteScreenLambda.slot22, false);
    public static final a1.e_2 lambda14 = new a1.e_2(707997054, InviteScreenLambda.slot23, false);
    public static final a1.e_2 lambda15 = new a1.e_2(-591239015, LambdaGroupA.slot21, false);
    public static final a1.e_2 lambda16 = new a1.e_2(942073961, InviteScreenLambda.slot24, false);
    public static final a1.e_2 lambda17 = new a1.e_2(872475234, InviteScreenLambda.slot25, false);
    public static final a1.e_2 lambda18 = new a1.e_2(257963424, InviteScreenLambda.slot26, false);
    public static final a1.e_2 lambda19 = new a1.e_2(-373082103, InviteScreenLambda.slot27, false);
    public static final a1.e_2 lambda20 = new a1.e_2(-1103865881, InviteScreenLambda.slot28, false);
    public static final a1.e_2 lambda21 = new a1.e_2(46247932, InviteScreenLambda.slot29, false);
    /**
     * Unlike the slot-based fields, Content and the three dialog labels construct their lambda
     * objects here during class initialisation.
     */
    public static final a1.e_2 Content = new a1.e_2(-1342196810, new MuteSwitchLabel(), false);
    /** The group dialogs' confirm labels (确定; 解散群聊 for the dissolve dialog), app/ui/compose ContentLambda kinds 15, 17, 19. */
    public static final a1.e_2 lambdaI = new a1.e_2(-630049688, new DialogLabel(com.belleno.app.R.string.confirm), false);
    /**
     * Uses the same label resource as lambdaI but is a separate instance under a different key, so
     * the two are distinct objects.
     */
    public static final a1.e_2 lambdaL = new a1.e_2(-630012405, new DialogLabel(com.belleno.app.R.string.confirm), false);
    public static final a1.e_2 lambdaO = new a1.e_2(-629962328, new DialogLabel(com.belleno.app.R.string.group_dissolve), false);
}
