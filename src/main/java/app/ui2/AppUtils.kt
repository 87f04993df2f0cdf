/*
 * Static helpers that log one timed step, format a nanosecond duration as a fixed-width label, and
 * obtain a u7.l view model from a store owner. They share no state.
 */
package app.ui2

import java.util.logging.Logger

object AppUtils {

    @JvmStatic
    fun logLine(logger: Logger, timer: eg1.a_2, holder: eg1.d_2, step: String) {
        // The step name is padded to 22 columns so that the timer values line up.
        logger.fine("${holder.b} ${"%-22s".format(step)}: ${timer.a}")
    }

    // Rounds to the nearest whole unit and right-aligns the result in six characters.
    @JvmStatic
    fun formatDuration(durationNanos: Long): String {
        // Values that would round to 1000 move up a unit: 999_499 ns gives 999 µs, but 999_500 ns
        // gives 1 ms.
        val formatted = when {
            // Negative values subtract the half unit because Long division truncates toward zero;
            // -1_500 ns gives -2 µs.
            durationNanos <= -999_500_000L -> "${(durationNanos - 500_000_000L) / 1_000_000_000L} s "
            durationNanos <= -999_500L -> "${(durationNanos - 500_000L) / 1_000_000L} ms"
            durationNanos <= 0 -> "${(durationNanos - 500L) / 1_000L} µs"
            durationNanos < 999_500L -> "${(durationNanos + 500L) / 1_000L} µs"
            durationNanos < 999_500_000L -> "${(durationNanos + 500_000L) / 1_000_000L} ms"
            else -> "${(durationNanos + 500_000_000L) / 1_000_000_000L} s "
        }
        // The seconds strings end in a space, so after left padding the s lines up with the
        // two-letter units.
        return "%6s".format(formatted)
    }

    @JvmStatic
    fun obtainViewModel(owner: androidx.lifecycle.m1_2): u7.l {
        val factory = u7.m_2.a
        val extras = androidx.lifecycle.viewmodel.CreationExtras.Empty
        val provider = j9.i_2(owner, factory, extras)
        val modelClass = u7.l::class
        val qualifiedName = modelClass.qualifiedName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        // The key joins the AndroidX default-key prefix with the qualified class name.
        return provider.c(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:$qualifiedName") as u7.l
    }
}
