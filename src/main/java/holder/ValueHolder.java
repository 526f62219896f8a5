package holder;

/** Holds a value that may be absent (here the page's WebView). */
public class ValueHolder {
    public Object value;
}
