/*
 * Supplies eighteen fixed pieces of Compose content through one Function2 that takes a Composer
 * and a change mask, with one constant per mode value. Each constant is built once with its mode,
 * and invoke switches on that mode. The branch then calls either O0.E6.c with a Chinese string or
 * O0.L2_2.a with an icon taken from another class. ButtonLambdas wraps modes 0 to 3.
 */
package app.ui4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.icons.SearchIcons;
import app.icons.SendIcon;
import app.style.ChatTexts;
import app.ui.JobDetailScreens;
import app.ui.TransferDetailComposables;
import app.ui.VectorIcon;
import app.util.DimenResolver;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionHandler implements Function2 {
    /**
     * Each constant carries no state except mode, so one shared instance can serve every
     * composition without carrying anything between calls.
     */
    public static final ActionHandler VIDEO_DELETE = new ActionHandler(0);
    public static final ActionHandler VIDEO_DELETE_CONFIRM = new ActionHandler(1);
    public static final ActionHandler NOTIFY_ALERT = new ActionHandler(2);
    public static final ActionHandler DIALOG_TIME = new ActionHandler(3);
    public static final ActionHandler BACK_ICON = new ActionHandler(4);
    public static final ActionHandler TITLE_LABEL = new ActionHandler(5);
    public static final ActionHandler DESCRIPTION_LABEL = new ActionHandler(6);
    public static final ActionHandler BACK_ICON_THEMED = new ActionHandler(7);
    public static final ActionHandler SEARCH_ICON = new ActionHandler(8);
    public static final ActionHandler ADD_ICON = new ActionHandler(9);
    public static final ActionHandler COMMENT_HINT = new ActionHandler(10);
    public static final ActionHandler SEND_ICON = new ActionHandler(11);
    public static final ActionHandler BACK_ICON_SECONDARY = new ActionHandler(12);
    public static final ActionHandler SEARCH_HINT = new ActionHandler(13);
    public static final ActionHandler BACK_ICON_THEMED_SECONDARY = new ActionHandler(14);
    public static final ActionHandler ADD_TASK_ICON = new ActionHandler(15);
    public static final ActionHandler TASK_CONTENT_LABEL = new ActionHandler(16);
    public static final ActionHandler ACCENT_ICON = new ActionHandler(17);
    // SettingsComposableLambdas' names: the task form's content label, its add-task action icon and the accent icon below.
    public static final ActionHandler TASK_CONTENT_INPUT = TASK_CONTENT_LABEL;
    /**
     * These are references, not new objects: actionContent is the very ADD_TASK_ICON instance and
     * runs mode 15, and footerContent is ACCENT_ICON and runs the default branch.
     */
    public static final ActionHandler actionContent = ADD_TASK_ICON;
    public static final ActionHandler footerContent = ACCENT_ICON;
    /**
     * Selects the branch in invoke. Any value outside 0..16, including ACCENT_ICON's 17 and any
     * negative number, lands in default.
     */
    public final int mode;

    public ActionHandler(int i) {
        this.mode = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // composerArg must be a Composer and changedArg a Number, or these casts throw
        // ClassCastException.
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Each mode draws one piece of content; the group is skipped when nothing changed.
        switch (this.mode) {
            case 0:
                // Content is emitted unless the low two bits of changed equal 2 and the composer
                // reports it is skipping. Example: changed = 6 gives 6 & 3 = 2, so getSkipping
                // decides; changed = 1 gives 1, so the content is always emitted. Because ||
                // short-circuits, the ComposerImpl cast only runs when the mask is 2, so a
                // Composer that is not a ComposerImpl fails only in that case.
                if ((changed & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    // Mode 0 passes the literal 删除视频 ('delete video'), with every other argument
                    // left at a zero, null or false value. The plain text cases 0, 1, 5, 6 and 16
                    // all share the trailing integers 6, 0, 262142, while the styled cases 3, 10
                    // and 13 use other values.
                    O0.E6.c("删除视频", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                if ((changed & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    // Mode 1 differs from mode 0 only in its string, which asks whether to delete
                    // this video.
                    O0.E6.c("确定要删除这条视频吗？", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                if ((changed & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    // Mode 2 uses VectorIcon.getIcon() with the fixed n1.t_2.d. The default branch
                    // uses the same icon with different arguments.
                    O0.L2_2.a(VectorIcon.getIcon(), null, null, n1.t_2.d, composer, 3120, 4);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                if ((changed & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    // Mode 3 fills both the color slot, from ChatTexts.placeholderColor, and the
                    // size slot, 13 sp from DimenResolver.sp. It pairs them with 24966 and 262122
                    // in place of 6 and 262142.
                    O0.E6.c("说点什么...", null, ChatTexts.placeholderColor, DimenResolver.sp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24966, 0, 262122);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                if ((changed & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    // Modes 4 and 12 make the identical call, so either constant gives the same
                    // content.
                    O0.L2_2.a(JobDetailScreens.createArrowBackIcon(), null, null, n1.t_2.d, composer, 3120, 4);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                if ((changed & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    O0.E6.c("标题", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                if ((changed & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    O0.E6.c("描述", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                if ((changed & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    // Modes 7 and 14 are identical and read their tint from o3.a_2.d(composer)
                    // during composition, whereas modes 4 and 12 use the fixed n1.t_2.d.
                    O0.L2_2.a(JobDetailScreens.createArrowBackIcon(), null, null, o3.a_2.d(composer), composer, 48, 4);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                if ((changed & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    O0.L2_2.a(SearchIcons.getSearchIcon(), null, null, n1.t_2.d, composer, 3120, 4);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 9:
                if ((changed & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    // Mode 9 passes null as the second argument. Mode 15 is the same call with the
                    // string 添加任务 ('add task') in that slot instead.
                    O0.L2_2.a(TransferDetailComposables.getAddIcon(), null, null, 0L, composer, 48, 12);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 10:
                if ((changed & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    // Mode 10 sets a 14 sp size but leaves the color slot at 0L, unlike modes 3
                    // and 13, which fill both.
                    O0.E6.c("写评论...", null, 0L, DimenResolver.sp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24582, 0, 262126);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 11:
                if ((changed & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    // The tint comes from the static VideoScreens.panelColor, read each time this
                    // branch runs.
                    O0.L2_2.a(SendIcon.getSend(), null, null, VideoScreens.panelColor, composer, 3120, 4);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 12:
                if ((changed & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    O0.L2_2.a(JobDetailScreens.createArrowBackIcon(), null, null, n1.t_2.d, composer, 3120, 4);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 13:
                if ((changed & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    // Mode 13 derives its color through n1.t_2.c(0.7F, n1.t_2.d), from the same
                    // n1.t_2.d that the icon cases pass directly.
                    O0.E6.c("搜索视频", null, n1.t_2.c(0.7F, n1.t_2.d), DimenResolver.sp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24966, 0, 262122);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 14:
                if ((changed & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    O0.L2_2.a(JobDetailScreens.createArrowBackIcon(), null, null, o3.a_2.d(composer), composer, 48, 4);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 15:
                if ((changed & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    O0.L2_2.a(TransferDetailComposables.getAddIcon(), "添加任务", null, 0L, composer, 48, 12);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 16:
                if ((changed & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    // Mode 16 is the content behind both TASK_CONTENT_LABEL and its alias
                    // TASK_CONTENT_INPUT.
                    O0.E6.c("任务内容", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // Reached by ACCENT_ICON (17) and by any mode outside 0..16. It passes an explicit
                // third argument from o0.H0_2.o and a color built by n1.C_2.d from a literal long.
                if ((changed & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    O0.L2_2.a(VectorIcon.getIcon(), null, o0.H0_2.o(g1.o_2.a, 18), n1.C_2.d(4293870660L), composer, 3504, 0);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
