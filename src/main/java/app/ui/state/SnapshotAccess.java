// app.ui.state.SnapshotAccess sets a record's snapshot id (StateRecord's internal setter) for app.ui.state's
// StateRecord(snapshotId).
package app.ui.state;

import androidx.compose.runtime.snapshots.StateRecord;

public final class SnapshotAccess {
    private SnapshotAccess() {
    }

    public static void setSnapshotId(StateRecord r, long snapshotId) {
        r.setSnapshotId$runtime_release((int) snapshotId);
    }
}
