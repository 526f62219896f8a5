package app.ui

import androidx.compose.runtime.State

/** The job list's cache key: its type and keyword, as loadJobs caches a first page under them (JobListCache). */
fun jobsCacheKey(type: State<String>, keyword: State<String>): String = type.value + "|" + keyword.value.trim()
