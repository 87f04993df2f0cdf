package app.marker3

import kotlinx.coroutines.runBlocking
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test

/**
 * A screen's result receiver travels in the screen's arguments as a registry key: decoding the
 * arguments gives back the opener's own receiver, so the result delivered there reaches the opener.
 */
class ResultReceiverSerializerTest {

    private val serializer = CollectorScope.serializer(String.serializer())

    @Test
    fun theDecodedReceiverIsTheOpenersOneAndAnUnknownKeyGivesAFreshOne() {
        val opener = CollectorScope<String>()
        val arguments = Json.encodeToString(serializer, opener)

        val screens = Json.decodeFromString(serializer, arguments)
        assertSame(opener, screens)
        screens.deliver("confirmed")
        assertEquals("confirmed", runBlocking { opener.await() })

        assertNotSame(opener, Json.decodeFromString(serializer, """{"key":"not-registered"}"""))
    }
}
