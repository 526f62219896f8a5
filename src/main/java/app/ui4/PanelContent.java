/*
 * Restart callback for ChatScreenUtils.showPanel. invoke casts the first argument to Composer and
 * checks that the second is an Integer. It then forwards the fifteen captured values and two
 * adjusted changed words in the order they were captured.
 */
package app.ui4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.chat.ChatViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda that re-invokes {@link ChatScreenUtils#showPanel} with
 * its fifteen captured arguments and the two updated changed-flag words.
 */
public final class PanelContent implements Function2 {

	public final int id;
	public final String title;
	public final String subtitle;
	public final String hint;
	public final boolean enabled;
	public final ChatViewModel model;
	public final Function0 onPrimary;
	public final Function0 onSecondary;
	public final Function0 onTertiary;
	public final Function0 onQuaternary;
	public final Function0 onQuinary;
	public final Function1 onSelect;
	public final Function0 onCancel;
	public final Function0 onConfirm;
	public final Function1 onChange;
	/**
	 * First changed word; bit 0 is set before updateChangedFlags, e.g. 8 becomes 9.
	 */
	public final int changedMask;
	/**
	 * Second changed word; unlike changedMask, no bit is ORed in before updateChangedFlags.
	 */
	public final int reserved;

	public PanelContent(int id,
			String title,
			String subtitle,
			String hint,
			boolean enabled,
			ChatViewModel model,
			Function0 onPrimary,
			Function0 onSecondary,
			Function0 onTertiary,
			Function0 onQuaternary,
			Function0 onQuinary,
			Function1 onSelect,
			Function0 onCancel,
			Function0 onConfirm,
			Function1 onChange,
			int changedMask,
			int reserved) {
		this.id = id;
		this.title = title;
		this.subtitle = subtitle;
		this.hint = hint;
		this.enabled = enabled;
		this.model = model;
		this.onPrimary = onPrimary;
		this.onSecondary = onSecondary;
		this.onTertiary = onTertiary;
		this.onQuaternary = onQuaternary;
		this.onQuinary = onQuinary;
		this.onSelect = onSelect;
		this.onCancel = onCancel;
		this.onConfirm = onConfirm;
		this.onChange = onChange;
		this.changedMask = changedMask;
		this.reserved = reserved;
	}

	@Override
	public Object invoke(Object composerObj, Object changedObj) {
		// Calling getClass on the cast value throws if the second argument is null or not an
		// Integer, the same check the unboxing does in the other restart callbacks.
		Composer composer = (Composer) composerObj;
		((Integer) changedObj).getClass();
		int changed = RecomposeScopeImplKt.updateChangedFlags(changedMask | 1);
		int changed2 = RecomposeScopeImplKt.updateChangedFlags(reserved);
		// The argument order must match showPanel exactly; swapping two Function0 callbacks would
		// still compile but wire the wrong handlers.
		ChatScreenUtils.showPanel(id,
			title,
			subtitle,
			hint,
			enabled,
			model,
			onPrimary,
			onSecondary,
			onTertiary,
			onQuaternary,
			onQuinary,
			onSelect,
			onCancel,
			onConfirm,
			onChange,
			composer,
			changed,
			changed2);
		return Unit.INSTANCE;
	}
}
