package app.ui

import java.util.Locale

/** Sizes of stored data as the sync and storage pages show them. */
object StorageManager {
    /** 512 gives "512 B", 1536 "1.5 KB", 3145728 "3.0 MB"; a negative size counts as 0. */
    @JvmStatic fun formatBytes(bytes: Long): String {
        val b = bytes.coerceAtLeast(0)
        return when {
            b < 1024 -> "$b B"
            b < 1024L * 1024 -> String.format(Locale.US, "%.1f KB", b / 1024.0)
            b < 1024L * 1024 * 1024 -> String.format(Locale.US, "%.1f MB", b / (1024.0 * 1024))
            else -> String.format(Locale.US, "%.2f GB", b / (1024.0 * 1024 * 1024))
        }
    }
}
