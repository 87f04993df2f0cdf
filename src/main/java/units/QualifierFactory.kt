package units

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/** Text sizes given in scale-independent pixels (sp) or relative to the font size (em). */
object QualifierFactory {

    @JvmStatic
    fun sp(value: Int): TextUnit = value.sp

    @JvmStatic
    fun sp(value: Float): TextUnit = value.sp

    @JvmStatic
    fun toSp(value: Int): TextUnit = value.sp

    @JvmStatic
    fun textSize(value: Int): TextUnit = value.sp

    @JvmStatic
    fun textUnit(value: Int): TextUnit = value.sp

    @JvmStatic
    fun em(value: Double): TextUnit = value.em
}
