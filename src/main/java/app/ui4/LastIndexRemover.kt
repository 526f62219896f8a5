/*
 * Passes the last index of items, size minus one, to store.f.
 */
package app.ui4

import q0.*

internal suspend fun removeLastIndex(store: q0.x_2, items: e1.r_2<*>) {
    store.f(items.size - 1)
}
