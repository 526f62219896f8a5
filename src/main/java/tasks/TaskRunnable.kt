package tasks

import androidx.emoji2.text.EmojiCompat

/** EmojiCompat's configuration at the app's start: the emoji font comes from [loader]. */
class TaskRunnable(loader: TaskSource) : EmojiCompat.Config(loader)
