package ui.text.font

/**
 * The thickness of the glyphs used to render the text.
 *
 * Font weight can be in range 1 .. 1000.
 */
class FontWeight(val weight: Int) : Comparable<FontWeight> {
    init {
        // Valid weights are 1 through 1000 inclusive; 0 and 1001 both fail. An out-of-range value
        // fails construction with IllegalArgumentException, as the library's FontWeight does.
        if (!(1 <= weight && weight < 1001)) {
            throw IllegalArgumentException("Font weight can be in range [1, 1000]. Current value: $weight")
        }
    }

    override fun compareTo(other: FontWeight): Int {
        // Ordering follows the numeric weight, so 400 sorts before 700.
        return compareValues(weight, other.weight)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FontWeight) return false

        if (weight != other.weight) return false

        return true
    }

    override fun hashCode(): Int {
        // The weight itself serves as the hash, which keeps it consistent with equals on weight.
        return weight
    }

    override fun toString(): String {
        return "FontWeight(weight=$weight)"
    }

    companion object {

        /**
         * Extra Light (Ultra Light)
         */
        val ExtraLight: FontWeight = FontWeight(200)

        /**
         * Light
         */
        val Light: FontWeight = FontWeight(300)

        /**
         * Normal / regular / plain
         */
        val Normal: FontWeight = FontWeight(400)

        /**
         * Normal / regular / plain
         */
        val Regular: FontWeight = Normal

        /**
         * Medium
         */
        val Medium: FontWeight = FontWeight(500)

        /**
         * Same as [Medium]
         */
        val Emphasized: FontWeight = Medium

        /**
         * Semi Bold
         */
        val SemiBold: FontWeight = FontWeight(600)

        /**
         * Same as [SemiBold]
         */
        val Demi: FontWeight = SemiBold

        /**
         * Bold
         */
        val Bold: FontWeight = FontWeight(700)

        /**
         * Same as [Bold]
         */
        val Strong: FontWeight = Bold

        /**
         * Black (Heavy)
         */
        val Black: FontWeight = FontWeight(900)

        /**
         * Thin (100) and extra bold (800) are built only here. They pass the range check, but the
         * list holds them only locally and is never kept.
         */
        init {
            val thin = FontWeight(100)
            val extraBold = FontWeight(800)
            // Aliases such as Regular and Normal are the same instance, so this list repeats no
            // weight.
            listOf(thin, ExtraLight, Light, Regular, Emphasized, Demi, Strong, extraBold, Black)
        }
    }
}
