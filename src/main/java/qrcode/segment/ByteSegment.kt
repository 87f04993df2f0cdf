/*
 * Encodes its string to bytes once at construction, returns the byte count from j and writes every
 * byte as 8 bits in n.
 */
package qrcode.segment

import androidx.compose.ui.platform.c_2
import encoding.StringEncoding
import layout.measure.BitBuffer
import mode.SegmentMode

class ByteSegment(data: String) : c_2(SegmentMode.DEFAULT, data) {
    private val bytes = StringEncoding.encode(data)
    override fun j(): Int {
        return bytes.size
    }

    override fun n(writer: BitBuffer) {
        for (b in bytes) {
            writer.put(b.toInt(), 8)
        }
    }
}
