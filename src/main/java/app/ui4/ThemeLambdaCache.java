/*
 * Holds thirty-four shared a1.e_2 values, each created once when the class initializes from a
 * fixed integer key, a singleton content object and false. The sources are fields of ActionSlots,
 * constants of ThemeSlotContent and VehicleFormLambda, and the single instances of
 * LoadingPlaceholder, AsyncImageErrorContent, ThemeSingleSlot and ErrorPlaceholderContent. The
 * class is abstract and has only static members, so callers read its fields directly and never
 * construct it.
 */
package app.ui4;

public abstract class ThemeLambdaCache {
    /**
     * Every field is final and assigned exactly once, in field-number order, inside the static
     * block. No field has its own initializer, so each reads as null until that block reaches it.
     * This includes reads from a source class that refers back to this class during its own
     * initialization.
     */
    public static final a1.e_2 cachedLambda1;
    public static final a1.e_2 cachedLambda2;
    public static final a1.e_2 cachedLambda3;
    public static final a1.e_2 cachedLambda4;
    public static final a1.e_2 cachedLambda5;
    public static final a1.e_2 cachedLambda6;
    public static final a1.e_2 cachedLambda7;
    public static final a1.e_2 cachedLambda8;
    public static final a1.e_2 cachedLambda9;
    public static final a1.e_2 cachedLambda10;
    public static final a1.e_2 cachedLambda11;
    public static final a1.e_2 cachedLambda12;
    public static final a1.e_2 cachedLambda13;
    public static final a1.e_2 cachedLambda14;
    public static final a1.e_2 cachedLambda15;
    public static final a1.e_2 cachedLambda16;
    public static final a1.e_2 cachedLambda17;
    public static final a1.e_2 cachedLambda18;
    public static final a1.e_2 cachedLambda19;
    public static final a1.e_2 cachedLambda20;
    public static final a1.e_2 cachedLambda21;
    public static final a1.e_2 cachedLambda22;
    public static final a1.e_2 cachedLambda23;
    public static final a1.e_2 cachedLambda24;
    public static final a1.e_2 cachedLambda25;
    public static final a1.e_2 cachedLambda26;
    public static final a1.e_2 cachedLambda27;
    public static final a1.e_2 cachedLambda28;
    public static final a1.e_2 cachedLambda29;
    public static final a1.e_2 cachedLambda30;
    public static final a1.e_2 cachedLambda31;
    public static final a1.e_2 cachedLambda32;
    public static final a1.e_2 cachedLambda33;
    public static final a1.e_2 cachedLambda34;

