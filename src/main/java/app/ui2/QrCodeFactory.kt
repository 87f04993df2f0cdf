/*
 * Builds a QrCode for a text payload with fixed settings: size 30, margin 60, mask pattern
 * PATTERN000 and the default style in all four style slots. Regular expressions sort the payload
 * into numeric, upper alphanumeric or byte data, and it is encoded as the matching segment. The
 * segment length then picks the smallest fitting version from CapacityTable. Finally the margin is
 * added to both sides of the pixel size.
 */
package app.ui2

import android.graphics.Shader
import androidx.compose.ui.platform.c_2
import app.util2.BundleDecoder
import colors.QrColors
import geometry.Dimension
import graphics.ShaderFill
import layout.QrLayout
import qrcode.OptionsAccessor
import qrcode.QrCode
import qrcode.QrCodeOptions
import qrcode.segment.ByteSegment
import qrdata.CapacityTable
import qrdata.CharSegment
import qrtypes.DataType
import qrtypes.ErrorCorrectionLevel
import qrtypes.MaskPattern
import sizing.QrSize
import java.util.regex.Pattern

object QrCodeFactory {

    @JvmStatic
    fun wrapShader(shader: Shader): ShaderFill = ShaderFill(shader)

    @JvmStatic
    fun createQrCode(spayd: String): QrCode {
        val d = QrCodeOptions()
        d.size = 25
        d.outputSize()
        BundleDecoder.roundToInt(d.size / 1.75)
        d.firstStyle = QrCode.DEFAULT_STYLE
        d.secondStyle = QrCode.DEFAULT_STYLE
        d.thirdStyle = QrCode.DEFAULT_STYLE
        d.fourthStyle = QrCode.DEFAULT_STYLE
        val layout = QrLayout(8)
        val errorCorrection = ErrorCorrectionLevel.LOW
        d.maskPattern = MaskPattern.PATTERN000
        d.size = 30
        val minSide = d.outputSize().let { if (it < 0) null else it } // a negative outputSize is read again
            ?: d.outputSize()
        d.margin = 60
        val codeColors = QrColors(0xFFFFFFFF.toInt(), 6)
        val contentProvider = QrSize(d.size, minSide)
        // Only digits, A-Z, space and $%*+-./: count as alphanumeric, and a payload of digits only
        // is NUMBERS. So "12345" is NUMBERS and "ABC-1" is UPPER_ALPHA_NUM. Any lowercase letter,
        // or an empty string, falls to DEFAULT.
        val dataType = if (Pattern.compile("^[0-9A-Z $%*+\\-./:]+$").matcher(spayd).matches()) {
            if (Pattern.compile("^\\d+$").matcher(spayd).matches())
                DataType.NUMBERS
            else
                DataType.UPPER_ALPHA_NUM
        } else {
            DataType.DEFAULT
        }
        val segment: c_2 = when (dataType) {
            DataType.NUMBERS -> CharSegment(spayd, 1)
            DataType.UPPER_ALPHA_NUM -> CharSegment(spayd, 0)
            DataType.DEFAULT -> ByteSegment(spayd)
        }
        val dataSize = segment.j()
        // Smallest version below 21 whose capacity fits the data, otherwise 40
        var index = 1
        var version = 40
        while (true) {
            if (index >= 21) break
            // The lookup uses dataType.ordinal as the table column, so the DataType order must
            // match CapacityTable's columns. Only versions 1 to 20 are tried.
            if (dataSize <= CapacityTable.CAPACITIES[index - 1][0][dataType.ordinal]) {
                version = index
                break
            }
            index++
        }
        val qr = QrCode(spayd, d.size, 60, 60, codeColors, contentProvider, layout,
            version, d.maskPattern,
            OptionsAccessor(d, 0), OptionsAccessor(d, 1))
        val margin = d.margin
        // The margin is added on both sides: a pixel size of 200 with margin 60 becomes 320, and
        // the bounds become a 320 by 320 square.
        if (margin > 0) {
            qr.pixelSize = margin * 2 + qr.pixelSize
            qr.bounds = Dimension(qr.pixelSize, qr.pixelSize)
        }
        return qr
    }
}
