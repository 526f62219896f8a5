/*
 * Shows a fixed confirmation message through the view model's showMessage.
 */
package app.ui4

import app.chat.CallViewModel

suspend fun copyTextAction(copyMessage: CallViewModel) {
        copyMessage.showMessage("已复制")
    }
