/*
 * Fetches shop addresses and then the cart, writing each result into Compose state the caller
 * owns. Both requests share one try, so an exception from the address call skips the cart call,
 * and an unsuccessful response just leaves that state untouched.
 */
package app.ui4

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.network.SessionManager
import com.belleno.app.data.model.ShopAddress
import com.belleno.app.data.model.ShopCartItem

class CartAddressLoader(val addressState: MutableState<List<ShopAddress>>, val addressNavigator: MutableIntState, val cartState: MutableState<List<ShopCartItem>>) {
    suspend fun load() {
        try {
            val response = SessionManager.createAuthApi().getShopAddresses()
            if (response.success) {
                addressState.value = response.data ?: emptyList()
                // The first address flagged as default wins, so for ids 5 (plain) and 9 (default)
                // the navigator gets 9; with none flagged it gets 5, and an empty list leaves it
                // unchanged.
                val defaultAddress = addressState.value
                    .firstOrNull { it.isDefault }
                if (defaultAddress != null) {
                    addressNavigator.intValue = defaultAddress.id
                } else {
                    // No address is marked as default, so fall back to the first one
                    val firstAddress = addressState.value
                        .firstOrNull()
                    if (firstAddress != null) {
                        addressNavigator.intValue = firstAddress.id
                    }

                }

            }

            val cartResponse = SessionManager.createAuthApi().getShopCart()
            if (cartResponse.success) {
                cartState.value = (cartResponse.data ?: emptyList())
                    .filter { it.checked }
            }

        } catch (_: Exception) {
        }

    }

}
