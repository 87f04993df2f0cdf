/*
 * Handles one delivery choice by reading the current delivery-payment groups and selected payment
 * once each. It then takes one of three paths: select only the group, open a limited-delivery web
 * page or info screen, or store the chosen delivery together with follow-up navigation events.
 * Those events are built from the delivery's logistic rules and option: an info dialog, a
 * sub-delivery list, a QuaviDex command, address and time steps, and a web info screen. The
 * group-only and stored paths end by emitting the view model's result action. The limited-text
 * path emits the command handler's result instead.
 */
package app.delivery.payment2

import app.auth.storage.ActionDispatcher
import cz.pridador.base.api.address.delivery.navigation.model.AddressDeliverySelectionResult
import cz.pridador.base.api.address.delivery.navigation.model.AddressDeliveryStep
import cz.pridador.base.api.address.delivery.navigation.model.asNextStage
import cz.pridador.base.api.delivery.personal.navigation.model.data.DelPayOption
import cz.pridador.base.api.delivery.personal.navigation.model.data.DelPayOptions
import cz.pridador.base.api.delivery.personal.navigation.model.data.QuaviDexParams
import cz.pridador.base.api.web.navigation.model.WebParams
import cz.pridador.base.lib.delivery.personal.navigation.command.ShowDeliveryOptionsForResultNavCommand
import cz.pridador.base.lib.deliverypayment.model.data.group.AdditionalEvent
import cz.pridador.base.lib.deliverypayment.model.data.group.DeliveryPaymentGroups
import cz.pridador.base.lib.deliverypayment.model.data.group.SelectedDelivery
import cz.pridador.base.utils.repository.model.data.ResourceState
import dk0.DeliveryTexts
import app.mvi.BaseViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

