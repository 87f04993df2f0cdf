/*
 * Draws one of thirty button or screen slots, each using the stored function as its click
 * callback; the case index fixed at construction picks the slot. Each call casts the first
 * argument to the active Composer. The longer branches test the changed bitmask themselves and
 * either emit their content or skip to the end of the group. The short branches forward to another
 * composable with a recomputed flag. Nothing is kept between calls except the two constructor
 * values.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.productdetail.ui

import app.cart.collect.runInComposer
import app.alza.button.Button
import app.alza.button.ButtonStyle
import app.alza.button.OnlyText
import app.alza.button.ResIdImage
import app.alza.button.StartImage
import app.buyback.ui.BuybackComposables
import androidx.compose.runtime.Composer
import app.ui.compose2.ActionButtons
import app.ui.compose2.ConfirmationScreens
import app.comparison.viewmodel.ComparisonComposablesKt
import cart.content.ui.CartContentScreen
import app.cart.messages.CartMessages
import discussion.ui.DiscussionScreens
import discussion.ui.DiscussionWriteScreenKt
import app.subscription.ActivationWaitingScreens
import app.subscription.SubscriptionUiComponents
import app.util.CallbackComposables
import app.ui.strings.UiStrings
import app.crosssell.ui.CrossSellComposablesKt
import app.obroren.VerifiedUserComponentsKt
import app.inbox.InboxComposablesKt
import app.form.bindings.NewsScreens
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import app.resources2.DrawableResources
import account.address.edit.DeliveryAddressComposablesKt
import dynamicform.ui.DynamicFormAttachmentKt
import app.ui.strings.CrossSellStrings
import app.ui.strings.DialogStrings
import app.ui.strings.UsedProductStrings
import resources.StringResources
import cz.pridador.base.lib.cart.common.model.resources.CartCommonTranslations
import java.util.Locale
import androidx.compose.ui.unit.dp

/**
 * Composable slots that take [dependency] as their click callback; [caseIndex] picks the slot.
 * Slots that read the changed flags skip their content when the composer allows it.
 */
