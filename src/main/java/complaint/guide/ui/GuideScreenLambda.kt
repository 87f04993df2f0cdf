/*
 * Puts three two-argument callbacks behind one function type, picked by variant. Variant 0 is a
 * composable body taking the composer and change flags, variant 1 pushes items and an error text
 * into the view model state, and any other variant pushes a form submission with attachments.
 * Arguments are cast to what each variant expects, so other types throw.
 */
package complaint.guide.ui

import cz.pridador.base.api.dynamicform.navigation.model.Attachments
import cz.pridador.base.lib.order.complaint.guide.model.guide.common.data.MelmeTecItems
import cz.pridador.base.lib.order.complaint.guide.viewmodel.guide.MelmeTecViewModel
import cz.pridador.base.utils.form.model.data.Form
import designsystem.DesignComponents
import app.ui.compose2.NestedTitleNavItem
import mvi.MviUtils
import app.resource.LocalizedText
import app.ui.strings5.LocalizedStrings
import submit.FormSubmitUpdate
import resources.StringResources

class GuideScreenLambda(val viewModel: MelmeTecViewModel, val variant: Int) :
    (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (variant) {
            0 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                val changed = p2 as Int
                // Unit is returned on skip because the function type still needs a result.
                if (!composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                val title = StringResources.stringResource(LocalizedStrings.warrantyClaimGuide, composer)
                val viewModel = this.viewModel

                // The action is rebuilt only when the slot is empty or a different viewModel
                // instance arrives, so SectionCard keeps getting the same callback object across
                // recompositions.
                val helper = composer.changedInstance(viewModel)
                var rememberedValue = composer.rememberedValue()
                if (helper || rememberedValue === androidx.compose.runtime.Composer.Empty) {
                    rememberedValue = GuideIntentAction(viewModel, 3)
                    composer.updateRememberedValue(rememberedValue)
                }

                @Suppress("UNCHECKED_CAST")
                val onNavClick = rememberedValue as () -> Unit
                DesignComponents.SectionCard(NestedTitleNavItem(onNavClick, title), null, composer, 0, 6)
                return Unit
            }
            1 -> {
                // items may be null, but a null p2 fails the non-null cast to LocalizedText.
                val items = p1 as MelmeTecItems?
                val errorMessage = p2 as LocalizedText
                val update = GuideItemsUpdate(items, 23, errorMessage)
                return MviUtils.updateState(viewModel, update)
            }
            else -> {
                val attachments = p1 as Attachments
                val form = p2 as Form
                val viewModel = this.viewModel
                return MviUtils.updateState(viewModel, FormSubmitUpdate(form, viewModel, attachments, 7))
            }
        }
    }
}
