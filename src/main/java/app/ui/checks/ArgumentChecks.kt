package app.ui.checks

/** app.ui.checks.ArgumentChecks stands for androidx.compose.foundation.internal's throwIllegalArgumentException. */
object ArgumentChecks {
    @JvmStatic fun throwIllegalArgument(message: String): Nothing = throw IllegalArgumentException(message)
}
