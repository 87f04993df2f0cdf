/*
 * Routes one suspend entry point to one of many small bodies chosen by the constructor's tag, with
 * owner and arg holding the objects each body works on and param carrying the per-call input. Most
 * tags treat param as a FlowCollector and emit values built from arg; the rest call repository,
 * notification, animation or list code directly. Every input is cast without checks, so a tag
 * paired with the wrong owner, arg or param type fails with ClassCastException at its first cast.
 * The file-level suppressions let the bodies reach internal members such as the list state fields
 * used by tag 25.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.coroutines3

import app.account.actions.ChangePasswordClickAction
import android.graphics.Bitmap
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.MutatePriority
import account.avatar2.ChangeAvatarAction
import callbacks.CallbackFunction
import app.cart.text.CartStrings
import collectors.CallbackCollector
import com.google.firebase.messaging.RemoteMessage
import app.complaint2.MelmeTecClickHandler
import country.event.CountryEvent
import country.event.CountrySelected
import cz.pridador.base.android.identity.ui.navigation.command.LoginCommand
import cz.pridador.base.api.inbox.api.model.data.UnseenCountUpdated
import cz.pridador.base.api.notification.api.model.data.NotificationResource
import cz.pridador.base.api.settings.api.model.Country
import cz.pridador.base.lib.oblavel.model.data.OblaVel
import cz.pridador.base.lib.fcm.util.FcmIntentService
import app.productdetail.continuation.ViewModelOwner
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.net.model.data.LogoutInterceptItem
import app.dynamicform.attachments.DynamicFormValueProvider
import app.identity.ui.SideEffectCollector
import forms.FormServiceImpl
import app.obroren.PrideRexCallback
import holders.ActionHolder
import app.ui.auth.InitTwoFactorAction
import app.ui.auth.TwoFactorAction
import imagepicker.ImagePickerResult
import app.inbox4.InboxNotificationManager
import intercept.LogoutInterceptUseCase
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import app.support.MultiTaskHandler
import app.navigation16.NavCommand2
import pushnotification.NotificationPublisher
import paging.PageSelected
import app.payment.afterorder.ScopeHolder
import app.notification.push.NotificationResolver
import app.ui.wrapper.MultiTypeWrapper
import app.navigation.effects.SearchTermChanged
import session.SessionProviderImpl
import app.subscription2.FetchSuspendLambda
import app.subscription2.SubscriptionRepository
import app.forms2.FormRequestContinuation
import twofactor.TwoFactorHolder

// Suspend bodies selected by tag; owner and arg are the values captured by each body.
class SuspendBlock(
    val tag: Int,
    val owner: Any?,
    val arg: Any?,
) {

    /**
     * Tags 5, 9, 10, 16, 17, 18, 22, 26, 27, 28 and the else branch never read param, so callers
     * may pass anything for them; only tags 5, 8 and 16 can return something other than Unit.
     */
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(
        param: Any?,
    ): Any? {
        // The when has no range check, so any tag not listed here, including negative values,
        // takes the else branch and casts owner to MutableInteractionSource.
        when (tag) {
            0 -> {
                val collector = param as FlowCollector<Any?>
                val action = (arg as NetworkClient).useCase as ChangePasswordClickAction
                // emit suspends until the downstream collector has handled the value, so invoke
                // does not return before that collector finishes with it.
                collector.emit(action.invoke())
            }

            // The only difference from tag 2 is that the function is read from
            // ActionHolder.cacheAction rather than NetworkClient.useCase.
            1 -> {
                val collector = param as FlowCollector<Any?>
                val action = (arg as ActionHolder).cacheAction as () -> Any?
                collector.emit(action.invoke())
            }

            2 -> {
                val collector = param as FlowCollector<Any?>
                val action = (arg as NetworkClient).useCase as () -> Any?
                collector.emit(action.invoke())
            }

            // Tags 3 and 4 run the same body, so either tag gives the same result for the same
            // arg.
            3 -> {
                val collector = param as FlowCollector<Any?>
                val action = (arg as NetworkClient).useCase as PrideRexCallback
                collector.emit(action.invoke())
            }

            4 -> {
                val collector = param as FlowCollector<Any?>
                val action = (arg as NetworkClient).useCase as PrideRexCallback
                collector.emit(action.invoke())
            }

            5 -> {
                // The fetch is capped at 15_000 ms; a timeout, any other non-cancellation Exception or a non-Bitmap
                // result falls back to the app icon, so this tag always returns a Bitmap or throws
                // from the fallback cast.
                val publisher = owner as NotificationPublisher
                return try {
                    // The limit is 15_000 ms, which is 15 seconds; a slower fetch throws
                    // TimeoutCancellationException and falls into the catch below.
                    withTimeout(15_000L) {
                        publisher.fetchBitmap(arg as NotificationResource)
                    } as Bitmap
                } catch (e: Exception) {
                    // TimeoutCancellationException is itself a CancellationException, so it is
                    // excluded here. Any other cancellation is rethrown so the caller's coroutine
                    // still cancels and is not turned into a fallback icon.
                    if (e is CancellationException && e !is TimeoutCancellationException) throw e
                    publisher.appIcon.value as Bitmap
                }
            }

            6 -> {
                val collector = param as FlowCollector<Any?>
                val router = (arg as MultiTypeWrapper)
                collector.emit(
                    SearchTermChanged(router.term)
                )
            }

            7 -> {
                val collector = param as FlowCollector<Any?>
                val handler = arg as MultiTaskHandler
                val interceptLogout = handler.interceptLogout as LogoutInterceptUseCase
                val provider = handler.sessionProvider as SessionProviderImpl
                // The list passed to the use case holds exactly one item, built from the
                // cart-locked message and a copy of the current session.
                val item = LogoutInterceptItem(
                    CartStrings.cartLockedMessage,
                    provider.session.copy()
                )
                collector.emit(interceptLogout.invoke(listOf(item)))
            }

            8 -> {
                val form = param as Form
                val service = (arg as SubscriptionRepository).formService as FormServiceImpl
                // The value from getTrial is returned directly, unlike the emitting tags, which
                // return Unit.
                return service.getTrial(form, FetchSuspendLambda(2, 6, null))
            }

            9 -> {
                val sub = owner as OblaVel
                val action = sub.oblaVelTransactionsAction
                // If the action is null or its form is null, nothing is requested and invoke
                // returns Unit.
                if (action != null) {
                    val form = action.form
                    if (form != null) {
                        val repo = arg as SubscriptionRepository
                        // The repository is passed both as the receiver and inside the
                        // continuation along with the form.
                        repo.transactionsState(
                            FormRequestContinuation(
                                repo,
                                form,
                                null,
                                21
                            )
                        )
                    }
                }
            }

            10 -> {
                val gateway = owner as w1.z_2
                gateway.g((arg as PageSelected).index)
            }

            11 -> {
                // The unseen count and a value derived from the event's creation time are stored
                // together in a single call.
                val event = param as UnseenCountUpdated
                val manager = arg as InboxNotificationManager
                manager.saveInboxState(
                    event.unseenCount,
                    event.eventCreated.d()
                )
            }

            12 -> {
                val collector = param as FlowCollector<Any?>
                collector.emit(
                    CountrySelected(arg as Country)
                )
                // The two values go out in this order, and each emit suspends until it has been
                // handled, so collectors always see CountrySelected before CountryEvent.Empty.
                collector.emit(CountryEvent.Empty)
            }

            13 -> {
                val collector = param as FlowCollector<Any?>
                // The login command is built as not cancelable and with switchAccount set, with
                // both leading arguments null.
                collector.emit(
                    NavCommand2(
                        LoginCommand(null, null, cancelable = false, switchAccount = true)
                    )
                )
            }

            14 -> {
                val collector = param as FlowCollector<Any?>
                val action = (arg as ScopeHolder).changeAvatar as ChangeAvatarAction
                collector.emit(action.invoke())
            }

            15 -> {
                val collector = param as FlowCollector<Any?>
                val wrapper = arg as NetworkClient
                // The provider wraps the same NetworkClient whose stateMapper is then invoked with
                // it.
                val provider = DynamicFormValueProvider(wrapper)
                collector.emit(
                    (wrapper.stateMapper as ImagePickerResult).invoke(provider)
                )
            }

            16 -> {
                val message = arg as RemoteMessage
                val service = owner as FcmIntentService
                val resolver = service.notificationParser.value as NotificationResolver
                val data = message.data
                val collapseKey = message.collapseKey
                // When the parser yields null, nothing is published and invoke returns null
                // instead of Unit, which is the only path here that returns null.
                val notification = resolver.parseNotification(data, collapseKey) ?: return null
                (service.notificationPresenter.value as NotificationPublisher)
                    .publish(notification, SideEffectCollector(3))
            }

            17 -> {
                // animateTo suspends until the offset reaches 0f using the spec from arg. If
                // another animation on the same Animatable interrupts it, it throws
                // CancellationException instead.
                val scope = (owner as MelmeTecClickHandler).offset as Animatable<Float, *>
                scope.animateTo(0f, arg as AnimationSpec<Float>)
            }

            18 -> {
                val dimens = owner as t4.d_2
                val animation = dimens.f
                animation.d(0f - animation.b)
                dimens.c.a.value = false
                (arg as Runnable).run()
            }

            19 -> {
                val collector = param as FlowCollector<Any?>
                collector.emit(((arg as NetworkClient).useCase as InitTwoFactorAction).invoke())
            }

            20 -> {
                val collector = param as FlowCollector<Any?>
                collector.emit(((arg as NetworkClient).useCase as TwoFactorAction).invoke())
            }

            21 -> {
                val collector = param as FlowCollector<Any?>
                // Unlike tags 19 and 20, the two-factor action is read from TwoFactorHolder rather
                // than NetworkClient.
                collector.emit(((arg as TwoFactorHolder).twoFactorAction as TwoFactorAction).invoke())
            }

            22 -> {
                val events = (owner as ViewModelOwner).events
                val callback = CallbackFunction(8, arg as s3.m_2)
                // collect returns only when the events flow completes, so for a flow that stays
                // open this invoke keeps running until its coroutine is cancelled.
                events.collect(CallbackCollector(callback, 25))
            }

            23 -> {
                val collector = param as FlowCollector<Any?>
                collector.emit(((arg as NetworkClient).useCase as () -> Any?).invoke())
            }

            24 -> {
                val collector = param as FlowCollector<Any?>
                collector.emit(((arg as ScopeHolder).action as () -> Any?).invoke())
            }

            25 -> {
                val state = arg as androidx.compose.foundation.lazy.LazyListState
                val block = t1.s_2(param as n1.s2_2, state, 1)
                // The value passed on is the measure result's j times 100; for example, a j of 3
                // gives 300.
                val duration = (state.e.value as androidx.compose.foundation.lazy.LazyListMeasureResult).j * 100
                val easing = (state.e.value as androidx.compose.foundation.lazy.LazyListMeasureResult).i
                v1.y0_2.a(block, 0, 0, duration, easing)
            }

            26 -> {
                val sheet = owner as u2.m_2
                val spec = arg as j1.d1_2
                val anchors = sheet.a
                // The mutation starts only when the current value and the stored value differ for
                // anchor index 0 or 1. For any index other than 0 or 1, both sides of the
                // condition are true, so the mutation always runs.
                if ((anchors.f() != 0 ||
                        u2.m_2.j((sheet.f.e.value as Number).toFloat()) != u2.m_2.j(sheet.d)) &&
                    (anchors.f() != 1 ||
                        u2.m_2.j((sheet.f.e.value as Number).toFloat()) != u2.m_2.j(sheet.e))
                ) {
                    // Only index 0 selects sheet.d; every other index, including values above 1,
                    // targets sheet.e.
                    val target = if (anchors.f() == 0) sheet.h(sheet.d) else sheet.h(sheet.e)
                    // PreventUserInput priority stops lower-priority mutations, such as user-input
                    // ones, from interrupting this one while it runs.
                    sheet.g.b(MutatePriority.PreventUserInput, u2.k_2(sheet, target, spec, null, 0))
                }
            }

            27 -> {
                val target = owner as u2.q5_2
                val values = arg as u2.n5_2
                val first = values.a
                val second = values.b
                val fourth = values.d
                val third = values.c
                target.a = first
                target.b = second
                // values.d is stored into c and values.c into d, so the assignments are crossed
                // and do not follow the order in which the fields are read above.
                target.c = fourth
                target.d = third
                target.b()
            }

            28 -> {
                (owner as u2.q5_2).a(arg as p1.i_2)
            }

            else -> {
                (owner as androidx.compose.foundation.interaction.MutableInteractionSource).interactions.collect(u2.j1_2(arg as l3.q_2, 2))
            }
        }
        // Every body without its own return ends here. Values sent through a collector reach only
        // that collector, and the caller always receives Unit.
        return Unit
    }
}
