// strings.GroupRouteFormatter stands for a Kotlin string template: format(prefix, text) is prefix followed by text.
package strings;

public final class GroupRouteFormatter {
    private GroupRouteFormatter() {
    }

    public static String format(String prefix, String text) {
        return prefix + text;
    }
}