class DeliverySelectionCollector(
    private val flow: DeliverySelectionFlow,
    private val selection: SelectedDeliveryAndGroupId,
) {

    /**
     * first() suspends until each repository flow has a value and reads only that one value. The
     * null-delivery check runs before the load check, so choosing just a group works even when the
     * groups are not loaded.
     */
    suspend operator fun invoke(flowCollector: FlowCollector<Any?>) {
        val dispatcher = flow.viewModelDispatcher
        val repository = flow.repository

        val state = repository.deliveryPaymentGroups.first()
        val selectedPayment = repository.selectedDeliveryPayment.first()
        val selectable = selection.delivery
        val deliveryGroupId = selection.deliveryGroup.deliveryGroupId

        // No delivery chosen: only the group id is stored, and no follow-up events are built.
        if (selectable == null) {
            repository.selectDeliveryGroup(deliveryGroupId)

            emitResult(flowCollector, dispatcher)

            return
        }

        // The exception message names the actual state class so the failing state is visible.
        if (state !is ResourceState.Success) {
            throw Exception("DeliveryPayment groups not loaded, state is: ${state::class.simpleName}")
        }

        // The cast assumes Success carries DeliveryPaymentGroups; any other data type throws
        // ClassCastException.
        val deliveryPaymentGroups = state.data as DeliveryPaymentGroups
        val deliveryGroup = deliveryPaymentGroups
            .deliveryGroups
            .find {
                it.deliveryGroupId == deliveryGroupId
            }

        // An unknown group id and an unknown delivery id both end in this same exception.
        val delivery = deliveryGroup
            ?.deliveries
            ?.find {
                it.id == selectable.id
            } ?: throw Exception("Delivery in group for not found")

        // A delivery with a limited text opens its article or text instead of being selected
        val limitedTextArticleUrl = delivery.limitedTextArticleUrl
        val limitedText = delivery.limitedText
        // The article URL takes priority over the text, so a delivery with both opens the
        // full-screen page and the text is not shown.
        val nextStepCommand = if (!limitedTextArticleUrl.isNullOrEmpty()) {
            flow.webNavigationRouter.webCommand(
                WebParams(
                    WebParams.WebRequest.Load(limitedTextArticleUrl),
                    WebParams.Style.Screen.FullScreen,
                )
            )
        } else if (!limitedText.isNullOrEmpty()) {
            flow.webNavigationRouter.infoCommand(DeliveryTexts.limitedDeliveryInfoTitle, limitedText, null)
        } else {
            null
        }

        // Returning here leaves the repository selection unchanged.
        if (nextStepCommand != null) {
            flowCollector.emit(flow.commandHandler.invoke(nextStepCommand))
            return
        }

        val selectedDeliveryAndPayment = SelectedDelivery(
            deliveryGroupId = deliveryGroupId,
            deliveryId = selectable.id,
        )

        val navigator = DeliveryPaymentNavigator(flow.dialogRouter, flow.webNavigationRouter)

        val quaviDex = with(flow.quaviDexRouter) {
            // This parses as option == null || (!branch && !parcelShop), so with canPickBranch
            // false and canPickParcelShop true a QuaviDex command is still built.
            if (delivery.deliveryOption == null ||
                delivery.deliveryLogisticRules?.canPickBranch != true &&
                delivery.deliveryLogisticRules?.canPickParcelShop != true
            ) {
                null
            } else {
                getRouterCommand(QuaviDexParams(form = delivery.deliveryOption.form))
                    .let { command ->
                        AdditionalEvent.QuaviDex(
                            command = command,
                            deliveryGroupId = deliveryGroupId,
                            parcelUuid = delivery.id,
                        )
                    }
            }
        }

        // The children are deliveries of the same group whose parentId equals the selected
        // delivery's id; the result is null when the group has no deliveries list.
        val subDeliveries = deliveryGroup.deliveries?.filter { potentialParent ->
            potentialParent.parentId != null && potentialParent.parentId == delivery.id
        }

        // The rules check is true when the rules are null, because null != false. The sub-delivery
        // list is therefore built only when the rules exist with branch and parcel-shop both
        // false, the app link is not the big-size one, time picking is not paired with an option,
        // and at least one child exists.
        val branchDelivery = if (delivery.deliveryLogisticRules
                ?.let { it.canPickBranch || it.canPickParcelShop } != false ||
            delivery.deliveryOption?.appLink == "bigSizeDeliveryAddressSelection" ||
            (delivery.deliveryOption != null && delivery.deliveryLogisticRules?.canPickDeliveryTime == true) ||
            subDeliveries.isNullOrEmpty()
        ) {
            null
        } else {
            with(flow.quaviDexRouter) {
                DelPayOptions(
                    deliveryTitle = delivery.name,
                    list = subDeliveries.mapIndexed { index, d ->
                        DelPayOption(
                            id = d.id,
                            text = d.name,
                            price = d.price,
                            selected = index == 0,
                            active = true,
                            subtitle = d.subTitle.orEmpty(),
                            url = d.articleUrl,
                            label = d.legend,
                        )
                    },
                )
                    .let { delPayOptions ->
                        ShowDeliveryOptionsForResultNavCommand(delPayOptions)
                            .let { command ->
                                AdditionalEvent.DelPayOption(
                                    deliveryCommand = command,
                                    deliveryGroupId = deliveryGroupId,
                                )
                            }
                    }
            }
        }

        // Only the big-size app link yields the four address steps (select, confirm, variants,
        // hour). Any other link, or a null option, gives null.
        val addressParams = when (delivery.deliveryOption?.appLink) {
            "bigSizeDeliveryAddressSelection" -> delivery.deliveryOption?.let { deliveryOption ->
                listOf(
                    AddressDeliveryStep.Params.SelectAddress(
                        form = deliveryOption.form,
                        deliveryZipCode = selectedPayment.deliveryZipCode,
                    ),
                    AddressDeliveryStep.Params.ConfirmAddress(
                        priceAmount = null,
                        priceCurrency = null,
                        allowConfirmSuggestedAddress = null,
                        addressParams = null,
                        addressForm = null,
                        title = null,
                        description = null,
                    ),
                    AddressDeliveryStep.Params.Variants(address = null),
                    AddressDeliveryStep.Params.Hour(address = null),
                )
            }

            else -> null
        }
        // A time step requires both the canPickDeliveryTime rule and a delivery option, because it
        // uses the option's form.
        val timeParams = if (
            delivery.deliveryLogisticRules?.canPickDeliveryTime == true &&
            delivery.deliveryOption != null
        ) {
            listOf(
                AddressDeliveryStep.Params.Time(
                    form = delivery.deliveryOption.form,
                    deliveryCity = selectedPayment.deliveryCity,
                    deliveryZipCode = selectedPayment.deliveryZipCode,
                )
            )
        } else {
            null
        }

        // Address steps come before the time step in the flattened list. When asNextStage returns
        // null, no address event is added.
        val addressDelivery = listOfNotNull(addressParams, timeParams)
            .flatten()
            .asNextStage(AddressDeliverySelectionResult.Ok())
            ?.let { step ->
                flow.deliveryTimeRouter.getRouterCommand(step)
                    .let { command ->
                        AdditionalEvent.AddressDelivery(
                            delivery = command,
                            deliveryGroupId = deliveryGroupId,
                        )
                    }
            }

        // Null entries are dropped, and the rest stay in this order: info dialog, sub-delivery
        // list, QuaviDex, address, web info.
        val additionalEvents = listOfNotNull(
            navigator.createInfoDialog(delivery)?.let { AdditionalEvent.DefaultNavCommand(it) },
            branchDelivery,
            quaviDex,
            addressDelivery,
            navigator.createWebInfo(delivery, deliveryPaymentGroups)?.let { AdditionalEvent.DefaultNavCommand(it) },
        )

        // The selection and its events are stored before the result is emitted.
        repository.selectDelivery(selectedDeliveryAndPayment, additionalEvents)

        emitResult(flowCollector, dispatcher)
    }

    // Emits the view model's result action once the selection is stored
    private suspend fun emitResult(flowCollector: FlowCollector<Any?>, dispatcher: ActionDispatcher) {
        // The cast assumes the dispatcher's payload is a BaseViewModel; anything else throws
        // ClassCastException.
        flowCollector.emit((dispatcher.payload as BaseViewModel<*>).resultAction)
    }
}
