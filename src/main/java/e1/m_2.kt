// e1.m_2 stands for compose runtime's SnapshotKt: c its global lock, h its apply observers (private there, so reached
// by reflection as y0.u_2 reaches foundation's).
package e1

object m_2 {
    private val snapshots = Class.forName("androidx.compose.runtime.snapshots.SnapshotKt")

    @JvmStatic
    val c: Any
        get() = snapshots.getMethod("getLock").invoke(null)!!

    @JvmStatic
    var h: Any?
        get() = snapshots.getDeclaredField("applyObservers").apply { isAccessible = true }.get(null)
        set(value) {
            snapshots.getDeclaredField("applyObservers").apply { isAccessible = true }.set(null, value)
        }
}
