/*
 * Static table of a1.e_2 values built once when the class initializes. Each value pairs a fixed
 * integer and false with one entry taken from OrderButtonsLambda, RecruitFormContent or
 * ScreenContent. Callers read these fields directly, and listFooter reuses one of them under a
 * second name.
 */
package app.ui4;

/**
 * The class is abstract and has only static fields, so it is reached through those fields and
 * carries no per-instance state.
 */
public abstract class RoomComposableLambdas {

    /**
     * Of the 24 numbered fields, 4 wrap OrderButtonsLambda entries, 2 wrap ScreenContent dialogs
     * and the other 18 wrap RecruitFormContent entries. The integers are all distinct, so no two
     * fields share one.
     */
    public static final a1.e_2 lambda_1 = new a1.e_2(1593861434, OrderButtonsLambda.AI_MATCHING_CARD, false);

    public static final a1.e_2 lambda_2 = new a1.e_2(543770477, OrderButtonsLambda.SPACER_80, false);

    public static final a1.e_2 lambda_3 = new a1.e_2(2057284324, RecruitFormContent.PublishButton, false);

    public static final a1.e_2 lambda_4 = new a1.e_2(518795699, RecruitFormContent.DisclaimerText, false);

    public static final a1.e_2 lambda_5 = new a1.e_2(-1969883307, RecruitFormContent.CompanyNameHint, false);

    public static final a1.e_2 lambda_6 = new a1.e_2(-1727108034, RecruitFormContent.CreditCodeHint, false);

    public static final a1.e_2 lambda_7 = new a1.e_2(391942941, ScreenContent.publisherNameDialog, false);

    public static final a1.e_2 lambda_8 = new a1.e_2(1891600156, ScreenContent.riskTipDialog, false);

    public static final a1.e_2 lambda_9 = new a1.e_2(1810752557, OrderButtonsLambda.REPORT_ALT, false);

    public static final a1.e_2 lambda_10 = new a1.e_2(-1581872563, RecruitFormContent.FrontendJobExample, false);

    public static final a1.e_2 lambda_11 = new a1.e_2(-209706428, RecruitFormContent.CompanyExample, false);

    public static final a1.e_2 lambda_12 = new a1.e_2(-417408921, RecruitFormContent.ShenzhenExample, false);

    public static final a1.e_2 lambda_13 = new a1.e_2(-803269986, RecruitFormContent.NanshanExample, false);
    public static final a1.e_2 lambda_14 = new a1.e_2(-2146610722, RecruitFormContent.SalaryExample15000, false);
    public static final a1.e_2 lambda_15 = new a1.e_2(703060565, RecruitFormContent.SalaryExample30000, false);
    public static final a1.e_2 lambda_16 = new a1.e_2(2079769989, RecruitFormContent.TagSeparatorHint, false);
    public static final a1.e_2 lambda_17 = new a1.e_2(74279110, RecruitFormContent.JobDescriptionHint, false);
    public static final a1.e_2 lambda_18 = new a1.e_2(-1931211769, RecruitFormContent.RequirementHint, false);
    public static final a1.e_2 lambda_19 = new a1.e_2(358264648, RecruitFormContent.InsuranceHint, false);
    public static final a1.e_2 lambda_20 = new a1.e_2(-1781862903, OrderButtonsLambda.RETRY_MATCH, false);
    public static final a1.e_2 lambda_21 = new a1.e_2(-1877196645, RecruitFormContent.SkillExamplesHint, false);
    public static final a1.e_2 lambda_22 = new a1.e_2(1622958060, RecruitFormContent.SalaryRangeExample, false);
    public static final a1.e_2 lambda_23 = new a1.e_2(482700963, RecruitFormContent.CityExample, false);
    public static final a1.e_2 lambda_24 = new a1.e_2(-212697390, RecruitFormContent.SelfIntroHint, false);

    /** The bottom space after a lazy list's items (app.ui3.PhotoListLambda's job list): lambda_2, an 80dp spacer. */
    public static final a1.e_2 listFooter = lambda_2;
}
