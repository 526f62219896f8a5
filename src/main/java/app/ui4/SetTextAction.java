package app.ui4;

import androidx.compose.runtime.MutableState;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click action that copies the text of a captured {@link TextSource}
 * into a {@link MutableState}. Both modes do the same work.
 */
public final class SetTextAction implements Function0 {

	public final int pathSelector;
	public final TextSource text;
	public final MutableState state;

	public SetTextAction(TextSource text, MutableState state, int pathSelector) {
		this.pathSelector = pathSelector;
		this.text = text;
		this.state = state;
	}

	@Override
	public Object invoke() {
		Unit unit = Unit.INSTANCE;
		MutableState target = this.state;
		TextSource source = this.text;
		// The selector does not change the result. Every value copies source.text into the state
		// as it is, including null.
		switch (this.pathSelector) {
			case 0:
				String value = source.text;
				List list = GroupSettingsComposables.memberSettingTabs;
				target.setValue(value);
				return unit;
			default:
				String value2 = source.text;
				List list2 = GroupSettingsComposables.memberSettingTabs;
				target.setValue(value2);
				return unit;
		}
	}
}
