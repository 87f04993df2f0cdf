/*
 * Builds the navigation command for one contact menu entry when the entry is invoked. Selector 0
 * leads to billing and any other value leads to terms. For billing, the user's country, read from
 * the current authorization state, decides the result. Hungarian users get the router's
 * web-article command, and all others get a BillingInfoCommand built from the contact's text and
 * additional info.
 */
package contact.menu

import app.country.Countries
import cz.pridador.base.api.contact.api.model.data.BillingInfo
import cz.pridador.base.api.contact.api.model.data.Contact
import cz.pridador.base.api.contact.api.model.data.Terms
import cz.pridador.base.api.contact.api.model.data.TermsList
import cz.pridador.base.api.user.common.api.model.AuthShared
import cz.pridador.base.api.user.common.api.model.Authorization
import cz.pridador.base.contact.navigation.command.BillingInfoCommand
import cz.pridador.base.contact.navigation.command.TermsCommand
import cz.pridador.base.utils.navigation.command.NavCommand

internal class ContactMenuCommand(
    private val presenter: ContactMenuInteractor,
    private val contact: Contact,
    private val contactId: Int,
) : () ->  NavCommand {
    /**
     * contactId is a branch selector, not the contact's own id: the interactor passes 0 for the
     * billing contact and 1 for the terms contact.
     */
    override fun invoke(): NavCommand = when(contactId) {
        0 -> { // billing
            val authorization = presenter.userCommonRepository.authorizationState.value
            val data = when (authorization) {
                is Authorization.Authorized -> authorization.data
                is Authorization.Unauthorized -> authorization.data
            }
            // The cast assumes both authorization states carry AuthShared data, and it throws
            // ClassCastException if they do not.
            val userCountryCode = (data as AuthShared).country
            if(userCountryCode == Countries.HUNGARY) {
                //navigate to web
                presenter.contactMenuNavigationRouter.webArticle("https://www.shop.example/szamlazasi-informaciok-art10955.htm")
            } else {
                val model = BillingInfoCommand(BillingInfo(
                    contact.text,
                    contact.additionalInfo?.ic,
                    contact.additionalInfo?.dic,
                    contact.additionalInfo?.info
                ))
                model
            }
        }
        else -> { // terms
            // Each sub-item becomes a Terms of its title and url, and the whole list is wrapped
            // once in a TermsList, so an empty subItems list gives an empty TermsList.
            val model = TermsCommand(contact.subItems.map {
                Terms(
                    it.title,
                    it.url
                )
            }
                .let{
                    TermsList(
                        it
                    )
                })
            model
        }
    }
}
