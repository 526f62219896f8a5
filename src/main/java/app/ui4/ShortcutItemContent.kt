package app.ui4

/** The chat panel's 红包 and 转账 tiles are RedPacketBanner's (the same two constructors). */
typealias ShortcutItemContent = RedPacketBanner
