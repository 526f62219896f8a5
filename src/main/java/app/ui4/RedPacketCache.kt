package app.ui4

import androidx.compose.runtime.MutableState

/**
 * ChatTitleProvider's name (kind 10, the remark page's own tag: add it, clear the input, close it) for the
 * remark-tag editor's tags: [tags] the preset tags, [addTag] RemarkTagEditor.addTag.
 */
object RedPacketCache {
    @JvmField val tags: List<String> = RemarkTagEditor.presetTags

    @JvmStatic fun addTag(tags: MutableState<List<String>>, tag: String) = RemarkTagEditor.addTag(tags, tag)
}
