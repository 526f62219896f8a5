package textaction;

import android.graphics.Rect;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

/** What the floating text toolbar does: fills its menu, runs an item, gives the content rect, ends. */
public interface TextActionHandler {
    boolean onCreateActionMode(ActionMode mode, Menu menu);

    boolean onPrepareActionMode(ActionMode mode, Menu menu);

    boolean onActionItemClicked(ActionMode mode, MenuItem item);

    void onDestroyActionMode();

    void onGetContentRect(ActionMode mode, View view, Rect outRect);
}
