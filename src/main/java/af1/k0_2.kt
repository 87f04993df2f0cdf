/*
 * Wraps an upstream flow and, on each collect, routes its values through a downstream wrapper
 * chosen by the integer kind a. Kinds 0 and 1 give their collector a fresh IntRef counter for each
 * collection. Kind 1 also uses an identity token to decide which early terminations end the
 * collection. Every other kind hands the downstream collector and a fixed number to a mapper
 * collector class. The suppressed checks let this file reference the coroutines library's internal
 * AbortFlowException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package af1

import cart.FlowMapper
import app.catalog.flow.IntentFlowMapper
import app.web.effect.AddressEditIntentCollector
import app.catalog.flow2.IntentMapperCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import app.catalog.localtitle.EffectMapper
import app.auth.storage.SearchEventMapper
import app.flow5.SuggestIntentFlowMapper
import app.flow9.SwitchingFlowCollector

class k0_2(
    @JvmField val b: Flow<Any?>,
    @JvmField val a: Int
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Any value of a outside 0 through 23, including negative ones, falls to the else branch.
        when (a) {
            0 -> {
                // A new counter per collect call keeps repeated or concurrent collections from
                // sharing a count.
                val ref = kotlin.jvm.internal.Ref.IntRef()
                b.collect(DropFirstCollector(ref, collector))
            }

            1 -> {
                // A fresh object whose identity marks this collection; it is passed to the
                // collector and compared against the owner of any abort that reaches the catch.
                val owner = Any()
                val ref = kotlin.jvm.internal.Ref.IntRef()
                try {
                    b.collect(TakeFirstCollector(ref, collector, owner))
                } catch (e: AbortFlowException) {
                    // Only the abort raised by this collection ends it quietly.
                    if (e.owner !== owner) {
                        // An abort with another owner belongs to an enclosing operator, so it must
                        // propagate or that outer collection would keep running.
                        throw e
                    }
                }
            }

            // The number passed with each mapper is fixed per kind, so kinds sharing a class, such
            // as 2 and 3, differ only in that number.
            2 -> b.collect(SearchEventMapper(collector, 1))
            3 -> b.collect(SearchEventMapper(collector, 2))
            4 -> b.collect(SuggestIntentFlowMapper(collector, 16))
            5 -> b.collect(SuggestIntentFlowMapper(collector, 19))
            6 -> b.collect(SuggestIntentFlowMapper(collector, 26))
            7 -> b.collect(SuggestIntentFlowMapper(collector, 27))
            8 -> b.collect(SwitchingFlowCollector(collector, 4))
            9 -> b.collect(SwitchingFlowCollector(collector, 23))
            10 -> b.collect(SwitchingFlowCollector(collector, 24))
            11 -> b.collect(FlowMapper(collector, 1))
            12 -> b.collect(FlowMapper(collector, 2))
            13 -> b.collect(FlowMapper(collector, 6))
            14 -> b.collect(AddressEditIntentCollector(collector, 1))
            15 -> b.collect(FlowMapper(collector, 9))
            16 -> b.collect(FlowMapper(collector, 13))
            17 -> b.collect(FlowMapper(collector, 14))
            18 -> b.collect(FlowMapper(collector, 28))
            19 -> b.collect(IntentFlowMapper(collector, variant = 9))
            20 -> b.collect(IntentFlowMapper(collector, variant = 11))
            21 -> b.collect(EffectMapper(collector, 14))
            22 -> b.collect(EffectMapper(collector, 15))
            23 -> b.collect(EffectMapper(collector, 21))
            else -> b.collect(IntentMapperCollector(collector, 12) as FlowCollector<Any?>)
        }
    }
}
