package com.belleno.app.data.model

/** The music list's entries are the published music posts. */
typealias MusicItem = MusicPost
