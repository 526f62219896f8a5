package app.ui4;

/**
 * A piece of text held for a click: SetTextAction copies its {@code text} into a state. No file shows
 * more of it than that field.
 */
public final class TextSource {
    public final String text;

    public TextSource(String text) {
        this.text = text;
    }
}
