package app.data

/** The wallet screen names the wallet cache under app.data; it is app.cache's. */
typealias WalletCache = app.cache.WalletCache
