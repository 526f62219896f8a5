package app.ui4;

import android.content.SharedPreferences;

import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

/**
 * The chat background card's content (RegionPickerScreen's preferenceCard): one row per background (a name and its two
 * colours); a tap stores the choice for the chat and closes the picker (ChatActions mode 2).
 */
public final class PreferenceListContent implements kotlin.jvm.functions.Function3 {
    public final List backgrounds;
    public final SharedPreferences preferences;
    public final int chatId;
    public final MutableState selected;
    public final MutableState shown;

    public PreferenceListContent(List backgrounds, SharedPreferences preferences, int chatId, MutableState selected, MutableState shown) {
        this.backgrounds = backgrounds;
        this.preferences = preferences;
        this.chatId = chatId;
        this.selected = selected;
        this.shown = shown;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        PreferenceRowsKt.preferenceRows(backgrounds, preferences, chatId, selected, shown, (Composer) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
