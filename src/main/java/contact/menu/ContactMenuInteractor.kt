/*
 * Produces the contact menu as a flow that emits a single keyed item list. It reads the user's
 * country from the current authorization state and fetches contacts from the repository. It maps
 * known contact ids to ContactMenuItem rows with their actions, adds an optional sales-network
 * row, and converts all of them into MenuItem.Button entries. Hungarian users also get two extra
 * buttons. The router and user repository are public so ContactMenuCommand can reach them through
 * this interactor.
 */
package contact.menu

import app.billing.labels.BillingLabels
import app.cache.KeyedItemList
import app.cache.toKeyedItemList
import app.contact.ContactMenuApiProvider
import app.contact.ContactRepository
import app.contact.Presenter
import app.contact.navigation.ContactMenuNavigationRouter
import app.contact.res.ContactDrawables
import app.country.Countries
import app.delivery.QuaviDexNavigationRouter
import app.lambdas.LambdaDispatcher
import navigation.reference.SideEffectNavReference
import app.resource.LocalizedText
import app.resources2.DrawableResources
import app.richtext.SingleFormattedTextResource
import app.router.auth.UserRepository
import cz.pridador.base.api.menu.api.model.data.MenuItem
import cz.pridador.base.api.user.common.api.model.AuthShared
import cz.pridador.base.api.user.common.api.model.Authorization
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

// contact menu class
internal class ContactMenuInteractor(
    private val contactRepository: ContactRepository,
    val contactMenuNavigationRouter: ContactMenuNavigationRouter,
    private val contactMenuApiProvider: ContactMenuApiProvider,
    val userCommonRepository: UserRepository,
    val quaviDexNavigationRouter: QuaviDexNavigationRouter
) : Presenter {

    /**
     * The flow is cold: each collection reads the authorization state once, fetches contacts again
     * and emits exactly one list, and a failing fetch propagates to the collector.
     */
    override fun menuFlow(): Flow< KeyedItemList<*>> = flow {
        val authorization = userCommonRepository.authorizationState.value
        val data = when (authorization) {
            is Authorization.Authorized -> authorization.data
            is Authorization.Unauthorized -> authorization.data
        }
        // Same assumption as in ContactMenuCommand: a non-AuthShared payload throws
        // ClassCastException here.
        val userCountryCode = (data as AuthShared).country
        // Only Hungarian users get the terms and email buttons, wired to MenuNavigationAction with
        // 0 and 1. Everyone else gets an empty list, so only contact-derived buttons appear.
        val list = if(userCountryCode == Countries.HUNGARY) {
            listOf(
                //terms
                MenuItem.Button(
                    title = SingleFormattedTextResource(BillingLabels.termsLabels, emptyList()),
                    description = null,
                    icon = ContactDrawables.terms,
                    tint = MenuItemColor.buttonGrayTint,
                    navigationReference = SideEffectNavReference(
                        MenuNavigationAction(this@ContactMenuInteractor, 0)
                    ),
                    showNavIcon = true,
                    testTag = "MenuContactTerms"
                ),
                //contact
                MenuItem.Button(
                    title = SingleFormattedTextResource(BillingLabels.contactEmailLabels, emptyList()),
                    description = LocalizedText.fromString("info@shop.example"),
                    icon = DrawableResources.mail,
                    tint = MenuItemColor.buttonLightGrayTint,
                    navigationReference = SideEffectNavReference(
                        MenuNavigationAction(this@ContactMenuInteractor, 1)
                    ),
                    showNavIcon = true,
                    testTag = "MenuContactEmail",
                )
            )
        } else { emptyList() }
        val contacts = contactRepository.fetchContacts()
        // Ids 1, 2, 4 and 6 get their own icon, tint and action. Any other id becomes a plain row
        // with title and text but no icon, tint or action, tagged MenuContactTitle.
        val contactItems = contacts.data.mapTo(ArrayList()) { contact ->
            when (contact.id) {
                // The contact-form row dispatches its article URL through ContactLinkAction with
                // 0. A null articleUrl leaves the row with no action.
                1 -> ContactMenuItem(
                    contact.title,
                    null,
                    contact.articleUrl?.let { ContactLinkAction(this@ContactMenuInteractor, it, 0) },
                    DrawableResources.mail,
                    MenuItemColor.contactBlueTint,
                    "MenuContactForm"
                )
                // The phone row shows the contact text as its description and dispatches the phone
                // number with ContactLinkAction 1. A null phone leaves it inert.
                2 -> ContactMenuItem(
                    contact.title,
                    contact.text,
                    contact.phone?.let { ContactLinkAction(this@ContactMenuInteractor, it, 1) },
                    DrawableResources.phone,
                    MenuItemColor.contactGreenTint,
                    "MenuContactPhone"
                )
                // Selector 0 sends ContactMenuCommand down its billing branch.
                4 -> ContactMenuItem(
                    contact.title,
                    null,
                    ContactMenuCommand(this@ContactMenuInteractor, contact, 0),
                    ContactDrawables.billing,
                    MenuItemColor.contactBrandTint,
                    "MenuContactBilling"
                )
                // Selector 1 reaches ContactMenuCommand's terms branch.
                6 -> ContactMenuItem(
                    contact.title,
                    contact.text,
                    ContactMenuCommand(this@ContactMenuInteractor, contact, 1),
                    ContactDrawables.terms,
                    MenuItemColor.contactGrayTint,
                    "MenuContactTerms"
                )
                else -> ContactMenuItem(
                    contact.title,
                    contact.text,
                    null,
                    null,
                    null,
                    "MenuContactTitle"
                )
            }
        }
        val salesNetworkAction = contacts.salesNetworkAction
        val salesName = salesNetworkAction?.name
        // The sales row exists only when both the action and its name are present. Otherwise
        // salesItem is null and is dropped below.
        val salesItem = if (salesNetworkAction != null && salesName != null) {
            ContactMenuItem(
                salesName,
                null,
                LambdaDispatcher(this@ContactMenuInteractor, salesNetworkAction, salesName, 27),
                DrawableResources.salesNetwork,
                null,
                "MenuContactSales"
            )
        } else { null }
        // Appending the nullable salesItem makes the list element type nullable, so mapNotNull
        // discards it when absent. A row without commandBlock becomes a button with no navigation
        // reference.
        val buttons = (contactItems + salesItem).mapNotNull { item ->
            item?.let {
                MenuItem.Button(
                    title = SingleFormattedTextResource(LocalizedText.fromString(it.title), emptyList()),
                    description = it.description?.let { description -> LocalizedText.fromString(description) },
                    icon = it.iconId,
                    tint = it.colorTint,
                    navigationReference = it.commandBlock?.let { block -> SideEffectNavReference(block) },
                    showNavIcon = true,
                    testTag = it.testTag,
                )
            }
        }
        // Contact buttons come before the Hungary-only buttons. For example, contacts 1 and 2 plus
        // a sales action for a Hungarian user give form, phone, sales, terms, email.
        emit(listOf(buttons, list).flatten().toKeyedItemList())
    }
}
