/*
 * Holds one daily slasher offer as an immutable, serializable value whose self property carries
 * its AppAction.
 */
package cz.pridador.base.lib.homepage.model.response

import cz.pridador.base.utils.action.model.response.AppAction
import cz.pridador.base.utils.action.model.response.EntityWithSelfAction
import kotlinx.serialization.Serializable

/**
 * Properties with defaults may be missing from serialized input; the rest are required.
 */
@Serializable
data class DailySlasherResponse(
    val startTime : Long,
    val endTime : Long,
    val name : String,
    val imgUrl : String? = null,
    val price : String,
    val cPrice : String? = null,
    val availability : String? = null,
    val ratingStars : Float = 0.0f,
    val ratingCount : Int? = null,
    val discount : String? = null,
    val availableAmount : Double = 0.0,
    override val self: AppAction
) : EntityWithSelfAction {
    /**
     * Empty companion that allows extensions on DailySlasherResponse.Companion.
     */
    companion object
}
