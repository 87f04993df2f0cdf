/*
 * Round-trips WebParams, wrapped in WebParamsWrapper, through a real Intent parcel and checks the
 * request and style that come back. This is the path an extra takes when the web screen is
 * launched. throughAnIntent writes the whole intent, rewinds, re-creates it and reads the extra
 * back. So the wrapper's write and read must agree field by field, including which request and
 * style subtype was written.
 */
package cz.pridador.base.lib.web.model.data

import android.content.Intent
import android.os.Parcel
import app.resource.TextStringResource
import cz.pridador.base.api.web.navigation.model.WebParams
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A web page is opened by putting its params into the web screen's intent: the page's request (a POST keeps its
 * body) and the screen style must come out of the parcel as they went in.
 */
@RunWith(RobolectricTestRunner::class)
class WebParamsWrapperTest {

    /**
     * The whole Intent is parcelled, not just the wrapper, so the extra also passes through the
     * Bundle's own handling of parcelable values.
     */
    private fun throughAnIntent(params: WebParams): WebParams {
        val parcel = Parcel.obtain()
        try {
            Intent().putExtra("WebParamsWrapper", WebParamsWrapper(params)).writeToParcel(parcel, 0)
            // Rewinds to the start; createFromParcel reads from the current position, which after
            // writing sits at the end.
            parcel.setDataPosition(0)
            val intent = Intent.CREATOR.createFromParcel(parcel)
            // The re-created extras need a class loader that can load WebParamsWrapper before the
            // extra is unparcelled.
            intent.setExtrasClassLoader(WebParamsWrapper::class.java.classLoader)
            // getParcelableExtra with a class argument only exists from API 33, so the older
            // overload is used and its deprecation warning is silenced.
            @Suppress("DEPRECATION")
            return (intent.getParcelableExtra<WebParamsWrapper>("WebParamsWrapper") as WebParamsWrapper).params
        } finally {
            // Recycled in finally, so the parcel goes back to the pool even when reading the extra
            // throws.
            parcel.recycle()
        }
    }

    @Test
    fun aPostWithItsBodyAndAFullScreenStyleSurviveTheParcel() {
        // The body holds a zero and a negative byte, so the check covers the full signed byte
        // range and not just small positive values.
        val post = WebParams.WebRequest.Post("https://shop.test/pay", byteArrayOf(1, 2, 3, 0, -1))
        val back = throughAnIntent(WebParams(post, WebParams.Style.Screen.FullScreen))
        assertEquals("https://shop.test/pay", back.request.url)
        // assertArrayEquals compares contents; assertEquals on two arrays would only compare
        // references.
        assertArrayEquals(post.data, (back.request as WebParams.WebRequest.Post).data)
        // assertSame requires FullScreen to come back as the very same object, so reading the
        // style must return the existing singleton and not a new instance.
        assertSame(WebParams.Style.Screen.FullScreen, back.style)
    }

    @Test
    fun aPlainPageKeepsItsUrlAndTheScreensTitle() {
        val back = throughAnIntent(
            WebParams(WebParams.WebRequest.Load("https://shop.test/help"), WebParams.Style.Screen.Default(TextStringResource("Help"))),
        )
        // Compared with assertEquals, so this relies on Load's equals matching two requests with
        // the same URL.
        assertEquals(WebParams.WebRequest.Load("https://shop.test/help"), back.request)
        // The title must come back as a TextStringResource with its text intact, not merely as
        // some LocalizedText.
        assertEquals("Help", ((back.style as WebParams.Style.Screen.Default).title as TextStringResource).text)

        // Included, like FullScreen, must unparcel to the same object.
        val included = throughAnIntent(WebParams(WebParams.WebRequest.Load("https://shop.test/x"), WebParams.Style.Included))
        assertSame(WebParams.Style.Included, included.style)
    }
}
