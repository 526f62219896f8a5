/*
 * Checks how Merchant's serializer maps JSON: snake_case keys decode into the Kotlin fields,
 * missing optional keys take their defaults, and a missing name makes decoding fail.
 */
package app.api

import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class MerchantSerializerTest {
    private val json = Json { ignoreUnknownKeys = true }

    @Test
    fun decodesSnakeCaseKeysAndFallsBackToDefaults() {
        val full = json.decodeFromString(Merchant.serializer(),
            """{"id":7,"name":"面馆","delivery_fee":3,"estimated_delivery_minutes":45,"is_open":false,"logo":null}""")
        assertEquals(Merchant(7, "面馆", deliveryFee = 3, deliveryTime = 45, isOpen = false), full)
        val bare = json.decodeFromString(Merchant.serializer(), """{"id":1,"name":"x"}""")
        assertEquals(5.0, bare.rating, 0.0)
        assertNull(bare.logo)
        // Only id and name are written back, because Json leaves default values out unless
        // encodeDefaults is turned on.
        assertEquals("""{"id":1,"name":"x"}""", json.encodeToString(Merchant.serializer(), bare))
    }

    @Test(expected = SerializationException::class)
    fun missingNameIsRefused() {
        json.decodeFromString(Merchant.serializer(), """{"id":1}""")
    }
}
