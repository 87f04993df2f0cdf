package app.util2

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import com.google.accompanist.systemuicontroller.SystemUiController
import java.util.Collections
import java.util.UUID

/**
 * Small helpers that compiled code calls through `UtilityFunctions.` (Kotlin) or as statics
 * (Java): string joins that the compiler outlined, and the exception thrown when a Compose `when`
 * matches no branch. The top-level functions of UtilityFunctions.kt with the same names do the
 * same.
 */
object UtilityFunctions {

    @JvmStatic
    fun concatIntAndString(number: Int, text: String): String = "$number$text"

    @JvmStatic
    fun withSuffix(number: Int, suffix: String): String = "$number$suffix"

    @JvmStatic
    fun concatStringAndInt(text: String, number: Int): String = text + number

    @JvmStatic
    fun concat(text: String, value: Any?): String = text + value

    @JvmStatic
    fun concatObjectWithSuffix(value: Any?, text: String, suffix: String): String = text + value + suffix

    @JvmStatic
    fun concatThreeStrings(first: String, second: String, third: String): String = first + second + third

    @JvmStatic
    fun appendFourStrings(builder: StringBuilder, first: String, second: String, third: String, fourth: String) {
        builder.append(first)
        builder.append(second)
        builder.append(third)
        builder.append(fourth)
    }

    /** Closes [closeable]; a null one is refused with IllegalArgumentException. */
    @JvmStatic
    fun closeQuietly(closeable: AutoCloseable?) {
        if (closeable != null) {
            closeable.close()
        } else {
            throw IllegalArgumentException()
        }
    }

    /** A fresh random key on each call, for registries keyed by string. */
    @JvmStatic
    fun newKey(): UUID = UUID.randomUUID()

    @JvmStatic
    fun unmodifiableCopy(map: HashMap<Any?, Any?>): Map<Any?, Any?> =
        Collections.unmodifiableMap(HashMap<Any?, Any?>(map))

    /**
     * Opens and closes the replace group [key] that the unmatched `when` stood in, so the
     * composition stays balanced, and returns the exception for the caller to throw. [flag] is
     * the value the compiled code passes along (always false).
     */
    @JvmStatic
    fun noWhenBranchMatched(composer: Composer, key: Int, flag: Boolean): NoWhenBranchMatchedException {
        composer.startReplaceGroup(key)
        composer.endReplaceGroup()
        return NoWhenBranchMatchedException()
    }

    @JvmStatic
    fun noBranchMatched(composer: Composer, key: Int, flag: Boolean) = noWhenBranchMatched(composer, key, flag)

    @JvmStatic
    fun missingBranchError(composer: Composer, key: Int, flag: Boolean) = noWhenBranchMatched(composer, key, flag)

    @JvmStatic
    fun unexpectedBranch(composer: Composer, key: Int, flag: Boolean) = noWhenBranchMatched(composer, key, flag)

    @JvmStatic
    fun unexpectedKey(composer: Composer, key: Int, flag: Boolean) = noWhenBranchMatched(composer, key, flag)

    @JvmStatic
    fun unmatchedBranch(composer: Composer, key: Int, flag: Boolean) = noWhenBranchMatched(composer, key, flag)

    @JvmStatic
    fun invalidStateError(composer: Composer, key: Int, flag: Boolean) = noWhenBranchMatched(composer, key, flag)

    @JvmStatic
    fun unexpectedStateError(composer: Composer, key: Int, flag: Boolean) = noWhenBranchMatched(composer, key, flag)

    /**
     * Sets the status bar to the packed [color]; [flag] asks for dark icons. The library's default
     * transform for light content applies, as in UtilityFunctions.kt.
     */
    @JvmStatic
    fun applyLightContentColor(marker: SystemUiController, color: Long, flag: Boolean) {
        marker.setStatusBarColor(Color(color.toULong()), flag)
    }
}
