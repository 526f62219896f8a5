package app.ui4

import com.belleno.app.data.model.TaskItem

/** The work page reads a tab's id as its key, and a task's due time from dueAt. */
val WorkTab.key: String get() = id
val TaskItem.dueTime: String? get() = dueAt
