package textaction;

import android.view.ActionMode;
import android.view.View;
import kotlin.jvm.internal.Ref;

/** The view's text toolbar: the view it starts the action mode on and the mode it shows. */
public class TextActionController {
    public final View view;
    public final Ref.ObjectRef<ActionMode> actionMode = new Ref.ObjectRef<>();

    public TextActionController(View view) {
        this.view = view;
    }
}
