// app.text.ErrorTone stands for androidx.compose.ui.text.font.FontWeight's companion as ProfileUiKt's texts use it: Normal
// is Medium (the notice and action labels), Error Bold (the name and the stat values).
package app.text;

import androidx.compose.ui.text.font.FontWeight;

public final class ErrorTone {
    private ErrorTone() {
    }

    public static final FontWeight Normal = FontWeight.Companion.getMedium();
    public static final FontWeight Error = FontWeight.Companion.getBold();
}
