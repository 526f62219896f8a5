package app.util

/** The list loaders' failure toast (app.ui4.ToastRunnable) under the name the job list's loader imports. */
typealias ToastRunnable = app.ui4.ToastRunnable
