package app.flow.operators

import app.cart.verification2.UserVerificationViewState
import app.mvi.SuccessResult
import app.mvi.DataHolder
import cz.pridador.base.api.user.common.api.model.Authorization
import cz.pridador.base.api.user.common.api.model.authorizedOrThrow
import cz.pridador.base.api.user.web.api.model.data.AuthorizedUserNavigation
import cz.pridador.base.lib.buyback.viewmodel.intro.BuybackIntroIntent
import cz.pridador.base.lib.paymentcard.list.viewmodel.list.PaymentCardsIntent
import cz.pridador.base.paymentcard.common.model.data.PaymentCard
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.action.model.data.PaginatedList
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.model.data.RedirectParams
import cz.pridador.base.utils.text.format.model.data.HtmlToBeFormatted
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transform

fun <S> Flow<Pair<BuybackIntroIntent, S>>.collectBuybackIntroIntent(): Flow<Pair<BuybackIntroIntent, S>> = transform {
    if (it.first is BuybackIntroIntent.OnViewInitialized) emit(it)
}

fun <S> Flow<Pair<BuybackIntroIntent, S>>.selectOnViewInitialized(): Flow<Pair<BuybackIntroIntent, S>> = transform {
    if (it.first is BuybackIntroIntent.OnViewInitialized) emit(it)
}

fun <S> Flow<Pair<BuybackIntroIntent, S>>.selectOnViewInitializedEvents(): Flow<Pair<BuybackIntroIntent, S>> = transform {
    if (it.first is BuybackIntroIntent.OnViewInitialized) emit(it)
}

/**
 * Ignores the pair and emits false once per upstream event; the other true/false mappers work the
 * same way.
 */
fun Flow<Pair<PaymentCardsIntent, PaymentCardsViewState>>.mapToFalse(): Flow<Boolean> =
    map { false }

fun Flow<Pair<PaymentCardsIntent, PaymentCardsViewState>>.mapToTrue(): Flow<Boolean> =
    map { true }

fun Flow<Pair<PaymentCardsIntent, PaymentCardsViewState>>.mapToFalseOnEvent(): Flow<Boolean> =
    map { false }

fun Flow<Pair<PaymentCardsIntent, PaymentCardsViewState>>.mapToTrueOnEvent(): Flow<Boolean> =
    map { true }

fun Flow<Pair<PaymentCardsIntent, PaymentCardsViewState>>.selectCardActiveForRename(): Flow<PaymentCard> =
    transform {
        // Reads state, not the intent: emits only while a card is marked for rename, and skips the
        // event otherwise.
        val card = it.second.cardActiveForRename
        if (card != null) emit(card)
    }

fun Flow<Pair<PaymentCardsIntent, PaymentCardsViewState>>.selectCardActiveForRemove(): Flow<PaymentCard> =
    transform {
        // Emits only while a card is marked for removal; events with no such card are skipped.
        val card = it.second.cardActiveForRemove
        if (card != null) emit(card)
    }

/**
 * Unchecked cast: the upstream flow must carry only OnRegisterClicked intents, or this throws. The
 * emitted params may be null.
 */
fun Flow<Pair<PaymentCardsIntent, PaymentCardsViewState>>.selectOnRegisterClicked(): Flow<RedirectParams?> =
    map {
        (it.first as PaymentCardsIntent.OnRegisterClicked).redirectParams
    }

/**
 * Unchecked cast, like the register selector; a null redirectParams is passed on, not dropped.
 */
fun Flow<Pair<PaymentCardsIntent, PaymentCardsViewState>>.selectOnLoginClicked(): Flow<RedirectParams?> =
    map {
        (it.first as PaymentCardsIntent.OnLoginClicked).redirectParams
    }

fun <S> Flow<Pair<BuybackIntroIntent, S>>.selectOnSheetClosedClicked(): Flow<Pair<BuybackIntroIntent, S>> = transform {
    if (it.first is BuybackIntroIntent.OnSheetClosed) emit(it)
}

fun <S> Flow<Pair<BuybackIntroIntent, S>>.selectOnReloadClicked(): Flow<Pair<BuybackIntroIntent, S>> = transform {
    if (it.first is BuybackIntroIntent.OnReloadClicked) emit(it)
}

