/*
 * Maps an AppAction to MelmeTecParams by its appLink. Each of six warranty-claim link names picks
 * a subtype that wraps the action's form. Any other value throws IllegalStateException.
 */
package melmetec

import cz.pridador.base.lib.order.complaint.guide.model.guide.common.data.MelmeTecParams
import cz.pridador.base.utils.action.model.data.AppAction

fun AppAction.toMelmeTecParams(): MelmeTecParams =
    when(appLink) {
        "warrantyClaimDeliveryMethods" -> MelmeTecParams.DeliveryMethods(form)
        "warrantyClaimReturnReasons" -> MelmeTecParams.ReturnReason(form)
        "warrantyClaimGifts" -> MelmeTecParams.Gifts(form)
        "warrantyClaimCheckGifts" -> MelmeTecParams.CheckGifts(form)
        "warrantyClaimDefectDescription" -> MelmeTecParams.DefectDescription(form)
        "warrantyClaimCreate" -> MelmeTecParams.Create(form)
        else -> throw IllegalStateException()
    }
