/*
 * Rebuilds a floating text action menu from the content its supplier returns, or leaves the menu
 * untouched and returns false when the supplier gives null. The loop goes through the content
 * items in order: one kind becomes a regular item in the current group, another becomes an assist
 * item on API 28 and later, and a third starts the next group. Every added item gets its own click
 * listener that holds the item, context or remote action.
 */
package app.chat.ui

import android.app.RemoteAction
import android.os.Build
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.textclassifier.TextClassification

/**
 * Fills a floating text action menu with the items supplied by [contentSupplier].
 */
class TextActionMenu(
    val host: h_2,
    val contentSupplier: b_2,
    val actionSupplier: b_2,
    val anchorView: View
) {

    fun populateMenu(menu: Menu): Boolean {
        val content = contentSupplier.invoke() as B0.c_2? ?: return false
        // The menu is cleared first, so rebuilding it does not duplicate earlier items.
        menu.clear()

        // One order counter serves both item kinds, giving 1, 2, 3 across the menu; assist items
        // skipped on old API levels take no number.
        var regularOrder = 1
        var groupId = 1
        for (item in content.a) {
            when (item) {
                is B0.d_2 -> {
                    val capturedId = regularOrder++
                    val entry = menu.add(groupId, capturedId, capturedId, item.b)
                    entry.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
                    val state = f_2(item, 0, this)
                    entry.setOnMenuItemClickListener(state)
                }

                is B0.h_2 -> {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) continue

                    val capturedId = regularOrder++
                    val ctx = anchorView.getContext()
                    val actionData: TextClassification = item.b
                    val actionIndex = item.c
                    if (actionIndex < 0) {
                        // No single action picked: the classification itself becomes the item.
                        val entry = menu.add(
                            android.R.id.textAssist, android.R.id.textAssist, capturedId, actionData.label
                        )
                        entry.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
                        entry.setIcon(actionData.icon)
                        entry.setOnMenuItemClickListener(f_2(ctx, 1, actionData))
                    } else {
                        // Index 0 is the primary action: it gets the assist id, always shows and
                        // always has an icon; other actions use Menu.NONE, sit in the overflow and
                        // show an icon only when the action asks for one.
                        val isPrimary = actionIndex == 0
                        val remoteAction: RemoteAction = actionData.actions[actionIndex]
                        val entry = menu.add(
                            android.R.id.textAssist,
                            if (isPrimary) android.R.id.textAssist else Menu.NONE,
                            capturedId,
                            remoteAction.getTitle()
                        )
                        entry.setShowAsAction(if (isPrimary) MenuItem.SHOW_AS_ACTION_ALWAYS else MenuItem.SHOW_AS_ACTION_NEVER)
                        if (isPrimary || remoteAction.shouldShowIcon()) {
                            entry.setIcon(remoteAction.getIcon().loadDrawable(ctx))
                        }
                        entry.setOnMenuItemClickListener(I_2(remoteAction))
                    }
                }

                is B0.f_2 -> {
                    // Items after this one go into the next menu group.
                    groupId++
                }
            }
        }
        return true
    }

}
