/*
 * Fills a Compose lazy list for one of four screens, or builds a web view, depending on `kind`.
 * Each secondary constructor fixes `kind` and packs its typed arguments into the same generic
 * fields. `invoke` then casts those fields back to the types that constructor took, so a field's
 * meaning depends on `kind`. For kinds 0, 2, 3 and 4 the argument must be a `LazyListScope`; items
 * are registered on it in a fixed order and `Unit` is returned. For kind 1 the argument is
 * ignored, and a newly configured web view is returned after its controller is stored and
 * reported.
 */
package app.buyback.ui

import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import androidx.compose.ui.platform.SoftwareKeyboardController
import box2box.ContinueButtonContent
import box2box.RecipientItemContent
import contenttypes.ContentTypeSelector
import cz.pridador.base.api.catalog.api.model.data.Whisperer
import cz.pridador.base.lib.box2box.model.recipient.data.Box2BoxRecipientItems
import cz.pridador.base.lib.buyback.model.userinfo.data.BuybackUserInfoItems
import cz.pridador.base.shoppinglist.model.data.ShoppingListTab
import emptystate.EmptyStateContent
import forms.FormItemContent
import forms.PhoneFieldContent
import headers.ProductsHeaderContent
import input.InputHandler
import keys.KeySelector
import launchers.LauncherCallback
import lazylists.IndexedKey
import listitems.ErrorContent
import listitems.ListIndexFunction
import app.mvi.ErrorResult
import app.mvi.EmptyDataHolder
import app.mvi.SuccessResult
import app.mvi.PrilaNorEmpty
import recipients.RecipientSingletons
import selectors.IndexedSelector
import selectors.ItemSelector
import shoppinglistdata.ShoppingListProducts
import shoppinglistui.ProductItemContent
import shoppinglistui.ShoppingListSingletons
import stable.StableLists
import webcallbacks.ScrollChangedListener
import webclient.PageCallbacks
import webview.ScrollableWebView
import webview.WebViewChromeClient
import webview.WebViewController
import whisperer.WhispererItemContent
import whisperer.WhispererSectionContent
import whisperer.WhispererSingletons

/**
 * Builds the lazy list content of the buyback user info, the whisperer suggestions,
 * the box2box recipient form or a shopping list tab, or creates the web view; [kind] selects which.
 */
