package reservationeffect

import cz.pridador.base.utils.action.model.data.AppAction

/**
 * An action picked in the reservation dialog, to be resolved and returned to the caller; null when
 * the picked button has no action.
 */
data class ActionEffect(val action: AppAction?)
