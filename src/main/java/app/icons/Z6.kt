package app.icons

// app.icons.Z6 stands for kotlin's ExceptionsKt: a adds a suppressed exception.
object Z6 {
    @JvmStatic
    fun a(exception: Throwable, suppressed: Throwable) = exception.addSuppressed(suppressed)
}
