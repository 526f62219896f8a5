// app.snapshot.Snapshots stands for the globals of androidx.compose.runtime.snapshots (SnapshotKt): lock is the snapshot
// lock, observers the current global write observers (read through SnapshotKt's accessor, which javac does not show).
package app.snapshot;

import androidx.compose.runtime.snapshots.SnapshotKt;
import java.lang.reflect.Method;
import java.util.AbstractList;
import java.util.List;

public final class Snapshots {
    public static final Object lock = SnapshotKt.getLock();
    private static final Method WRITE_OBSERVERS;

    static {
        try {
            WRITE_OBSERVERS = SnapshotKt.class.getMethod("access$getGlobalWriteObservers$p");
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException(e);
        }
    }

    public static final List<Object> observers = new AbstractList<Object>() {
        @Override
        public Object get(int index) {
            return current().get(index);
        }

        @Override
        public int size() {
            return current().size();
        }
    };

    private Snapshots() {
    }

    private static List<?> current() {
        try {
            return (List<?>) WRITE_OBSERVERS.invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
