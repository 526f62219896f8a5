// O0.b6 stands for androidx.compose.material3.SurfaceKt: a is Surface(modifier, shape, color, contentColor,
// tonalElevation, shadowElevation, border, content) with its `$default` mask; d and e are its private surface modifier
// and surfaceColorAtElevation, reached by reflection.
package O0;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function2;
import m3names.M3;

public final class b6 {
    private b6() {
    }

    public static void a(Modifier modifier, Shape shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, BorderStroke border, Function2 content, Composer composer, int changed, int mask) {
        M3.surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, mask,
                composer, 0);
    }

    /** Modifier.surface(shape, backgroundColor, border, shadowElevation): SurfaceKt's private one. */
    public static Modifier d(Modifier modifier, Shape shape, long backgroundColor, BorderStroke border, float shadowElevation) {
        return (Modifier) call("surface-XO-JAsU", new Class<?>[] {Modifier.class, Shape.class, long.class, BorderStroke.class,
                float.class}, modifier, shape, backgroundColor, border, shadowElevation);
    }

    /** surfaceColorAtElevation(color, elevation): SurfaceKt's private one (the surface colour tinted by elevation). */
    public static long e(long color, float elevation, Composer composer) {
        return (Long) call("surfaceColorAtElevation-CLU3JFs", new Class<?>[] {long.class, float.class, Composer.class,
                int.class}, color, elevation, composer, 0);
    }

    private static Object call(String name, Class<?>[] types, Object... args) {
        try {
            java.lang.reflect.Method method = androidx.compose.material3.SurfaceKt.class.getDeclaredMethod(name, types);
            method.setAccessible(true);
            return method.invoke(null, args);
        } catch (java.lang.reflect.InvocationTargetException e) {
            throw new RuntimeException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