fun <S> Flow<Pair<BuybackIntroIntent, S>>.selectOnNavClicked(): Flow<Pair<BuybackIntroIntent, S>> = transform {
    if (it.first is BuybackIntroIntent.OnNavClicked) emit(it)
}

fun <S> Flow<Pair<BuybackIntroIntent, S>>.selectOnSignInClicked(): Flow<Pair<BuybackIntroIntent, S>> =
    transform {
        // Casts the intent to OnActionClicked without a type check, so upstream must already have
        // filtered to that subtype; any other intent throws ClassCastException. Only actions whose
        // appLink is "userSignIn" pass.
        if ((it.first as BuybackIntroIntent.OnActionClicked).action.isSignInLink) emit(it)
    }

fun <S> Flow<Pair<BuybackIntroIntent, S>>.selectOnSignUpClicked(): Flow<Pair<BuybackIntroIntent, S>> =
    transform {
        // Same unchecked cast as the sign-in selector; only actions whose appLink is "userSignUp"
        // pass, so the two selectors never both emit for one action.
        if ((it.first as BuybackIntroIntent.OnActionClicked).action.isSignUpLink) emit(it)
    }

/**
 * Complement of the sign-in and sign-up selectors: an action passes only when its appLink matches
 * neither link, so each clicked action goes down exactly one of the three paths.
 */
fun Flow<AppAction>.selectOnActionClicked() = transform<AppAction, AppAction> {
    if (it.isSignInLink.not() &&
        it.isSignUpLink.not()) {
        emit(it)
    }
}

fun Flow<Pair<PaymentCardsIntent, PaymentCardsViewState>>.selectOnRemoveCardOptionClicked(): Flow<PaymentCard> =
    transform {
        // Unchecked cast to OnRemoveCardOptionClicked; a null card is dropped, so nothing is
        // emitted for that intent.
        val card = (it.first as PaymentCardsIntent.OnRemoveCardOptionClicked).card
        if (card != null) emit(card)
    }

fun Flow<Pair<PaymentCardsIntent, PaymentCardsViewState>>.selectOnRenameCardOptionClicked(): Flow<PaymentCard> =
    transform {
        // Unchecked cast to OnRenameCardOptionClicked; a null card is dropped, not emitted.
        val card = (it.first as PaymentCardsIntent.OnRenameCardOptionClicked).card
        if (card != null) emit(card)
    }

fun Flow<Pair<PaymentCardsIntent, PaymentCardsViewState>>.selectOnNameChanged() =
    map {
        // Unchecked cast to OnNameChanged; the raw new name is wrapped for HTML formatting, not
        // changed here.
        val newName = (it.first as PaymentCardsIntent.OnNameChanged).newName
        HtmlToBeFormatted(newName)
    }

fun Flow<Pair<PaymentCardsIntent, PaymentCardsViewState>>.selectOnRemoveCardOptionClickedForUserActions(): Flow<Pair<PaymentCardsIntent, PaymentCardsViewState>> = transform {
    if (it.first is PaymentCardsIntent.OnRemoveCardOptionClicked) emit(it)
}

fun Flow<Pair<PaymentCardsIntent, PaymentCardsViewState>>.selectOnBackClickedForUserActions(): Flow<Pair<PaymentCardsIntent, PaymentCardsViewState>> = transform {
    if (it.first is PaymentCardsIntent.OnBackClicked) emit(it)
}

fun Flow<UserVerificationViewState>.selectVerificationSideEffect(): Flow<SideEffect> = transform {
    // State without a pending side effect emits nothing, so only non-null effects reach
    // collectors.
    it.sideEffect?.let { this.emit(it) }
}

fun Flow<Authorization<*>>.selectAuthorizedBusinessUserNavigation(): Flow<AppAction?> = transform {
    // authorizedOrThrow fails the flow when the user is not authorized, and the cast throws unless
    // the authorized value is an AuthorizedUserNavigation. The emitted action may be null.
    val userNav = it.authorizedOrThrow() as AuthorizedUserNavigation
    emit(userNav.businessToBusinessZeroVat)
}

fun Flow<List<*>>.wrapList() = map { SuccessResult(it) }