class ComposableContent(
    dependency: Function0<*>,
    unused: Int,
    caseIndex: Int,
) : Function2<Any?, Any?, Unit> {
    /**
     * Read only by invoke to choose the branch; values above 28 or below 0 use the final
     * close-button branch.
     */
    val caseIndex = caseIndex
    /**
     * Passed unchanged to each branch as the click action; this class never reads its return
     * value.
     */
    val dependency: Function0<*> = dependency

    /**
     * Lets callers give the index first; the middle argument is fixed at 0 and is never stored.
     */
    constructor(caseIndex: Int, dependency: Function0<*>) : this(dependency, 0, caseIndex)

    /**
     * Two calling conventions are mixed. Most cases cast p1 to Composer, ignore p2, and pass
     * updateChangedFlags(1) so the callee recomputes its own change state. The cases that read p2
     * as the changed bitmask cast p1 to Composer and use it to decide whether to draw or skip.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        // The branch is fixed for each instance, so the same instance draws the same slot on every
        // recomposition.
        when (caseIndex) {
            0 -> {
                p1 as Composer
                // Passing 1 sets the lowest changed bit before the flag goes to the callee. The
                // forwarding branches never read p2, so a caller may pass any value there.
                val changedFlags = androidx.compose.runtime.updateChangedFlags(1)
                ProductDetailComposables.buybackCard(
                    dependency,
                    p1,
                    changedFlags
                )
            }
            1 -> {
                p1 as Composer
                val changedFlags = androidx.compose.runtime.updateChangedFlags(1)
                ProductDetailComposables.showEmployeePriceInfo(
                    dependency, p1,
                    changedFlags
                )
            }
            2 -> {
                p1 as Composer
                val changedFlags = androidx.compose.runtime.updateChangedFlags(1)
                ComparisonComposablesKt.ComparisonTryAgainContent(
                    dependency, p1,
                    changedFlags
                )
            }
            3 -> {
                p1 as Composer
                val it = androidx.compose.runtime.updateChangedFlags(1)
                // Branches 3 to 6 choose among four action-button variants that share the same
                // callback-only signature.
                ActionButtons.paddedActionButton(dependency, p1, it)
            }
            4 -> {
                p1 as Composer
                val it = androidx.compose.runtime.updateChangedFlags(1)
                ActionButtons.iconActionButton(dependency, p1, it)
            }
            5 -> {
                p1 as Composer
                val it = androidx.compose.runtime.updateChangedFlags(1)
                ActionButtons.secondaryActionButton(
                    dependency,
                    p1, it
                )
            }
            6 -> {
                p1 as Composer
                val it = androidx.compose.runtime.updateChangedFlags(1)
                ActionButtons.primaryActionButton(dependency, p1, it)
            }
            7 -> {
                p1 as Composer
                val it = androidx.compose.runtime.updateChangedFlags(1)
                BuybackComposables.ReloadButton(dependency, p1, it)
            }
            8 -> {
                // The cast to Int fails if the caller passes anything else, so instances using
                // this index must follow the changed-bitmask convention.
                val changed = p2 as Int
                val composer = p1 as Composer
                // Worked case: changed = 2 gives (2 and 3) = 2, so the parameters count as
                // unchanged and the composer may skip. changed = 0 or 1 gives true, and the cancel
                // button is drawn. The second argument keeps only bit 0.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1))
                    // The label is looked up from the dialog strings through the composer, so the
                    // lookup happens only when the button is drawn.
                    ConfirmationScreens.showCancelButton(
                        null, dependency,
                        StringResources.getString(DialogStrings.cancelLabel, composer),
                        composer, 0, 1
                    )
                else composer.skipToGroupEnd()
            }
            9 -> {
                p1 as Composer
                val it = androidx.compose.runtime.updateChangedFlags(1)
                DynamicFormAttachmentKt.ActionIconButton(
                    dependency,
                    p1, it
                )
            }
            10 -> {
                p1 as Composer
                val it = androidx.compose.runtime.updateChangedFlags(1)
                // Uses the activation-waiting action button; branch 11 forwards to the
                // subscription components' reload button in the same way.
                ActivationWaitingScreens.ActionButton(
                    dependency, p1, it
                )
            }
            11 -> {
                p1 as Composer
                val it = androidx.compose.runtime.updateChangedFlags(1)
                SubscriptionUiComponents.ReloadButton(
                    dependency, p1,
                    it
                )
            }
            12 -> {
                p1 as Composer
                val it = androidx.compose.runtime.updateChangedFlags(1)
                DiscussionScreens.EmptyState(dependency, p1, it)
            }
            13 -> {
                p1 as Composer
                val it = androidx.compose.runtime.updateChangedFlags(1)
                DiscussionScreens.ErrorContent(dependency, p1, it)
            }
            14 -> {
                p1 as Composer
                val it = androidx.compose.runtime.updateChangedFlags(1)
                DiscussionWriteScreenKt.SuccessAnimation(
                    dependency,
                    p1, it
                )
            }
            15 -> {
                val changed = p2 as Int
                val composer = p1 as Composer
                if (composer.shouldExecute((changed and 3) != 2, changed and 1))
                    // Draws the same address button as the next branch. Here the caller's bitmask
                    // decides whether to skip, and a literal 0 goes to the callee instead of a
                    // recomputed flag.
                    DeliveryAddressComposablesKt.addAddressButton(
                        dependency,
                        composer, 0
                    )
                else composer.skipToGroupEnd()
            }
            16 -> {
                p1 as Composer
                val it = androidx.compose.runtime.updateChangedFlags(1)
                // Unlike branch 15, this branch never tests the bitmask and always forwards with
                // the recomputed flag.
                DeliveryAddressComposablesKt.addAddressButton(dependency, p1, it)
            }
            17 -> {
                p1 as Composer
                val it = androidx.compose.runtime.updateChangedFlags(1)
                InboxComposablesKt.FinishDialog(dependency, p1, it)
            }
            18 -> {
                p1 as Composer
                val it = androidx.compose.runtime.updateChangedFlags(1)
                NewsScreens.ContentBox(dependency, p1, it)
            }
            19 -> {
                val changed = p2 as Int
                val composer = p1 as Composer
                if (composer.shouldExecute((changed and 3) != 2, changed and 1))
                    // The cross-sell continue button takes its label first, then the callback and
                    // false. As in the other skip-aware branches, the label is looked up only when
                    // the button is drawn.
                    CrossSellComposablesKt.crossSellContinueButton(
                        StringResources.getString(CrossSellStrings.continueLabel, composer),
                        dependency, false, composer, 0, 4
                    )
                else composer.skipToGroupEnd()
            }
            20 -> {
                val changed = p2 as Int
                val composer = p1 as Composer
                // A full-width secondary button with 12 dp vertical padding and a plus-circle
                // image placed before its label; the test tag lets UI tests find it.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) runInComposer(composer) { Button(Modifier.fillMaxWidth(1.0f).padding(vertical = 12.dp), dependency, ButtonStyle.SECONDARY, StartImage(
                        ResIdImage(
                            DrawableResources.icPlusCircle.getResId(), null, 0.0f,
                            0.0f, 30
                        ),
                        StringResources.getString(UiStrings.addZipLabel, composer), null, false, 28
                    ), testTag = "AddZipButton") } else composer.skipToGroupEnd()
            }
            21 -> {
                val changed = p2 as Int
                val composer = p1 as Composer
                // Same pattern as the previous branch, but with 8 dp vertical padding and a
                // text-only label.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) runInComposer(composer) { Button(Modifier.fillMaxWidth(1.0f).padding(vertical = 8.dp), dependency, ButtonStyle.SECONDARY, OnlyText(
                        0, 30,
                        StringResources.getString(UiStrings.galsaLixConfirmLabel, composer), null
                    ), testTag = "GalsaLixConfirmButton") } else composer.skipToGroupEnd()
            }
            22 -> {
                val changed = p2 as Int
                val composer = p1 as Composer
                if (composer.shouldExecute((changed and 3) != 2, changed and 1))
                    // The callback is the second argument, after false, and the composer is passed
                    // in directly rather than through runInComposer.
                    VerifiedUserComponentsKt.BankIdButton(
                        false, dependency, 0, composer, 2
                    )
                else composer.skipToGroupEnd()
            }
            23 -> {
                val changed = p2 as Int
                val composer = p1 as Composer
                // Tertiary style with no padding; the button only spans the full width.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) runInComposer(composer) { Button(Modifier.fillMaxWidth(1.0f), dependency, ButtonStyle.TERTIARY, OnlyText(
                        0, 30,
                        StringResources.getString(UiStrings.delayedPaymentFailedCloseLabel, composer), null
                    ), testTag = "DelayedPaymentFailedCloseButton") } else composer.skipToGroupEnd()
            }
            24 -> {
                p1 as Composer
                val it = androidx.compose.runtime.updateChangedFlags(1)
                CallbackComposables.CallbackButton(
                    dependency, p1,
                    it
                )
            }
            25 -> {
                p1 as Composer
                val it = androidx.compose.runtime.updateChangedFlags(1)
                // Draws through runInComposer instead of calling a composable with a composer and
                // flag, so the cart content receives only the callback.
                runInComposer(p1) { CartContentScreen.FullWidthContent(dependency) }
            }
            26 -> {
                val changed = p2 as Int
                val composer = p1 as Composer
                if (composer.shouldExecute((changed and 3) != 2, changed and 1))
                    // Unlike the cancel buttons, the confirm button takes its label before the
                    // callback, with a leading 0 and a trailing false.
                    ConfirmationScreens.showConfirmButton(
                        0,
                        StringResources.getString(CartCommonTranslations.labelCartContinue, composer),
                        dependency, null, composer, false
                    )
                else composer.skipToGroupEnd()
            }
            27 -> {
                val changed = p2 as Int
                val composer = p1 as Composer
                if (composer.shouldExecute((changed and 3) != 2, changed and 1))
                    // Same call as branch 8 but with the cart close text, so the two branches
                    // differ only in their string resource.
                    ConfirmationScreens.showCancelButton(
                        null, dependency,
                        StringResources.getString(CartCommonTranslations.labelClose, composer),
                        composer, 0, 1
                    )
                else composer.skipToGroupEnd()
            }
            28 -> {
                val changed = p2 as Int
                val composer = p1 as Composer
                // No style argument is given, so Button's default style applies; apart from that,
                // only the label and test tag differ from the other text buttons.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) runInComposer(composer) { Button(Modifier.fillMaxWidth(1.0f), dependency, content = OnlyText(
                        0, 30,
                        StringResources.getString(CartMessages.buyAvailableOnly, composer), null
                    ), testTag = "SaveAndBuyRestButton") } else composer.skipToGroupEnd()
            }
            else -> {
                val changed = p2 as Int
                val composer = p1 as Composer
                // uppercase with Locale.ROOT makes the capitals independent of the device
                // language; for example, under a Turkish locale an i still never becomes a dotted
                // capital.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) runInComposer(composer) { Button(Modifier.fillMaxWidth(1.0f), dependency, ButtonStyle.FLAT_TERTIARY, OnlyText(
                        0, 30,
                        StringResources.getString(UsedProductStrings.closeLabel, composer).uppercase(Locale.ROOT),
                        null
                    ), testTag = "UsedProductCloseButton") } else composer.skipToGroupEnd()
            }
        }
    }
}
