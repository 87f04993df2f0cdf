package cz.pridador.base.contact.viewmodel.terms

import app.mvi.Request
import cz.pridador.base.api.contact.api.model.data.TermsList
import navigation.reference.NavigationReference

/**
 * Requests sent by the terms screen: its opening with the terms to list, the toolbar arrow, and
 * a click on one term's button carrying that button's navigation.
 */
sealed class TermsIntent : Request {
    data class OnViewInitialized(val terms: TermsList) : TermsIntent()
    object OnToolbarArrowClicked : TermsIntent()
    data class OnItemClicked(val navigationReference: NavigationReference) : TermsIntent()
}
