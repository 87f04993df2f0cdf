/*
 * Splits a byte array into consecutive frames of one class: each new frame parses the remaining
 * bytes and reports how many it used. A FrameType is also mapped to its one-based position.
 */
package app.ui2

import app.frame.FrameType
import app.packet.Frame
import java.util.ArrayList

/**
 * The first declared constant gives 1, the third gives 3.
 */
fun FrameType.toOneBasedIndex() = ordinal + 1

fun <B> parseAllFrames(bytes: ByteArray, frameClass: Class<out B>): ArrayList<B> where B : Frame {
    val result = ArrayList<B>()
    var offset = 0

    while (offset < bytes.size) {
        try {
            // A new instance is made for each frame, so the class needs an accessible no-argument
            // constructor.
            val packet = frameClass.newInstance()
            val bytesRead = packet.parse(bytes.copyOfRange(offset, bytes.size))

            // stop at the first frame that cannot be parsed and skip the rest of the bytes
            if (bytesRead <= 0) {
                break
            }
            result.add(packet)
            offset += bytesRead
        } catch (e: InstantiationException) {
            throw RuntimeException("Error parsing ${frameClass.simpleName}.", e)
        } catch (e: IllegalAccessException) {
            throw RuntimeException("Error parsing ${frameClass.simpleName}.", e)
        }
    }

    return result
}
