/*
 * Toggles a message's id in a snapshot list of selected ids: when the captured selected flag is
 * true it removes the id, otherwise it adds it.
 */
package app.ui4;

import com.belleno.app.data.model.Message;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleMessageSelection implements Function0 {
	public final boolean selected;
	public final androidx.compose.runtime.snapshots.SnapshotStateList selection;
	public final Message message;
	public ToggleMessageSelection(boolean selected, androidx.compose.runtime.snapshots.SnapshotStateList selection, Message message) {
		this.selected = selected;
		this.selection = selection;
		this.message = message;
	}

@Override public final Object invoke() {
 boolean selected = this.selected;
 Message msg = this.message;
 androidx.compose.runtime.snapshots.SnapshotStateList selection = this.selection;
 // selected is fixed when this object is built, and the list is not re-checked, so invoking twice
 // with false adds the id twice.
 if (selected) {
 // Boxing the id to Integer makes remove drop the first equal element rather than the element at
 // that index.
 selection.remove(Integer.valueOf(msg.getId()));
 } else {
 selection.add(Integer.valueOf(msg.getId()));
 };
 return Unit.INSTANCE;
}
}
