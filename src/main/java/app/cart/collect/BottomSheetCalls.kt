package app.cart.collect

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * rememberModalBottomSheetState of material3 in its compiled form, as the compiled Compose bodies
 * call it: skipPartiallyExpanded and confirmValueChange, then the composer, the changed flags and
 * the default mask (bit 0 skipPartiallyExpanded, bit 1 confirmValueChange; a set bit means the
 * default: not skipped, and every change confirmed).
 */
@OptIn(ExperimentalMaterial3Api::class)
object BottomSheetCalls {

    @JvmStatic
    fun rememberModalBottomSheetState(
        skipPartiallyExpanded: Boolean,
        confirmValueChange: ((SheetValue) -> Boolean)?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ): SheetState {
        val remember: @Composable () -> SheetState = {
            rememberModalBottomSheetState(
                skipPartiallyExpanded = defaults and 1 == 0 && skipPartiallyExpanded,
                confirmValueChange = (if (defaults and 2 == 0) confirmValueChange else null) ?: { true },
            )
        }
        @Suppress("UNCHECKED_CAST")
        return (remember as (Composer, Int) -> SheetState).invoke(composer, 0)
    }
}
