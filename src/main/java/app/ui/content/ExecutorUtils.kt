/*
 * Starts background work for styled text from inside composition when the platform and text length
 * permit. runWithExecutor takes an Executor from LocalExecutor and checks isParallelAllowed. It
 * then remembers a ChatAppearedContinuation built from the text, style, fonts, items, density and
 * layout direction, rebuilt only when one of these changed or nothing is remembered yet, and hands
 * it to the executor.
 */
package app.ui.content

import android.os.Build
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.runtime.Composer
import composing.StaticLocal
import defaults.DefaultProvider
import fonts.FontResolver
import java.util.concurrent.Executor
import java.util.concurrent.RejectedExecutionException
import text.StyledText
import text.TextAppearance
import units.DirectionMode
import androidx.compose.ui.unit.Density

object ExecutorUtils {

    /**
     * Holds null until a call to isParallelAllowed passes the API and length checks; a value set
     * beforehand replaces the processor count.
     */
    @JvmField
    var parallelCache: Boolean? = null

    @JvmField
    val LocalExecutor: StaticLocal = StaticLocal(DefaultProvider(1))

    @JvmStatic
    fun runWithExecutor(
        text: StyledText,
        style: TextAppearance,
        fontResolver: FontResolver,
        items: List<Any?>,
        composer: Composer?,
        flags: Int
    ) {
        // The composer must be a Composer; any other type throws ClassCastException.
        val composerImpl = composer as Composer
        // If this is null or isParallelAllowed rejects the text length, only an empty replace
        // group is emitted and no task runs.
        val executor = composerImpl.consume(LocalExecutor) as Executor?

        if (executor == null || !isParallelAllowed(text.text.length)) {
            composerImpl.startReplaceGroup(-523310345)
            composerImpl.endReplaceGroup()
            return
        }
        composerImpl.startReplaceGroup(-518761746)
        val layoutDirection = composerImpl.consume(LocalLayoutDirection) as DirectionMode
        val density = composerImpl.consume(LocalDensity) as Density
        try {
            // Boolean or evaluates both sides, so the direction, items, density and font checks
            // run on every pass. Style and text are compared only when their flag bits don't
            // settle it; for example, flags = 0x20 counts style as changed without calling
            // changed(style).
            var flag = ((flags and 0x70 xor 0x30 > 32
                    && composerImpl.changed(style))
                    || (flags and 48 == 32))
            flag = flag or composerImpl.changed(layoutDirection.ordinal)
            flag = flag or composerImpl.changedInstance(items)
            var flag2 = flags and 14 xor 6 > 4 && composerImpl.changed(text)
            if (!flag2) {
                flag2 = flags and 6 == 4
            }
            var flag3 = flag or flag2
            flag3 = flag3 or composerImpl.changed(density)
            flag3 = flag3 or composerImpl.changedInstance(fontResolver)
            val remembered = composerImpl.rememberedValue()
            val runnable = if (flag3 || remembered == androidx.compose.runtime.Composer.Empty) {
                ChatAppearedContinuation(style, layoutDirection, items, text, density, fontResolver)
                    .also { composerImpl.updateRememberedValue(it) }
            } else {
                remembered
            }
            // The task is submitted on every such pass, even when the remembered runnable is
            // reused; a rejection is swallowed and the group still ends.
            executor.execute(runnable as Runnable)
        } catch (e: RejectedExecutionException) {
            // The executor refused the task; nothing is run in the background.
        }
        composerImpl.endReplaceGroup()
    }

    /**
     * Allowed only on API 28+, for lengths from 8 to 999, with at least four processors (checked once).
     */
    @JvmStatic
    fun isParallelAllowed(i: Int): Boolean {
        if (Build.VERSION.SDK_INT >= 28 && i >= 8 && i < 1_000) {
            val bool = parallelCache
            if (bool == null) {
                // Example: with i = 500 and eight processors, this stores true, and later eligible
                // calls reuse that result.
                parallelCache = Runtime.getRuntime().availableProcessors() >= 4
            }
            return parallelCache!!
        }
        return false
    }
}