    static {
        // The first read of any field here runs this block, which in turn initializes ActionSlots
        // and the other source classes. If one of them throws during initialization, this class
        // fails with ExceptionInInitializerError, and later uses get NoClassDefFoundError. Locals
        // typed Object only carry an instance into the constructor on the next line, and their
        // names do not reflect the source.
        Object composableSingletons$Android_androidKt = ActionSlots.cancelDialogButton;
        // All thirty-four keys in this class differ from one another, and every entry passes false
        // as the third argument.
        cachedLambda1 = new a1.e_2(-1832512324, composableSingletons$Android_androidKt, false);
        Object composableSingletons$HotelScreensKt = ActionSlots.allowButton;
        cachedLambda2 = new a1.e_2(561370366, composableSingletons$HotelScreensKt, false);
        // ThemeSlotContent constants are numbered to match their field: lambda3Content feeds
        // cachedLambda3. The same holds for 4, 26, 27, 28, 29 and 32.
        ThemeSlotContent themeSlot = ThemeSlotContent.lambda3Content;
        cachedLambda3 = new a1.e_2(-1442518537, themeSlot, false);
        ThemeSlotContent themeSlot2 = ThemeSlotContent.lambda4Content;
        cachedLambda4 = new a1.e_2(909364735, themeSlot2, false);
        Object composableSingletons$VehicleFormCardKt = ActionSlots.copyActionSlot;
        cachedLambda5 = new a1.e_2(691693266, composableSingletons$VehicleFormCardKt, false);
        Object composableSingletons$VehicleFormCardKt2 = ActionSlots.saveImageActionSlot;
        cachedLambda6 = new a1.e_2(881503689, composableSingletons$VehicleFormCardKt2, false);
        Object composableSingletons$VehicleFormCardKt3 = ActionSlots.replyActionSlot;
        cachedLambda7 = new a1.e_2(476511479, composableSingletons$VehicleFormCardKt3, false);
        Object composableSingletons$VehicleFormCardKt4 = ActionSlots.forwardActionSlot;
        cachedLambda8 = new a1.e_2(250236590, composableSingletons$VehicleFormCardKt4, false);
        Object composableSingletons$VehicleFormCardKt5 = ActionSlots.undoActionSlot;
        cachedLambda9 = new a1.e_2(-1336017846, composableSingletons$VehicleFormCardKt5, false);
        Object composableSingletons$VehicleFormCardKt6 = ActionSlots.multiSelectButton;
        cachedLambda10 = new a1.e_2(-1967284945, composableSingletons$VehicleFormCardKt6, false);
        Object composableSingletons$VehicleFormCardKt7 = ActionSlots.deleteTextButton;
        cachedLambda11 = new a1.e_2(-2107360719, composableSingletons$VehicleFormCardKt7, false);
        Object composableSingletons$VehicleFormCardKt8 = ActionSlots.cancelSwipeText;
        cachedLambda12 = new a1.e_2(-1158304925, composableSingletons$VehicleFormCardKt8, false);
        // VehicleFormLambda slot numbers do not match the field numbers. SLOT_21 feeds
        // cachedLambda13, SLOT_22 feeds cachedLambda15 and SLOT_23 feeds cachedLambda17. SLOT_24
        // through SLOT_29 feed cachedLambda20 through cachedLambda25.
        VehicleFormLambda composableSingletons$VehicleFormDialogKt = VehicleFormLambda.SLOT_21;
        cachedLambda13 = new a1.e_2(1041892070, composableSingletons$VehicleFormDialogKt, false);
        Object composableSingletons$VehicleFormCardKt9 = ActionSlots.swipeCancelVisibility;
        cachedLambda14 = new a1.e_2(866255307, composableSingletons$VehicleFormCardKt9, false);
        VehicleFormLambda composableSingletons$VehicleFormDialogKt2 = VehicleFormLambda.SLOT_22;
        cachedLambda15 = new a1.e_2(-502981004, composableSingletons$VehicleFormDialogKt2, false);
        Object composableSingletons$VehicleFormCardKt10 = ActionSlots.vehicleDataItem;
        cachedLambda16 = new a1.e_2(-1223121031, composableSingletons$VehicleFormCardKt10, false);
        VehicleFormLambda composableSingletons$VehicleFormDialogKt3 = VehicleFormLambda.SLOT_23;
        cachedLambda17 = new a1.e_2(695040858, composableSingletons$VehicleFormDialogKt3, false);
        // Here and at the next entry the source is a single instance field,
        // LoadingPlaceholder.instance and then AsyncImageErrorContent.INSTANCE, rather than one of
        // several named constants.
        Object composableSingletons$ImageUtilKt = LoadingPlaceholder.instance;
        cachedLambda18 = new a1.e_2(1550443378, composableSingletons$ImageUtilKt, false);
        AsyncImageErrorContent composableSingletons$A = AsyncImageErrorContent.INSTANCE;
        cachedLambda19 = new a1.e_2(1303990824, composableSingletons$A, false);
        VehicleFormLambda composableSingletons$VehicleFormDialogKt4 = VehicleFormLambda.SLOT_24;
        cachedLambda20 = new a1.e_2(1498420125, composableSingletons$VehicleFormDialogKt4, false);
        VehicleFormLambda composableSingletons$VehicleFormDialogKt5 = VehicleFormLambda.SLOT_25;
        cachedLambda21 = new a1.e_2(-1689082540, composableSingletons$VehicleFormDialogKt5, false);
        VehicleFormLambda composableSingletons$VehicleFormDialogKt6 = VehicleFormLambda.SLOT_26;
        cachedLambda22 = new a1.e_2(-106730475, composableSingletons$VehicleFormDialogKt6, false);
        VehicleFormLambda composableSingletons$VehicleFormDialogKt7 = VehicleFormLambda.SLOT_27;
        cachedLambda23 = new a1.e_2(1475621590, composableSingletons$VehicleFormDialogKt7, false);
        VehicleFormLambda composableSingletons$VehicleFormDialogKt8 = VehicleFormLambda.SLOT_28;
        cachedLambda24 = new a1.e_2(-1236993641, composableSingletons$VehicleFormDialogKt8, false);
        VehicleFormLambda composableSingletons$VehicleFormDialogKt9 = VehicleFormLambda.SLOT_29;
        cachedLambda25 = new a1.e_2(-1847382348, composableSingletons$VehicleFormDialogKt9, false);
        ThemeSlotContent composableSingletons$Badge_androidKt = ThemeSlotContent.lambda26Content;
        cachedLambda26 = new a1.e_2(1545787300, composableSingletons$Badge_androidKt, false);
        ThemeSlotContent composableSingletons$DefaultProgressIndicator_androidKt = ThemeSlotContent.lambda27Content;
        cachedLambda27 = new a1.e_2(756526747, composableSingletons$DefaultProgressIndicator_androidKt, false);
        ThemeSlotContent composableSingletons$$Offset = ThemeSlotContent.lambda28Content;
        cachedLambda28 = new a1.e_2(1819715356, composableSingletons$$Offset, false);
        ThemeSlotContent composableSingletons$$PageSize = ThemeSlotContent.lambda29Content;
        cachedLambda29 = new a1.e_2(-815393285, composableSingletons$$PageSize, false);
        // ThemeSingleSlot.INSTANCE and, next, ErrorPlaceholderContent.INSTANCE are the two
        // remaining single-instance sources.
        ThemeSingleSlot composableSingletons$AggregateChip_androidKt = ThemeSingleSlot.INSTANCE;
        cachedLambda30 = new a1.e_2(-584080060, composableSingletons$AggregateChip_androidKt, false);
        Object composableSingletons$ErrorPlaceholderKt = ErrorPlaceholderContent.INSTANCE;
        cachedLambda31 = new a1.e_2(770749178, composableSingletons$ErrorPlaceholderKt, false);
        ThemeSlotContent composableSingletons$$Stable = ThemeSlotContent.lambda32Content;
        cachedLambda32 = new a1.e_2(-1592418427, composableSingletons$$Stable, false);
        // The last two entries return to ActionSlots. That makes ActionSlots the source of
        // fourteen of the thirty-four values, against seven from ThemeSlotContent, nine from
        // VehicleFormLambda and four from single instances.
        Object composableSingletons$VehicleFormCardKt11 = ActionSlots.cancelLinkButton;
        cachedLambda33 = new a1.e_2(1115750368, composableSingletons$VehicleFormCardKt11, false);
        Object composableSingletons$VehicleFormCardKt12 = ActionSlots.deleteButton;
        cachedLambda34 = new a1.e_2(457612627, composableSingletons$VehicleFormCardKt12, false);
    }
}