class ListContentLambda private constructor(
    val kind: Int,
    val item: Any?,
    val bindingB: Function1<Any?, Any?>?,
    val bindingC: Function1<Any?, Any?>?,
    val extraE: Any?,
    val callbackF: Function<*>?,
    val callbackG: Any?,
    val callbackH: Any?,
    val slotI: Any?,
    val slotJ: Any?,
    val slotK: Any?
) : Function1<Any?, Any?> {

    /**
     * Whisperer variant, kind 2. `slotI` and `slotJ` carry two arrangements and `slotK` the query
     * text. `bindingB`, `bindingC`, `extraE`, `callbackF`, `callbackG` and `callbackH` become the
     * handlers of user phrases and phrases, products, categories, producers, articles, and the
     * all-results action, in that order. The primary constructor is private, so these five
     * constructors are the only way to set `kind`; this keeps the casts in `invoke` consistent
     * with what was stored.
     */
    constructor(item: Whisperer, slotI: androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical, slotJ: androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical, slotK: String, bindingB: Function1<Any?, Any?>, bindingC: Function1<Any?, Any?>, extraE: Function1<Any?, Any?>, callbackF: Function1<Any?, Any?>, callbackG: Function1<Any?, Any?>, callbackH: Function1<Any?, Any?>) : this(2, item, bindingB, bindingC, extraE, callbackF, callbackG, callbackH, slotI, slotJ, slotK)
    /**
     * Box2Box recipient variant, kind 3. The keyboard controller goes into `callbackG`, the
     * `s3.m_2` value into `callbackH`, the view into `slotI`, the input handler into `slotJ`, and
     * the continue action into `slotK`. `callbackF` is the handler given to each
     * previous-recipient row.
     */
    constructor(item: Box2BoxRecipientItems, bindingB: Function1<Any?, Any?>, bindingC: Function1<Any?, Any?>, extraE: Function1<Any?, Any?>, callbackG: SoftwareKeyboardController, callbackH: s3.m_2, slotI: View, slotJ: InputHandler, slotK: Function0<Any?>, callbackF: Function1<Any?, Any?>) : this(3, item, bindingB, bindingC, extraE, callbackF, callbackG, callbackH, slotI, slotJ, slotK)
    /**
     * Buyback user info variant, kind 0. Every slot holds a one-argument function. `callbackG`,
     * `callbackH`, `slotI` and `slotJ` all go to the company info block, and `slotK` goes to the
     * footer item.
     */
    constructor(item: BuybackUserInfoItems, bindingB: Function1<Any?, Any?>, bindingC: Function1<Any?, Any?>, extraE: Function1<Any?, Any?>, callbackF: Function1<Any?, Any?>, callbackG: Function1<Any?, Any?>, callbackH: Function1<Any?, Any?>, slotI: Function1<Any?, Any?>, slotJ: Function1<Any?, Any?>, slotK: Function1<Any?, Any?>) : this(0, item, bindingB, bindingC, extraE, callbackF, callbackG, callbackH, slotI, slotJ, slotK)
    /**
     * Shopping list variant, kind 4. `slotI` is the no-argument action of the empty state, and
     * `slotJ` and `slotK` are two-argument functions handed to each product row. `callbackH` is
     * used only by the error item.
     */
    constructor(item: ShoppingListTab, slotI: Function0<Any?>, bindingB: Function1<Any?, Any?>, slotJ: Function2<Any?, Any?, Any?>, slotK: Function2<Any?, Any?, Any?>, bindingC: Function1<Any?, Any?>, extraE: Function1<Any?, Any?>, callbackF: Function1<Any?, Any?>, callbackG: Function1<Any?, Any?>, callbackH: Function1<Any?, Any?>) : this(4, item, bindingB, bindingC, extraE, callbackF, callbackG, callbackH, slotI, slotJ, slotK)
    /**
     * Web view variant, kind 1. `callbackF` and `callbackG` are factories for the two web clients,
     * and `callbackH` receives the created view and its controller. `slotI`, `slotJ` and `slotK`
     * hold the scroll state, the `e.k_2` value and the state that receives the controller.
     */
    constructor(item: d.m_2, extraE: androidx.compose.foundation.layout.BoxWithConstraintsScope, callbackF: Function0<Any?>, callbackG: Function0<Any?>, bindingB: Function1<Any?, Any?>, bindingC: Function1<Any?, Any?>, callbackH: Function2<Any?, Any?, Any?>, slotI: androidx.compose.runtime.MutableFloatState, slotJ: e.k_2, slotK: androidx.compose.runtime.MutableState<*>) : this(1, item, bindingB, bindingC, extraE, callbackF, callbackG, callbackH, slotI, slotJ, slotK)

    /**
     * The casts to generic function and state types cannot be checked at run time because of type
     * erasure, hence the suppression.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(argument: Any?): Any? {
        // The constructors produce only 0 to 4, so the final branch is reached by kind 4.
        return when (kind) {
            0 -> { // Buyback user info form
                val userInfo = item as BuybackUserInfoItems
                // Kind 0 must be invoked with a `LazyListScope`; any other argument fails here
                // with a `ClassCastException`.
                val columnScope = argument as androidx.compose.foundation.lazy.LazyListScope

                // The first three keyed items all render the same `userInfo` through
                // `BuybackInfoContent`, told apart only by the variant numbers 0, 1 and 2.
                columnScope.item("productInfo", null, androidx.compose.runtime.internal.composableLambdaInstance(994519060, true, BuybackInfoContent(userInfo, 0)))
                columnScope.item("priceInfo", null, androidx.compose.runtime.internal.composableLambdaInstance(-1126407107, true, BuybackInfoContent(userInfo, 1)))
                // A fixed content object added with a null key, so Compose keys this item by its
                // position rather than by a stable key.
                columnScope.item(null, null, BuybackUserInfoSingletons.afterPriceInfo)
                columnScope.item("title", null, androidx.compose.runtime.internal.composableLambdaInstance(1341721467, true, BuybackInfoContent(userInfo, 2)))
                columnScope.item(null, null, BuybackUserInfoSingletons.afterTitle)

                // Each form field appears only when its value is non-null; a null name simply
                // leaves out the "name" item, and the following items shift up.
                val name = userInfo.name
                if (name != null) {
                    val nameContent = NameFieldContent(name, bindingB, 0)
                    columnScope.item("name", null, androidx.compose.runtime.internal.composableLambdaInstance(1814016341, true, nameContent))
                }

                val email = userInfo.email
                if (email != null) {
                    // Email goes through the generic `FormItemContent` with `bindingC`, while the
                    // name uses its own `NameFieldContent` with `bindingB`.
                    val emailContent = FormItemContent(email, bindingC, 22)
                    columnScope.item("email", null, androidx.compose.runtime.internal.composableLambdaInstance(1897075362, true, emailContent))
                }

                val phone = userInfo.phone
                if (phone != null) {
                    // The phone field receives the whole `userInfo` in addition to the phone
                    // value, along with the handlers stored in `extraE` and `callbackF`.
                    val phoneContent = PhoneFieldContent(
                        phone,
                        userInfo,
                        extraE as Function1<Any?, Any?>,
                        callbackF as Function1<Any?, Any?>,
                        6
                    )
                    columnScope.item("phone", null, androidx.compose.runtime.internal.composableLambdaInstance(-1051672040, true, phoneContent))
                }

                // Company info is shown only when all four of its values are present
                val userCompanyInfoFilled = userInfo.isUserCompanyInfoFilled
                if (userCompanyInfoFilled != null) {
                    val vatPayer = userInfo.isVatPayer
                    if (vatPayer != null) {
                        val identificationNumber = userInfo.identificationNumber
                        if (identificationNumber != null) {
                            val taxIdentificationNumber = userInfo.taxIdentificationNumber
                            if (taxIdentificationNumber != null) {
                                // Reached only after the four nested null checks; the non-null
                                // values are passed directly, so the content does not need to
                                // re-check them.
                                val companyInfoContent = CompanyInfoContent(
                                    userCompanyInfoFilled,
                                    vatPayer,
                                    userInfo,
                                    identificationNumber,
                                    taxIdentificationNumber,
                                    callbackG as Function1<Any?, Any?>,
                                    callbackH as Function1<Any?, Any?>,
                                    slotI as Function1<Any?, Any?>,
                                    slotJ as Function1<Any?, Any?>,
                                    0
                                )
                                columnScope.item("companyInfo", null, androidx.compose.runtime.internal.composableLambdaInstance(835021827, true, companyInfoContent))
                            }
                        }
                    }
                }

                // These closing items are added whatever fields were present. With every optional
                // field null, the list still holds the three info items, the title, the spacers,
                // the footer and the last item.
                columnScope.item(null, null, BuybackUserInfoSingletons.afterCompanyInfo)
                // The footer takes the whole `userInfo` with the `slotK` handler, using variant 23
                // of `FormItemContent`.
                val footerContent = FormItemContent(userInfo, slotK as Function1<Any?, Any?>, 23)
                columnScope.item(null, null, androidx.compose.runtime.internal.composableLambdaInstance(748947032, true, footerContent))
                columnScope.item(null, null, BuybackUserInfoSingletons.lastItem)
                // As a `Function1`, the list-building branches return `Unit`; only kind 1 returns
                // a value.
                Unit
            }
            1 -> { // Web view factory
                val activity = item as d.m_2
                val constraints = extraE as androidx.compose.foundation.layout.BoxWithConstraintsScope
                val clientFactory = callbackF as Function0<Any?>
                val chromeClientFactory = callbackG as Function0<Any?>
                val onCreated = callbackH as Function2<Any?, Any?, Any?>
                val scrollState = slotI as androidx.compose.runtime.MutableFloatState
                val launcher = slotJ as e.k_2
                val controllerState = slotK as androidx.compose.runtime.MutableState<Any?>

                // A new web view is created on every invocation, and the invocation argument is
                // not read in this branch.
                val webView = ScrollableWebView(activity, null, 0, 0)
                // Allowing focus in touch mode lets the view take focus from a tap, not only from
                // key navigation.
                webView.isFocusableInTouchMode = true
                // Casting the constraints scope to `r1.z_2` throws if a different implementation
                // was passed to the constructor.
                val constraintsScope = constraints as r1.z_2
                // Each dimension is MATCH_PARENT when the matching check on `constraintsScope.b`
                // is true, otherwise WRAP_CONTENT. For example, `g` true and `f` false gives
                // layout params of (MATCH_PARENT, WRAP_CONTENT).
                val width = if (l5.a_2.g(constraintsScope.b)) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
                val height = if (l5.a_2.f(constraintsScope.b)) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
                webView.layoutParams = ViewGroup.LayoutParams(width, height)
                // Scroll changes of the view are passed to a listener that holds `scrollState`, so
                // Compose code reading that float state sees the web page's scrolling.
                webView.setOnScrollChangedCallback(ScrollChangedListener(scrollState))

                // The factories are called on each creation and must return a `WebViewClient` and
                // a `WebViewChromeClient`; any other type fails the cast.
                val client = clientFactory.invoke() as WebViewClient
                val chromeClient = chromeClientFactory.invoke() as WebViewChromeClient
                // `PageCallbacks` gets the view together with `bindingB` and `bindingC`, and is
                // then handed to the controller alongside both clients.
                val pageCallbacks = PageCallbacks(webView, bindingB, bindingC)
                val controller = WebViewController(webView, LauncherCallback(20, launcher), client, chromeClient, pageCallbacks)
                // The controller is stored before `onCreated` runs, so code triggered by
                // `onCreated` that reads `controllerState` already finds it set.
                controllerState.value = controller
                onCreated.invoke(webView, controller)
                // The configured view is the branch's result, unlike the list branches that return
                // `Unit`.
                webView
            }
            2 -> { // Whisperer suggestions
                val suggestions = item as Whisperer
                val stateI = slotI as androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical
                val stateJ = slotJ as androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical
                val query = slotK as String
                val columnScope = argument as androidx.compose.foundation.lazy.LazyListScope

                // User phrases get a section without a header; the later phrases, categories and
                // producers sections each get a "header" item first.
                if (suggestions.userPhrases.isNotEmpty()) {
                    val userPhrasesContent = WhispererSectionContent(stateI, stateJ, suggestions, query, bindingB, 0)
                    columnScope.item("userPhrases", null, androidx.compose.runtime.internal.composableLambdaInstance(1827049720, true, userPhrasesContent))
                }

                if (suggestions.phrases.isNotEmpty()) {
                    (columnScope as androidx.compose.foundation.lazy.LazyListScope).q("header-phrases", "header", WhispererSingletons.phrasesHeader)
                    val phrasesContent = WhispererSectionContent(stateI, stateJ, suggestions, query, bindingB, 1)
                    columnScope.item("phrases", null, androidx.compose.runtime.internal.composableLambdaInstance(-2118764890, true, phrasesContent))
                }

                if (suggestions.products.isNotEmpty()) {
                    // The products header is added only when products exist, but the product rows
                    // below are registered in every case; with no products the count passed is 0.
                    val productsHeader = androidx.compose.runtime.internal.composableLambdaInstance(-2024135824, true, ProductsHeaderContent(3, suggestions))
                    (columnScope as androidx.compose.foundation.lazy.LazyListScope).q("header-products", "header", productsHeader)
                }

                val products = StableLists.toStableList(suggestions.products).items
                // Rows get their keys from `IndexedKey` over the stable list, and their content
                // types from `ListIndexFunction`, both reading the same `products` list.
                val productKey = IndexedKey(KeySelector(15), 4, products)
                val productContentType = ListIndexFunction(products, 12)
                // Every product row is rendered with `WhispererItemContent` variant 0 and the
                // `bindingC` handler.
                val productContent = androidx.compose.runtime.internal.composableLambdaInstance(2039820996, true, WhispererItemContent(0, query, products, bindingC))
                val lazyContent = columnScope as androidx.compose.foundation.lazy.LazyListScope
                lazyContent.r(products.size, productKey, productContentType, productContent)

                // The plain `Whisperer` type has no categories, producers, articles or all-results
                // action. When the cast fails, `suggest` is null and every section from here on is
                // skipped, except the article rows, which run with an empty list.
                val suggest = suggestions as? Whisperer.Suggest

                val categories = suggest?.categories
                if (categories != null && categories.isNotEmpty()) {
                    lazyContent.q("header-categories", "header", WhispererSingletons.categoriesHeader)
                    // Category and producer sections reuse `WhispererSectionContent` with variants
                    // 2 and 3, and with the `extraE` and `callbackF` handlers respectively.
                    val categoriesContent = WhispererSectionContent(stateI, stateJ, suggestions, query, extraE as Function1<Any?, Any?>, 2)
                    columnScope.item("categories", null, androidx.compose.runtime.internal.composableLambdaInstance(-1317833176, true, categoriesContent))
                }

                val producers = suggest?.producers
                if (producers != null && producers.isNotEmpty()) {
                    lazyContent.q("header-producers", "header", WhispererSingletons.producersHeader)
                    val producersContent = WhispererSectionContent(stateI, stateJ, suggestions, query, callbackF as Function1<Any?, Any?>, 3)
                    columnScope.item("producers", null, androidx.compose.runtime.internal.composableLambdaInstance(1230116329, true, producersContent))
                }

                val articleSuggests = suggest?.articles
                if (articleSuggests != null && articleSuggests.isNotEmpty()) {
                    lazyContent.q("header-articles", "header", WhispererSingletons.articlesHeader)
                }

                // A null `suggest` or null article list becomes an empty list, so the call below
                // registers 0 article rows instead of needing its own null check.
                val articles = suggest?.articles?.let { StableLists.toStableList(it).items } ?: emptyList()
                val articleKey = IndexedKey(KeySelector(16), 5, articles)
                val articleContentType = ListIndexFunction(articles, 13)
                val articleContent = WhispererItemContent(1, query, articles, callbackG as Function1<Any?, Any?>)
                // Article rows are built the same way as product rows, but with variant 1 and the
                // `callbackG` handler.
                lazyContent.r(articles.size, articleKey, articleContentType, androidx.compose.runtime.internal.composableLambdaInstance(2039820996, true, articleContent))

                val allResultsAction = suggest?.allResultsAction
                if (allResultsAction != null) {
                    // The all-results item is unkeyed and is added last, only when the action is
                    // non-null; it runs the `callbackH` handler.
                    val allResultsContent = AllResultsContent(1, allResultsAction, callbackH as Function1<Any?, Any?>)
                    columnScope.item(null, null, androidx.compose.runtime.internal.composableLambdaInstance(2109460783, true, allResultsContent))
                }
                Unit
            }
            3 -> { // Box2Box recipient form
                val recipientItems = item as Box2BoxRecipientItems
                val keyboardController = callbackG as SoftwareKeyboardController
                val focusManager = callbackH as s3.m_2
                val view = slotI as View
                val inputHandler = slotJ as InputHandler
                val onContinue = slotK as Function0<Any?>
                val onRecipientSelected = callbackF as Function1<Any?, Any?>
                val columnScope = argument as androidx.compose.foundation.lazy.LazyListScope

                // As in kind 0, the name and phone fields appear only when non-null, this time
                // with `NameFieldContent` variant 1 and `PhoneFieldContent` variant 27.
                val name = recipientItems.name
                if (name != null) {
                    val nameContent = NameFieldContent(name, bindingB, 1)
                    columnScope.item("name", null, androidx.compose.runtime.internal.composableLambdaInstance(148909623, true, nameContent))
                }

                val phone = recipientItems.phone
                if (phone != null) {
                    val phoneContent = PhoneFieldContent(phone, recipientItems, bindingC, extraE as Function1<Any?, Any?>, 27)
                    columnScope.item("phone", null, androidx.compose.runtime.internal.composableLambdaInstance(-424499053, true, phoneContent))
                }

                // The item after the phone field and the continue button are always present,
                // whether or not any field was shown.
                columnScope.item(null, null, RecipientSingletons.afterPhone)
                // The continue button receives the keyboard controller, the `s3.m_2` value, the
                // view and the input handler together with `onContinue`.
                val continueButton = ContinueButtonContent(recipientItems, keyboardController, focusManager, view, inputHandler, onContinue, 7)
                columnScope.item("continueButton", null, androidx.compose.runtime.internal.composableLambdaInstance(-1442957745, true, continueButton))

                // The divider, subtitle and spacer items come only with a non-empty
                // previous-recipients list, so an empty history ends the list at the continue
                // button.
                if (recipientItems.previousRecipients.isNotEmpty()) {
                    columnScope.item("divider", null, RecipientSingletons.divider)
                    columnScope.item("subTitle", null, RecipientSingletons.subTitle)
                    columnScope.item(null, null, RecipientSingletons.afterSubTitle)
                    val previousRecipients = recipientItems.previousRecipients
                    val keySelector = ItemSelector(28)
                    val contentTypeSelector = ItemSelector(29)
                    val size = previousRecipients.size
                    // Keys and content types both come from `IndexedSelector` over the same
                    // recipient list, using different `ItemSelector` variants.
                    val key = IndexedSelector(keySelector, 10, previousRecipients)
                    val contentType = IndexedSelector(contentTypeSelector, 11, previousRecipients)
                    // Each recipient row gets the same keyboard, focus and view objects as the
                    // continue button, plus `onRecipientSelected`.
                    val recipientContent = RecipientItemContent(previousRecipients, keyboardController, focusManager, view, inputHandler, onRecipientSelected, 2)
                    (columnScope as androidx.compose.foundation.lazy.LazyListScope).items(size, key, contentType, androidx.compose.runtime.internal.composableLambdaInstance(802480018, true, recipientContent))
                }
                Unit
            }
            else -> { // Shopping list tab
                val tab = item as ShoppingListTab
                val columnScope = argument as androidx.compose.foundation.lazy.LazyListScope

                // The branch chosen depends on the run-time type of the tab's product state.
                when (val productsInList = tab.productsInList) {
                    is PrilaNorEmpty -> {
                        // While in this state, a header and four placeholder rows are shown.
                        columnScope.item(null, null, ShoppingListSingletons.loadingHeader)
                        columnScope.items(4, itemContent = ShoppingListSingletons.loadingItem)
                    }
                    is SuccessResult -> {
                        // The result data is expected to be `ShoppingListProducts`; other data
                        // fails this cast.
                        val productList = productsInList.data as ShoppingListProducts
                        if (productList.items.isEmpty()) {
                            // An empty successful list shows only the empty-state item, whose
                            // action is the `slotI` function.
                            val emptyContent = EmptyStateContent(14, slotI as Function0<Any?>)
                            columnScope.item(null, null, androidx.compose.runtime.internal.composableLambdaInstance(1183781679, true, emptyContent))
                        } else {
                            columnScope.item(null, null, ShoppingListSingletons.productsHeader)
                            val products = productList.items
                            val contentTypeSelector = ContentTypeSelector(16)
                            val size = products.size
                            // Row keys come from `ListIndexFunction` over the products, and
                            // content types from `IndexedSelector` with `ContentTypeSelector`
                            // variant 16.
                            val key = ListIndexFunction(products, 27)
                            val contentType = IndexedSelector(contentTypeSelector, 21, products)
                            // Every row shares the same tab and handler set; `callbackH` is not
                            // among them and is reserved for the error item.
                            val productContent = ProductItemContent(
                                products,
                                tab,
                                bindingB,
                                slotJ as Function2<Any?, Any?, Any?>,
                                slotK as Function2<Any?, Any?, Any?>,
                                bindingC,
                                extraE as Function1<Any?, Any?>,
                                callbackF as Function1<Any?, Any?>,
                                callbackG as Function1<Any?, Any?>
                            )
                            (columnScope as androidx.compose.foundation.lazy.LazyListScope).items(size, key, contentType, androidx.compose.runtime.internal.composableLambdaInstance(802480018, true, productContent))
                        }
                    }
                    is EmptyDataHolder -> {
                        // Nothing is shown in this state
                    }
                    is ErrorResult -> {
                        // The error item receives the error result itself and the tab, with
                        // `callbackH` as its handler.
                        val errorContent = ErrorContent(productsInList, callbackH as Function1<Any?, Any?>, tab, 29)
                        columnScope.item(null, null, androidx.compose.runtime.internal.composableLambdaInstance(-749667054, true, errorContent))
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                // All tab states, including the one that adds nothing, end by returning `Unit`.
                Unit
            }
        }
    }
}
