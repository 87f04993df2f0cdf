package cz.pridador.base.web.model.data

import app.resource.LocalizedText as StreamName

/**
 * Unlike WebInfoParams, the button label is required here.
 */
data class WebInfo(
    val title: StreamName,
    val message: String,
    val positiveButtonLabel: StreamName
)
