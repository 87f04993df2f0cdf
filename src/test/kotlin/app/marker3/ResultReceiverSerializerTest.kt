package app.marker3

import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test

/**
 * A screen's result receiver travels in the screen's arguments as a registry key: decoding the
 * arguments gives back the opener's own receiver; an unknown key gives a fresh one.
 */
class ResultReceiverSerializerTest {

    private val serializer = CollectorScope.serializer(String.serializer())

    @Test
    fun theDecodedReceiverIsTheOpenersOneAndAnUnknownKeyGivesAFreshOne() {
        val opener = CollectorScope<String>()
        val arguments = Json.encodeToString(serializer, opener)

        val screens = Json.decodeFromString(serializer, arguments)
        assertSame(opener, screens)

        assertNotSame(opener, Json.decodeFromString(serializer, """{"key":"not-registered"}"""))
    }
}
