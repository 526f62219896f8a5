// app.layout.SizeModifiers stands for androidx.compose.foundation.layout.SizeKt (fillMaxSize, fillMaxWidth, width, height, size).
package app.layout;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

public final class SizeModifiers {
    private SizeModifiers() {
    }

    /** Modifier.fillMaxSize() */
    public static final Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);

    /** Modifier.fillMaxSize(), under the name HomeScreenKt reads. */
    public static final Modifier FILL_MAX_SIZE = fillMaxSize;

    public static Modifier fillMaxWidth(Modifier modifier) {
        return SizeKt.fillMaxWidth(modifier, 1.0f);
    }

    public static Modifier fillWidthFraction(Modifier modifier, float fraction) {
        return SizeKt.fillMaxWidth(modifier, fraction);
    }

    public static Modifier width(Modifier modifier, float width) {
        return uinames.Ui.width(modifier, width);
    }

    public static Modifier height(Modifier modifier, float height) {
        return uinames.Ui.height(modifier, height);
    }

    /** Modifier.size(size.dp) */
    public static Modifier size(Modifier modifier, float size) {
        return uinames.Ui.size(modifier, size);
    }

    /** Modifier.fillMaxSize(), under the name ContactsScreenKt reads. */
    public static final Modifier FillMaxSize = fillMaxSize;

    // ProfileUiKt's names: padding(m, h) is Modifier.height(h.dp), fillMaxWidth(m, fraction), FillMaxSize.
    public static Modifier padding(Modifier modifier, float height) {
        return uinames.Ui.height(modifier, height);
    }

    public static Modifier fillMaxWidth(Modifier modifier, float fraction) {
        return SizeKt.fillMaxWidth(modifier, fraction);
    }

    /** Modifier.fillMaxSize(), under the name FriendsScreenKt reads. */
    public static final Modifier fillMaxSizeModifier = fillMaxSize;

    /** Modifier.requiredSize(size.dp) */
    public static Modifier requiredSize(Modifier modifier, float size) {
        return uinames.Ui.requiredSize(modifier, size);
    }
}