fun Flow<PaginatedList<*>>.wrapFirstPaginatedList() = map { SuccessResult(it) }

/**
 * Identity map: every state is passed on unchanged.
 */
fun Flow<DataHolder<*>>.forwardDataState(): Flow<DataHolder<*>> = map { it }

fun Flow<PaginatedList<*>>.wrapSecondPaginatedList() = map { SuccessResult(it) }

fun Flow<PaginatedList<*>>.wrapThirdPaginatedList() = map { SuccessResult(it) }

fun Flow<PaginatedList<*>>.wrapFourthPaginatedList() = map { SuccessResult(it) }

/**
 * Matched exactly and case-sensitively against appLink.
 */
internal val AppAction.isSignInLink: Boolean
    get() = this.appLink == "userSignIn"

internal val AppAction.isSignUpLink: Boolean
    get() = this.appLink == "userSignUp"

/**
 * The collector form of the selectors above, as the compiled flows build it
 * (`PaymentCardEffectMapper(downstream, kind)`): each [kind] applies one selector to a single
 * value and passes the result to [downstream]. Values are (PaymentCardsIntent, PaymentCardsViewState)
 * pairs, except kind 13 (a UserVerificationViewState).
 *
 * Kinds tied to their selector by the flow that builds them and the processor the result feeds
 * (PaymentCardsViewModel, UserVerificationObserver): 0, 1, 3, 6-11, 13. Only these kinds work.
 *
 * NOT WRITTEN, and wrong at run time if built: kinds 2, 4, 5, 12 (first OnViewInitialized via
 * take(1), OnReloadClicked, OnRefreshClicked, later OnViewInitialized via drop(1); the
 * PaymentCardsViewModel merges them into initialLoadProcessor, which expects one Boolean per
 * event). The file holds four constant mappers (two emit false, two true: mapToFalse, mapToTrue,
 * mapToFalseOnEvent, mapToTrueOnEvent), but nothing in the tree ties a mapper to a kind: the
 * Boolean is read only by app.coroutine.blocks.SuspendLambdaBlock 29, which is lost. Here these
 * kinds emit nothing, so the card list's initial load, reload and refresh never start. Kinds
 * 16-29 (built by flows no view model uses) are not written either and emit nothing.
 */
class PaymentCardEffectMapper(
    @JvmField val downstream: FlowCollector<Any?>,
    @JvmField val kind: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            // selectOnRemoveCardOptionClickedForUserActions
            0 -> if ((value as Pair<*, *>).first is PaymentCardsIntent.OnRemoveCardOptionClicked) downstream.emit(value)
            // selectOnBackClickedForUserActions
            1 -> if ((value as Pair<*, *>).first is PaymentCardsIntent.OnBackClicked) downstream.emit(value)
            // selectCardActiveForRemove: only while a card is marked for removal
            3 -> ((value as Pair<*, *>).second as PaymentCardsViewState).cardActiveForRemove?.let { downstream.emit(it) }
            // selectOnLoginClicked: the params may be null and are passed on
            6 -> downstream.emit(((value as Pair<*, *>).first as PaymentCardsIntent.OnLoginClicked).redirectParams)
            // selectOnRegisterClicked
            7 -> downstream.emit(((value as Pair<*, *>).first as PaymentCardsIntent.OnRegisterClicked).redirectParams)
            // selectOnNameChanged: the new name wrapped for HTML formatting
            8 -> downstream.emit(HtmlToBeFormatted(((value as Pair<*, *>).first as PaymentCardsIntent.OnNameChanged).newName))
            // selectOnRenameCardOptionClicked
            9 -> downstream.emit(((value as Pair<*, *>).first as PaymentCardsIntent.OnRenameCardOptionClicked).card)
            // selectOnRemoveCardOptionClicked
            10 -> downstream.emit(((value as Pair<*, *>).first as PaymentCardsIntent.OnRemoveCardOptionClicked).card)
            // selectCardActiveForRename: only while a card is marked for rename
            11 -> ((value as Pair<*, *>).second as PaymentCardsViewState).cardActiveForRename?.let { downstream.emit(it) }
            // selectVerificationSideEffect
            13 -> downstream.emit((value as UserVerificationViewState).sideEffect)
        }
    }
}
