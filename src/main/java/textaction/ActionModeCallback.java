/*
 * Adapts the platform's ActionMode.Callback2 to a TextActionHandler by passing every callback
 * straight to the handler and returning its results unchanged.
 */
package textaction;

import android.graphics.Rect;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

/** The floating action mode's callback; each call goes to the handler. */
public class ActionModeCallback extends ActionMode.Callback2 {
    private final TextActionHandler handler;

    public ActionModeCallback(TextActionHandler handler) {
        this.handler = handler;
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        return handler.onCreateActionMode(mode, menu);
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return handler.onPrepareActionMode(mode, menu);
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return handler.onActionItemClicked(mode, item);
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        // The mode is dropped here because the handler's onDestroyActionMode takes no arguments.
        handler.onDestroyActionMode();
    }

    @Override
    public void onGetContentRect(ActionMode mode, View view, Rect outRect) {
        // Callback2 asks for the content rect so it can place the floating toolbar, and the
        // handler fills outRect in place.
        handler.onGetContentRect(mode, view, outRect);
    }
}
