/*
 * Projects a screen state onto one of its properties, with the state type and the property chosen
 * by an index fixed at construction. Instances serve as mapping functions for MappedFlow, as the
 * two-factor screens do with indices 0 to 3. Each branch casts its argument to a single state
 * class, so the index must match the state that the flow carries.
 */
package app.ui.auth

import command.CommandState
import app.flow.emit11.MelmeTecProductViewState
import emit.EmitState
import app.feedback4.FeedbackSectionState
import guide.GuideState
import mapping.PriceAlertField
import app.intent.mapper.SearchContext
import app.flow5.SuggestViewState
import twofactorstate.TwoFactorState

/** Reads one property of a screen state, selected by [index]. */
class PropertyAccessor(
    @JvmField val index: Int,
) : Function1<Any?, Any?> {
    /**
     * For example, PropertyAccessor(1) given a TwoFactorState returns its isLoading, which
     * TwoFactorFormScreen then casts to Boolean. A mismatched state type throws a
     * ClassCastException. Any index outside 0 to 28 falls through to the last branch and reads
     * EmitState.value.
     */
    override fun invoke(p1: Any?): Any? {
        when (index) {
            0 -> return (p1 as TwoFactorState).initData
            1 -> return (p1 as TwoFactorState).isLoading
            2 -> return (p1 as TwoFactorState).values
            3 -> return (p1 as TwoFactorState).currentFocus
            4 -> return (p1 as MelmeTecProductViewState).product
            5 -> return (p1 as MelmeTecProductViewState).isLoading
            6 -> return (p1 as MelmeTecProductViewState).isLoading
            7 -> return (p1 as MelmeTecProductViewState).error
            8 -> return (p1 as MelmeTecProductViewState).product
            9 -> return (p1 as SuggestViewState).suggestions
            10 -> return (p1 as SuggestViewState).query
            11 -> return (p1 as SuggestViewState).isLoading
            // Several indices read the same property. Indices 11, 12, 13, 16 and 17 all return
            // SuggestViewState.isLoading, and 5 and 6 both return
            // MelmeTecProductViewState.isLoading.
            12 -> return (p1 as SuggestViewState).isLoading
            13 -> return (p1 as SuggestViewState).isLoading
            14 -> return (p1 as SuggestViewState).selected
            15 -> return (p1 as SuggestViewState).suggestions
            16 -> return (p1 as SuggestViewState).isLoading
            17 -> return (p1 as SuggestViewState).isLoading
            18 -> return (p1 as FeedbackSectionState).submitState
            19 -> return (p1 as FeedbackSectionState).isSending
            // Indices 20 and 28 return the state itself, cast to a nullable type, so a null state
            // comes back as null; every other index throws on null input. Indices 21 to 23 go
            // through formState with ?. and yield null when formState is null.
            20 -> return p1 as FeedbackSectionState?
            21 -> return (p1 as FeedbackSectionState).formState?.formItems
            22 -> return (p1 as FeedbackSectionState).formState?.emailValidationState
            23 -> return (p1 as FeedbackSectionState).formState?.commentValidationState
            24 -> {
                val field = p1 as PriceAlertField
                field.product!!
                return null
            }
            25 -> return (p1 as GuideState).steps
            26 -> return (p1 as GuideState).isLoading
            27 -> return (p1 as SearchContext).query
            28 -> return p1 as CommandState?
            else -> return (p1 as EmitState).value
        }
    }
}
