package media.thumb

import app.handlers.ThumbnailSpec
import com.bumptech.glide.Priority
import com.bumptech.glide.load.data.DataFetcher
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A string source that is not a data URL is reported as a failed load, and Glide's cleanup after it completes. */
@RunWith(RobolectricTestRunner::class)
class ThumbnailFetcherTest {

    @Test
    fun cleanupAfterAFailedDecodeCompletes() {
        var failed = false
        val fetcher = ThumbnailFetcher(1, "https://shop.test/a.png", ThumbnailSpec(0))
        fetcher.loadData(Priority.NORMAL, object : DataFetcher.DataCallback<Any> {
            override fun onDataReady(data: Any?) {}
            override fun onLoadFailed(e: Exception) {
                failed = true
            }
        })
        fetcher.cleanup()
        assertTrue(failed)
    }
}
