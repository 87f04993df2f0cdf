package app.dynamicform.image

import cz.pridador.base.api.dynamicform.navigation.model.DynamicFormPickImageParams
import cz.pridador.base.utils.navigation.command.SideEffect

/** Makes the side effect that opens the image picker for a dynamic form attachment; nothing implements it yet. */
interface IPickImageHandler {
    fun pickImageCommand(params: DynamicFormPickImageParams): SideEffect
}
