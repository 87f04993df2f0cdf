/*
 * Holds the pick-date params and a dismiss event; the secondary constructor starts the event with
 * null content.
 */
package app.dynamicform.pickdate

import cz.pridador.base.api.dynamicform.navigation.model.DynamicFormPickDateParams
import app.mvi.OneShotEvent
import app.mvi.Response

data class DynamicFormPickDateViewState(val params: DynamicFormPickDateParams, val dismiss: OneShotEvent<Unit>) :
    Response {

    constructor(params: DynamicFormPickDateParams) : this(params, OneShotEvent(null))
}
