/*
 * Turns a state and an argument into a new state for one of four screens, with the kind fixed at
 * construction choosing the branch. Three branches wrap the argument URL in WebParams and store
 * the command the navigator builds, as a web command or as a side effect. The kind 2 branch maps a
 * terms list into menu buttons. Both inputs arrive untyped, so a wrong state or argument type
 * fails with ClassCastException. So does a navigator that is not a WebCommandFactory in the URL
 * branches.
 */
package app.crosssell.effects

import app.cashback.PaymentMethodsState
import app.cache.toKeyedItemList
import app.contact.NavigationScreenState
import navigation.reference.SideEffectNavReference
import app.mvi.SuccessResult
import delayed.payment.proxy.ComposeLambdaDispatcher
import app.resource.LocalizedText
import app.text.formatted.FormattedText
import app.text.formatted.TextSpan
import app.text.of
import web.navigation.WebCommandFactory
import webnavigation.WebNavigationRouter
import app.webcontent.WebContentState
import cz.pridador.base.api.contact.api.model.data.TermsList
import cz.pridador.base.api.menu.api.model.data.MenuItem
import cz.pridador.base.api.web.navigation.model.WebParams

// Kind-tagged state reducers:
//   kind=0 -> opens the given URL full screen from the cross-sell state
//   kind=1 -> opens the given URL without navigation from the payment methods state
//   kind=2 -> builds the contact terms menu items
//   else   -> opens the given URL from the web content state
internal class ContentStateReducer(
    private val navigator: WebNavigationRouter,
    private val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(state: Any?, arg: Any?): Any? = when (kind) {
        // Only the screen style differs between the URL branches: full screen here,
        // WithoutNavigation(null) in kind 1, and the WebParams default in the else branch.
        0 -> (state as CrossSellViewState).copy(
            sideEffect = (navigator as WebCommandFactory).createWebCommand(
                WebParams(
                    WebParams.WebRequest.Load(arg as String),
                    WebParams.Style.Screen.FullScreen,
                )
            ),
        )
        1 -> (state as PaymentMethodsState).copy(
            webCommand = (navigator as WebCommandFactory).createWebCommand(
                WebParams(
                    WebParams.WebRequest.Load(arg as String),
                    WebParams.Style.Screen.WithoutNavigation(null),
                )
            ),
        )
        2 -> {
            val s = state as NavigationScreenState
            // Each term becomes one button whose click dispatcher is built from the navigator and
            // that term; every button shares the same id, and an empty terms list still yields a
            // success holding an empty list.
            val items = (arg as TermsList).terms.map { term ->
                MenuItem.Button(
                    title = FormattedText(LocalizedText.of(term.title), emptyArray<TextSpan>().toList(), 4),
                    onBlockClicked = SideEffectNavReference(ComposeLambdaDispatcher(navigator, 17, term)),
                    id = "MenuContactTerms",
                )
            }.toKeyedItemList()
            s.copy(menuItems = SuccessResult(items))
        }
        else -> (state as WebContentState).copy(
            webCommand = (navigator as WebCommandFactory).createWebCommand(
                WebParams(WebParams.WebRequest.Load(arg as String))
            ),
        )
    }
}
