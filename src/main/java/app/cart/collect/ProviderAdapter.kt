package app.cart.collect

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorProducer
import kotlin.jvm.internal.FunctionAdapter
import kotlin.reflect.KProperty0

/**
 * [ColorProducer] that reads its color from a property; equal to any adapter over the same property.
 */
class ProviderAdapter(
    val host: KProperty0<Color>
) : ColorProducer, FunctionAdapter {

    /**
     * The property is read on every call, so the latest color is returned.
     */
    override fun invoke(): Color = host.get()

    /**
     * Equality rests on the underlying property, so two adapters over the same property are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other is ColorProducer && other is FunctionAdapter) {
            return functionDelegate == other.functionDelegate
        }
        return false
    }

    override fun getFunctionDelegate(): Function<*>
        = host

    /**
     * Hashing uses the same delegate as equals, so equal adapters hash alike.
     */
    override fun hashCode(): Int = functionDelegate.hashCode()
}
