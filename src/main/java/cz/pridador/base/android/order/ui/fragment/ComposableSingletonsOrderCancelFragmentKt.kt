package cz.pridador.base.android.order.ui.fragment

import cz.pridador.base.android.order.ui.compose.OrderCancel
import app.cart.collect.runInComposer
import androidx.compose.runtime.internal.ComposableLambda as g_2
import kotlin.Function2
import androidx.compose.runtime.Composer as l
import androidx.compose.runtime.Composer as p_2

object `ComposableSingletons$OrderCancelFragmentKt` {

    /**
     * Created once in this object; callers share this single lambda instead of building a new one
     * each time.
     */
    internal val content: Function2<l, Int, Any?> = androidx.compose.runtime.internal.composableLambdaInstance(-2082707072, false, { composer: l, changed: Int ->
        val composerImpl = composer as p_2
        // Draws the screen unless the composer may skip this group
        if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
            runInComposer(composerImpl) { OrderCancel() }
        } else {
            // With changed = 2, the low two bits equal 2, so the test passes false here.
            composerImpl.skipToGroupEnd()
        }
        Unit
    })
}
