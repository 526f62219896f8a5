/*
 * Holds static a1.e_2 wrappers, each built once when the class loads from a content lambda and a
 * fixed integer. Three wrap ButtonContentLambda entries, four wrap ActionHandler modes 0 to 3, and
 * icon wraps UiActionButtonContent.doneIcon.
 */
package app.ui4;

public abstract class ButtonLambdas {
    public static final a1.e_2 deleteButton;
    public static final a1.e_2 cancelDialogButton;
    public static final a1.e_2 videoDeleteTitle;
    public static final a1.e_2 videoDeleteConfirm;
    public static final a1.e_2 alertIcon;
    public static final a1.e_2 messageHint;
    public static final a1.e_2 sendButton;

    static {
        ButtonContentLambda deleteContent = ButtonContentLambda.deleteButton;
        // The first argument is distinct for every wrapper in this class, and the third is false
        // for all eight.
        deleteButton = new a1.e_2(-438697753, deleteContent, false);
        ButtonContentLambda cancelContent = ButtonContentLambda.cancelDialogButton;
        cancelDialogButton = new a1.e_2(-369049879, cancelContent, false);
        ActionHandler deleteTitleHandler = ActionHandler.VIDEO_DELETE;
        videoDeleteTitle = new a1.e_2(545031790, deleteTitleHandler, false);
        ActionHandler deleteConfirmHandler = ActionHandler.VIDEO_DELETE_CONFIRM;
        videoDeleteConfirm = new a1.e_2(579855727, deleteConfirmHandler, false);
        ActionHandler alertHandler = ActionHandler.NOTIFY_ALERT;
        alertIcon = new a1.e_2(-725028863, alertHandler, false);
        ActionHandler hintHandler = ActionHandler.DIALOG_TIME;
        messageHint = new a1.e_2(-109594508, hintHandler, false);
        ButtonContentLambda sendContent = ButtonContentLambda.sendButton;
        sendButton = new a1.e_2(301785757, sendContent, false);
    }

    // UiActionLambda kind 24: a dialog's one button.
    public static final a1.e_2 icon = new a1.e_2(-1820447312, UiActionButtonContent.doneIcon, false);
}
