/*
 * Replays a CoverPreview.renderUploadStatus call with the stored uploaded flag when invoked with a
 * Composer; the second invoke argument is not read.
 */
package app.ui4;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class BooleanContentLambda implements Function2 {
    public final boolean uploaded;
    public final int changed;

    public BooleanContentLambda(boolean uploaded, int changed) {
        this.uploaded = uploaded;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        Composer currentComposer = (Composer) composer;
        // Bit 0 of the stored changed value is set before it is passed on, so 0 becomes 1 and 6
        // becomes 7.
        int updatedChanged = S0.i_2.K(this.changed | 1);
        CoverPreview.renderUploadStatus(this.uploaded, currentComposer, updatedChanged);
        return Unit.INSTANCE;
    }
}
