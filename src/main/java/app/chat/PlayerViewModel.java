/*
 * ViewModel holding two observable Compose state maps keyed by integer, one for loading flags and
 * one for error flags.
 */
package app.chat;

import androidx.lifecycle.ViewModel;

import androidx.compose.runtime.snapshots.SnapshotStateMap;

public final class PlayerViewModel extends ViewModel {
    public final SnapshotStateMap<Integer, Boolean> loadingState = new SnapshotStateMap<>();
    public final SnapshotStateMap<Integer, Boolean> errorState = new SnapshotStateMap<>();
}
