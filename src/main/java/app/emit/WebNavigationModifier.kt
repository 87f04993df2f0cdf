/*
 * Sets a web navigation command, built from the stored params, as the side effect of a
 * scoring-failed state (selector 0) or a dynamic-form state (any other selector). The router must
 * also be a WebCommandFactory, or the cast throws.
 */
package app.emit

import app.dynamicform.effects.DynamicFormViewState
import cz.pridador.base.api.web.navigation.model.WebParams
import web.navigation.WebCommandFactory
import webnavigation.WebNavigationRouter

internal class WebNavigationModifier(
    private val factory: WebNavigationRouter,
    private val params: WebParams,
    private val selector: Int
) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        when (selector) {
            0 -> {
                return (value as ScoringFailedViewState).copy(
                    sideEffect = (factory as WebCommandFactory).createWebCommand(params)
                )
            }

            else -> {
                return (value as DynamicFormViewState).copy(
                    sideEffect = (factory as WebCommandFactory).createWebCommand(params)
                )
            }
        }
    }
}
