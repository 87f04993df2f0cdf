/*
 * Merges two locale lists without duplicates. Also wraps a byte channel so its content is copied
 * through a new channel, with one progress report at the end.
 */
package app.ui2

import androidx.core.os.LocaleListCompat
import io.ktor.client.content.ProgressListener
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.copyTo
import io.ktor.utils.io.writer
import kotlinx.coroutines.GlobalScope
import java.util.LinkedHashSet
import java.util.Locale
import kotlin.coroutines.CoroutineContext

fun mergeLocaleLists(
    localeList1: LocaleListCompat?,
    localeList2: LocaleListCompat,
): LocaleListCompat = when {
    localeList1 == null || localeList1.isEmpty() -> {
        LocaleListCompat.getEmptyLocaleList()
    }

    else ->
        LocaleListCompat.create(
            *LinkedHashSet<Locale>().apply {
                // The LinkedHashSet drops repeats but keeps first-seen order: [en, fr] and [fr,
                // de] give [en, fr, de].
                for (i in 0..<(localeList1.size() + localeList2.size())) {
                    val loc = if (i < localeList1.size()) {
                        localeList1.get(i)
                    } else {
                        localeList2.get(i - localeList1.size())
                    }
                    loc?.let(::add)
                }
            }
                .toTypedArray(),
        )
}

fun ByteReadChannel.applyChannelContext(context: CoroutineContext, delayMillis: Long?, buffer: ProgressListener): ByteReadChannel {
    // The copy runs in a GlobalScope coroutine with the given context, and the new channel is
    // returned at once. onProgress gets the total copied bytes only after the copy finishes.
    return GlobalScope.writer(context) {
        val copied = this@applyChannelContext.copyTo(channel)
        buffer.onProgress(copied, delayMillis)
    }
        .channel
}
