package complaintdetail

import app.navigation.destination4.ParamDestination
import cz.pridador.base.lib.order.complaint.model.detail.data.ComplaintDetailParams
import cz.pridador.base.utils.navigation.command.ResolvedDestination

/** The "complaintDetail" screen (ParamDestination kind 11) for [params]. */
fun complaintDetailDestination(params: ComplaintDetailParams): ResolvedDestination = ParamDestination(11, params)
