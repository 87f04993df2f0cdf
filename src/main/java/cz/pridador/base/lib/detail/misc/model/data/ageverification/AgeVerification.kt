/*
 * Age verification heading, body text and submit action, built from the response model of the same
 * name.
 */
package cz.pridador.base.lib.detail.misc.model.data.ageverification

import cz.pridador.base.utils.action.model.data.AppAction

import appaction.ActionMapper

data class AgeVerification(
    val heading: String,
    val bodyText: String,
    val onSubmit: AppAction
) {
   /**
    * Heading and body text are taken as they are; only onSubmit is converted to an AppAction
    * through ActionMapper.
    */
   constructor(
        response: cz.pridador.base.lib.detail.misc.model.response.ageverification.AgeVerification
    ) : this(
        heading = response.heading,
        bodyText = response.bodyText,
        onSubmit = ActionMapper.toAppAction(response.onSubmit)
    )
}
