/*
 * Holds one serializable state: display texts, an icon URL, a phase number, slot counts, an
 * optional code, optional actions for the confirm, finish, start-again and cancel buttons, and the
 * self descriptor that SelfEntity requires.
 */
package cz.pridador.base.lib.order.checkout.locker.model.response

import cz.pridador.base.utils.action.model.response.AppAction
import cz.pridador.base.utils.action.model.response.Descriptor
import cz.pridador.base.utils.action.model.response.SelfEntity
import cz.pridador.base.utils.text.format.model.response.TextToBeFormatted
import kotlinx.serialization.Serializable

/**
 * No property has a default, so a default Json instance needs every key when decoding, including
 * the nullable ones.
 */
@Serializable
data class ValroTecState(
    val title: String,
    val subtitle: String,
    val iconUrl: String,
    val phase: Int,
    val documentNumber: String,
    val message: TextToBeFormatted?,
    val note: TextToBeFormatted?,
    val totalSlotCount: Int,
    val activeSlot: Int?,
    val activeSlotPackageCount: Int?,
    val code: String?,
    val onConfirmClick: AppAction?,
    val onFinishClick: AppAction?,
    val onStartAgainClick: AppAction?,
    val onCancelClick: AppAction?,
    override val self: Descriptor
) : SelfEntity
