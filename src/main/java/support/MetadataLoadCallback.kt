// support.MetadataLoadCallback stands for emoji2's EmojiCompat.MetadataRepoLoaderCallback.
package support

typealias MetadataLoadCallback = androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback
