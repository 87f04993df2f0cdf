/*
 * Holds a tappable text composable and a stream reader. The text reports each press and turns each
 * tap into a character offset using its latest layout. readAllBytes fills a chain of growing
 * buffers until the stream ends, and drainToArray joins them into one array of exactly the bytes
 * read.
 */
package app.ui2

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import java.io.IOException
import java.io.InputStream
import java.util.ArrayDeque
import kotlin.math.max
import kotlin.math.min

@Composable
fun ProductActionLambda(
    text: AnnotatedString,
    modifier: Modifier,
    style: TextStyle,
    softWrap: Boolean = true,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    textStyle: (TextLayoutResult) -> Unit = {},
    onKeyDown: () -> Unit,
    onKeyUp: (Int) -> Unit
) {
    // Kept in state so the tap handler sees the latest layout; it is null until the first layout,
    // and taps before then are ignored.
    var layoutResult: TextLayoutResult? by remember { mutableStateOf(null) }
    // Rebuilt only when a callback changes; pointerInput restarts gesture detection when either
    // the text or this handler changes.
    val handler = remember(onKeyDown, onKeyUp) {
        PointerInputEventHandler {
            detectTapGestures(
                onPress = { onKeyDown() },
                onTap = { position ->
                    layoutResult?.let { onKeyUp(it.getOffsetForPosition(position)) }
                },
            )
        }
    }
    BasicText(
        text = text,
        modifier = modifier.pointerInput(text, handler),
        style = style,
        onTextLayout = { result ->
            layoutResult = result
            textStyle(result)
        },
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
    )
}

@Throws(IOException::class)
fun readAllBytes(inputStream: InputStream): ByteArray {
    val bufs = ArrayDeque<ByteArray>(20)
    // highestOneBit(0) is 0, so the first buffer holds 128 bytes.
    val bufSize = min(BUFFER_SIZE, max(INITIAL_SIZE, Integer.highestOneBit(0) * 2))
    var capacity = bufSize
    var filled = 0

    // Buffers grow 128, 512, 2048, 8192 and then double, since sizes below 4096 are multiplied by
    // 4.
    while (filled < MAX_ARRAY_LENGTH) {
        val binSize = min(capacity, MAX_ARRAY_LENGTH - filled)
        val bin = ByteArray(binSize)
        bufs.add(bin)

        var offset = 0
        while (offset < binSize) {
            val nRead = inputStream.read(bin, offset, binSize - offset)
            // filled counts the bytes read so far, which may end partway through the last buffer.
            if (nRead == -1) {
                return drainToArray(bufs, filled)
            }
            offset += nRead
            filled += nRead
        }
        // grow the next buffer, saturating at the Int range
        val nextCapacity = capacity.toLong() * when {
            capacity < BUFFER_GROWTH_THRESHOLD -> 4
            else -> 2
        }
        capacity = when {
            nextCapacity > Int.MAX_VALUE -> Int.MAX_VALUE
            nextCapacity < Int.MIN_VALUE -> Int.MIN_VALUE
            else -> nextCapacity.toInt()
        }
    }

    // Exactly the maximum was read; one more byte means the input does not fit.
    if (inputStream.read() == -1) {
        return drainToArray(bufs, MAX_ARRAY_LENGTH)
    }
    throw OutOfMemoryError("input is too large to fit in a byte array")
}

fun drainToArray(bufs: ArrayDeque<ByteArray>, len: Int): ByteArray {
    if (bufs.isEmpty()) { return byteArrayOf() }
    val initialSize = bufs.remove()
    // Returned as is when the whole input exactly filled the first buffer.
    if (initialSize.size == len) { return initialSize }
    var remaining = len - initialSize.size
    // copyOf truncates or pads to len. With 100 bytes in a 128-byte buffer, remaining is -28 and
    // the loop is skipped. With 300 bytes, 128 come from here and 172 are copied from the second
    // buffer at position 128.
    val result = initialSize.copyOf(len)

    while (remaining > 0) {
        val next = bufs.remove()
        val toCopy = minOf(remaining, next.size)
        val pos = len - remaining
        System.arraycopy(next, 0, result, pos, toCopy)
        remaining -= toCopy
    }
    return result
}

private const val INITIAL_SIZE = 128
private const val MAX_ARRAY_LENGTH = Int.MAX_VALUE - 8
private const val BUFFER_SIZE = DEFAULT_BUFFER_SIZE
private const val BUFFER_GROWTH_THRESHOLD = 4096
