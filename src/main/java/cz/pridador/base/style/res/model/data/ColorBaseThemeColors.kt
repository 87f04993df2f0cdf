/*
 * Each of the 36 theme colours appears twice: once as an abstract getter that an implementation
 * supplies as a raw Long, and once as a property with a default body that turns that Long into a
 * Compose Color. Implementations supply only the getters. Kotlin readers use the properties, which
 * hold no state and rebuild the Color on every read.
 */
package cz.pridador.base.style.res.model.data

import androidx.compose.ui.graphics.Color

/**
 * The colours of [ColorBaseTheme] as Compose colours for the Kotlin readers. The Java implementations
 * give each colour packed into a long through a getter with the suffix of a Kotlin `val x: Color`
 * getter (Java cannot declare the mangled name itself); each property here unpacks one of them.
 */
interface ColorBaseThemeColors {
    /**
     * The Long holds the 64 bits of a packed Compose Color, colour space included. It is not an
     * ARGB int widened to a long, so an implementation must pass on the packed value as is.
     */
    fun getAlzaPremium_0d7_KjU(): Long

    fun getBlue100_0d7_KjU(): Long

    fun getBlue200_0d7_KjU(): Long

    fun getBlue300_0d7_KjU(): Long

    fun getBlue50_0d7_KjU(): Long

    fun getBlue500_0d7_KjU(): Long

    fun getBlue700_0d7_KjU(): Long

    fun getBrandPrimary_0d7_KjU(): Long

    fun getBrandPrimaryLight_0d7_KjU(): Long

    fun getBrown100_0d7_KjU(): Long

    fun getBrown500_0d7_KjU(): Long

    fun getBrown700_0d7_KjU(): Long

    fun getGray0_0d7_KjU(): Long

    fun getGray1_0d7_KjU(): Long

    fun getGray2_0d7_KjU(): Long

    fun getGray3_0d7_KjU(): Long

    fun getGray4_0d7_KjU(): Long

    fun getGray5_0d7_KjU(): Long

    fun getGray6_0d7_KjU(): Long

    fun getGray7_0d7_KjU(): Long

    fun getGray8_0d7_KjU(): Long

    fun getGray9_0d7_KjU(): Long

    fun getGreen100_0d7_KjU(): Long

    fun getGreen500_0d7_KjU(): Long

    fun getGreen700_0d7_KjU(): Long

    fun getGreen900_0d7_KjU(): Long

    fun getNotificationAccent_0d7_KjU(): Long

    fun getOrange100_0d7_KjU(): Long

    fun getOrange500_0d7_KjU(): Long

    fun getOrange700_0d7_KjU(): Long

    fun getRed100_0d7_KjU(): Long

    fun getRed500_0d7_KjU(): Long

    fun getRed700_0d7_KjU(): Long

    fun getYellow100_0d7_KjU(): Long

    fun getYellow400_0d7_KjU(): Long

    fun getYellow700_0d7_KjU(): Long

    /**
     * toULong keeps the same 64 bits, so a negative Long stays valid. Passing a ULong selects the
     * Color constructor that takes the packed value, whereas Color(Int) would read ARGB, so the
     * conversion must stay ULong.
     */
    val alzaPremium: Color get() = Color(getAlzaPremium_0d7_KjU().toULong())

    val blue100: Color get() = Color(getBlue100_0d7_KjU().toULong())

    val blue200: Color get() = Color(getBlue200_0d7_KjU().toULong())

    val blue300: Color get() = Color(getBlue300_0d7_KjU().toULong())

    val blue50: Color get() = Color(getBlue50_0d7_KjU().toULong())

    val blue500: Color get() = Color(getBlue500_0d7_KjU().toULong())

    val blue700: Color get() = Color(getBlue700_0d7_KjU().toULong())

    /**
     * Each read calls the getter again and builds a new Color. Color is an inline value class, so
     * this allocates no object when the result is used as Color.
     */
    val brandPrimary: Color get() = Color(getBrandPrimary_0d7_KjU().toULong())

    val brandPrimaryLight: Color get() = Color(getBrandPrimaryLight_0d7_KjU().toULong())

    val brown100: Color get() = Color(getBrown100_0d7_KjU().toULong())

    val brown500: Color get() = Color(getBrown500_0d7_KjU().toULong())

    val brown700: Color get() = Color(getBrown700_0d7_KjU().toULong())

    val gray0: Color get() = Color(getGray0_0d7_KjU().toULong())

    val gray1: Color get() = Color(getGray1_0d7_KjU().toULong())

    val gray2: Color get() = Color(getGray2_0d7_KjU().toULong())

    val gray3: Color get() = Color(getGray3_0d7_KjU().toULong())

    val gray4: Color get() = Color(getGray4_0d7_KjU().toULong())

    val gray5: Color get() = Color(getGray5_0d7_KjU().toULong())

    val gray6: Color get() = Color(getGray6_0d7_KjU().toULong())

    val gray7: Color get() = Color(getGray7_0d7_KjU().toULong())

    val gray8: Color get() = Color(getGray8_0d7_KjU().toULong())

    val gray9: Color get() = Color(getGray9_0d7_KjU().toULong())

    val green100: Color get() = Color(getGreen100_0d7_KjU().toULong())

    val green500: Color get() = Color(getGreen500_0d7_KjU().toULong())

    val green700: Color get() = Color(getGreen700_0d7_KjU().toULong())

    val green900: Color get() = Color(getGreen900_0d7_KjU().toULong())

    val notificationAccent: Color get() = Color(getNotificationAccent_0d7_KjU().toULong())

    val orange100: Color get() = Color(getOrange100_0d7_KjU().toULong())

    val orange500: Color get() = Color(getOrange500_0d7_KjU().toULong())

    val orange700: Color get() = Color(getOrange700_0d7_KjU().toULong())

    val red100: Color get() = Color(getRed100_0d7_KjU().toULong())

    val red500: Color get() = Color(getRed500_0d7_KjU().toULong())

    val red700: Color get() = Color(getRed700_0d7_KjU().toULong())

    val yellow100: Color get() = Color(getYellow100_0d7_KjU().toULong())

    val yellow400: Color get() = Color(getYellow400_0d7_KjU().toULong())

    /**
     * Adding a colour needs a getter with the same suffix and a property like these. Every
     * implementation must then supply the new getter, since only the properties have bodies.
     */
    val yellow700: Color get() = Color(getYellow700_0d7_KjU().toULong())
}
