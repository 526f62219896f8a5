/*
 * Holds shared composable content in static fields that are set once, in declaration order, when
 * the class is first used. Most fields wrap a content object from RoomTypeFooter, SharedLambdas,
 * OrderButtonsLambda, RecruitFormContent or HotelDetailSectionsKt in an a1.e_2, together with a
 * fixed int key and false. Two fields are aliases that reuse existing objects instead of making
 * new wrappers. One static method draws a gradient menu item.
 */
package app.ui4;

/**
 * Abstract and made only of static members, so it is used through its fields and never through
 * instances.
 */
public abstract class ComposeSingletons {
    /** The room detail list's last item (RoomTypeContent kind 1): RoomTypeFooter's bottom space. */
    public static final a1.e_2 footerItem = new a1.e_2(1548132005, RoomTypeFooter.content, false);
    /**
     * The int keys given to these fields are all distinct from one another; each is paired with
     * exactly one content object.
     */
    public static final a1.e_2 lambdaA = new a1.e_2(-176334225, SharedLambdas.lambdaK0, false);
    public static final a1.e_2 lambdaB = new a1.e_2(543877229, OrderButtonsLambda.ALLOW, false);
    public static final a1.e_2 lambdaC = new a1.e_2(1301469627, RecruitFormContent.ArrowIcon, false);
    public static final a1.e_2 lambdaD = new a1.e_2(-424148366, RecruitFormContent.CalendarIcon, false);
    public static final a1.e_2 lambdaE = new a1.e_2(-523462639, OrderButtonsLambda.SWITCH_CITY, false);
    public static final a1.e_2 lambdaF = new a1.e_2(-530180637, OrderButtonsLambda.RELOCATE, false);
    public static final a1.e_2 lambdaG = new a1.e_2(1835548414, OrderButtonsLambda.VIEW_ALL_HOTELS, false);
    /**
     * listFooter, declared further down, is assigned this same instance, so the field order
     * matters: lambdaH must be initialised before listFooter reads it.
     */
    public static final a1.e_2 lambdaH = new a1.e_2(2081416450, OrderButtonsLambda.SPACER_64, false);
    public static final a1.e_2 lambdaI = new a1.e_2(407366171, OrderButtonsLambda.CANCEL_ALT2, false);
    public static final a1.e_2 lambdaJ = new a1.e_2(1999991438, SharedLambdas.lambdaL0, false);
    public static final a1.e_2 lambdaK = new a1.e_2(-1097555102, SharedLambdas.lambdaM0, false);
    public static final a1.e_2 lambdaL = new a1.e_2(-972242164, SharedLambdas.lambdaN0, false);
    public static final a1.e_2 lambdaM = new a1.e_2(1611334342, OrderButtonsLambda.BOOK_NOW, false);
    public static final a1.e_2 lambdaN = new a1.e_2(745146682, RecruitFormContent.RemoveCircleOutlineIcon, false);
    public static final a1.e_2 lambdaO = new a1.e_2(-298076815, RecruitFormContent.AddCircleOutlineIcon, false);
    public static final a1.e_2 lambdaP = new a1.e_2(1878515326, OrderButtonsLambda.CONFIRM, false);
    public static final a1.e_2 lambdaQ = new a1.e_2(-2005841604, OrderButtonsLambda.CANCEL, false);
    public static final a1.e_2 lambdaR = new a1.e_2(751461015, RecruitFormContent.CheckInDateLabel, false);
    public static final a1.e_2 lambdaS = new a1.e_2(-90667737, OrderButtonsLambda.CONFIRM_ALT, false);
    public static final a1.e_2 lambdaT = new a1.e_2(-631097243, OrderButtonsLambda.CANCEL_ALT, false);
    public static final a1.e_2 lambdaU = new a1.e_2(-858102016, RecruitFormContent.CheckOutDateLabel, false);
    public static final a1.e_2 lambdaV = new a1.e_2(-1883135280, OrderButtonsLambda.CANCEL_ORDER, false);
    public static final a1.e_2 lambdaW = new a1.e_2(1838071103, OrderButtonsLambda.CANCEL_ALT3, false);
    public static final a1.e_2 lambdaX = new a1.e_2(-770222851, OrderButtonsLambda.DONE, false);
    public static final a1.e_2 lambdaY = new a1.e_2(1293635978, OrderButtonsLambda.SPACER_60, false);
    /**
     * roomTypesHeader, declared after this field, builds a new wrapper. buttonContent and
     * listFooter only copy references and create nothing.
     */
    public static final a1.e_2 lambdaZ = new a1.e_2(-2054383777, OrderButtonsLambda.PAY_NOW, false);
    /** The title over the hotel detail's room types (app.state.HotelActionLambda mode 2). */
    public static final a1.e_2 roomTypesHeader = new a1.e_2(-1146783208, HotelDetailSectionsKt.roomTypesHeaderContent, false);
    /** The room price row's 立即预订 button label (RoomPriceRow): OrderButtonsLambda.BOOK_NOW itself. */
    public static final kotlin.jvm.functions.Function3 buttonContent = OrderButtonsLambda.BOOK_NOW;
    /** The bottom space after a lazy list's items (app.ui3.PhotoListLambda's hotel list): lambdaH, a 64dp spacer. */
    public static final a1.e_2 listFooter = lambdaH;

    /** The camera entry (CalendarContentLambda kind 7): [icon] on a gradient tile of [colors], then [title]. */
    public static void Button(int changed, androidx.compose.runtime.Composer composer, kotlin.jvm.functions.Function0 onClick,
            String title, java.util.List colors, androidx.compose.ui.graphics.vector.ImageVector icon) {
        // Reorders the arguments for GradientMenuItem as icon, title, colors, onClick, and passes
        // 0 as the changed flags, so the caller's changed value is not forwarded.
        widgets.GradientMenuItemKt.GradientMenuItem(icon, title, colors, onClick, composer, 0);
    }
}
