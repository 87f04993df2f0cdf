/*
 * Runs twenty-two separate suspend-lambda bodies from one SuspendLambda subclass, and field a
 * picks which body runs. Each call to invoke first gets a fresh copy from create, which keeps a
 * and c. For most indexes the copy stores the call's argument in b. Indexes 5, 7, 12, 14, 18 and
 * 21 instead keep the b given at construction. invokeSuspend then runs the chosen branch straight
 * through, because no branch has resume labels. The bodies return one of three things: a Boolean
 * comparison, a composed flow, or Unit after a side effect such as lifecycle registration,
 * text-field sync, analytics, a notice append, Clarity pause or resume, or a camera check
 * callback.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package androidx.lifecycle

import kotlinx.coroutines.flow.MutableStateFlow
import com.microsoft.clarity.Clarity
import com.microsoft.clarity.models.LogLevel
import cz.pridador.base.api.analytics.api.model.event.AnalyticsEvent
import cz.pridador.base.api.clarity.api.model.ClarityConfig
import cz.pridador.base.api.user.common.api.model.UserTokens
import cz.pridador.base.lib.catalog.viewmodel.catalog.CatalogViewModel
import cz.pridador.base.lib.catalog.viewmodel.localtitle.LocalTitleViewModel
import cz.pridador.base.lib.catalog.viewmodel.product.ProductListViewModel
import cz.pridador.base.lib.event.notice.viewmodel.NoticeViewModel
import cz.pridador.base.lib.setup.model.data.quadezo.input.RouterProxyInputs
import cz.pridador.base.lib.setup.viewmodel.login.IntroLoginViewModel
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.repository.model.data.ResourceState
import kotlin.createFailure
import app.cart.collect.r6_2
import app.navigation9.AnalyticsApiProvider
import source.ProductListSource
import app.auth.token.OAuthTokenManager
import app.messaging.internal.TaskHolder
import wa1.t1_2
import kotlinx.coroutines.flow.flowOn; import kotlinx.coroutines.launch; import kotlinx.coroutines.cancel

/**
 * Several suspend lambda bodies in one class: [a] selects the body, [b] holds the
 * lambda's argument and [c] the captured value.
 */
class w_2(
    receiver: Any?,
    captured: Any?,
    completion: kotlin.coroutines.Continuation<Any?>?,
    index: Int
) : kotlin.coroutines.jvm.internal.SuspendLambda(2, completion), kotlin.Function2<Any?, Any?, Any?> {
    /**
     * Fixed for the life of the instance; create passes it unchanged to the copy, so the copy runs
     * the same branch of invokeSuspend.
     */
    @JvmField val a: Int = index
    /**
     * Mutable because create assigns the lambda argument after construction through also; for
     * receiver-style indexes it is set once by the primary constructor instead.
     */
    @JvmField var b: Any? = receiver
    /**
     * Cast to the branch's expected type in both create and invokeSuspend, so a value of the wrong
     * type fails with ClassCastException at the first cast.
     */
    @JvmField val c: Any? = captured

    /**
     * Leaves b null; every create branch that uses this constructor fills b right after with the
     * call's argument.
     */
    constructor(captured: Any?, completion: kotlin.coroutines.Continuation<Any?>?, index: Int) : this(null, captured, completion, index)

    /**
     * Copies this instance for one run. Any a outside 0 to 20 falls into the else branch, which
     * rebuilds the copy with index 21.
     */
    override fun create(value: Any?, completion: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<Unit> {
        return when (a) {
            0 -> w_2(c as x_2, completion as kotlin.coroutines.Continuation<Any?>, 0).also { it.b = value }
            1 -> w_2(c as b7.x_2, completion as kotlin.coroutines.Continuation<Any?>, 1).also { it.b = value }
            2 -> w_2(c as ResourceState<*>, completion as kotlin.coroutines.Continuation<Any?>, 2).also { it.b = value }
            3 -> w_2(c as com.bumptech.glide.e_2, completion as kotlin.coroutines.Continuation<Any?>, 3).also { it.b = value }
            4 -> w_2(c as io.ktor.utils.io.ByteReadChannel, completion as kotlin.coroutines.Continuation<Any?>, 4).also { it.b = value }
            // The incoming value is ignored here; the copy reuses this instance's b. The same
            // holds for indexes 7, 12, 14, 18 and 21, so those bodies see only what was captured
            // at construction.
            5 -> w_2(b as String?, c as androidx.compose.runtime.MutableState<*>, completion as kotlin.coroutines.Continuation<Any?>, 5)
            6 -> w_2(c as kotlin.Pair<Any?, Any?>?, completion as kotlin.coroutines.Continuation<Any?>, 6).also { it.b = value }
            7 -> w_2(b as ln.b_2, c as androidx.fragment.app.Fragment, completion as kotlin.coroutines.Continuation<Any?>, 7)
            8 -> w_2(c as o71.a_2, completion as kotlin.coroutines.Continuation<Any?>, 8).also { it.b = value }
            9 -> w_2(c as TaskHolder, completion as kotlin.coroutines.Continuation<Any?>, 9).also { it.b = value }
            10 -> w_2(c as j9.i_2, completion as kotlin.coroutines.Continuation<Any?>, 10).also { it.b = value }
            11 -> w_2(c as NoticeViewModel, completion as kotlin.coroutines.Continuation<Any?>, 11).also { it.b = value }
            12 -> w_2(b as or0.c_2, c as CatalogViewModel, completion as kotlin.coroutines.Continuation<Any?>, 12)
            13 -> w_2(c as String, completion as kotlin.coroutines.Continuation<Any?>, 13).also { it.b = value }
            14 -> w_2(b as or0.c_2, c as LocalTitleViewModel, completion as kotlin.coroutines.Continuation<Any?>, 14)
            15 -> w_2(c as LocalTitleViewModel, completion as kotlin.coroutines.Continuation<Any?>, 15).also { it.b = value }
            16 -> w_2(c as clarityrecording.ClarityRecordingStarter, completion as kotlin.coroutines.Continuation<Any?>, 16).also { it.b = value }
            17 -> w_2(c as wa1.f0_2, completion as kotlin.coroutines.Continuation<Any?>, 17).also { it.b = value }
            18 -> w_2(b as j9.n_2, c as kotlinx.coroutines.flow.Flow<Any?>, completion as kotlin.coroutines.Continuation<Any?>, 18)
            19 -> w_2(c as OAuthTokenManager, completion as kotlin.coroutines.Continuation<Any?>, 19).also { it.b = value }
            20 -> w_2(c as IntroLoginViewModel, completion as kotlin.coroutines.Continuation<Any?>, 20).also { it.b = value }
            else -> w_2(b as ProductListViewModel, c as ProductListSource, completion as kotlin.coroutines.Continuation<Any?>, 21)
        }
    }

    /**
     * Every call builds a fresh instance through create and runs it once. Branches that return
     * Unit drop whatever the body produced.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Branches 0, 5, 7, 11, 13, 15, 16, 17, 20 and the else case return Unit. The other
        // branches hand back what the body computed, such as a Boolean or a flow, so callers can
        // use it.
        return when (a) {
            0 -> {
                (create(p1, p2 as kotlin.coroutines.Continuation<Any?>) as w_2).invokeSuspend(Result.success(Unit))
                Unit
            }
            1 -> (create(p1, p2 as kotlin.coroutines.Continuation<Any?>) as w_2).invokeSuspend(Result.success(Unit))
            2 -> (create(p1, p2 as kotlin.coroutines.Continuation<Any?>) as w_2).invokeSuspend(Result.success(Unit))
            3 -> (create(p1, p2 as kotlin.coroutines.Continuation<Any?>) as w_2).invokeSuspend(Result.success(Unit))
            4 -> (create(p1, p2 as kotlin.coroutines.Continuation<Any?>) as w_2).invokeSuspend(Result.success(Unit))
            5 -> {
                (create(p1, p2 as kotlin.coroutines.Continuation<Any?>) as w_2).invokeSuspend(Result.success(Unit))
                Unit
            }
            6 -> (create(p1, p2 as kotlin.coroutines.Continuation<Any?>) as w_2).invokeSuspend(Result.success(Unit))
            7 -> {
                (create(p1, p2 as kotlin.coroutines.Continuation<Any?>) as w_2).invokeSuspend(Result.success(Unit))
                Unit
            }
            8 -> (create(p1, p2 as kotlin.coroutines.Continuation<Any?>) as w_2).invokeSuspend(Result.success(Unit))
            9 -> (create(p1, p2 as kotlin.coroutines.Continuation<Any?>) as w_2).invokeSuspend(Result.success(Unit))
            10 -> (create(p1, p2 as kotlin.coroutines.Continuation<Any?>) as w_2).invokeSuspend(Result.success(Unit))
            11 -> {
                (create(p1, p2 as kotlin.coroutines.Continuation<Any?>) as w_2).invokeSuspend(Result.success(Unit))
                Unit
            }
            12 -> (create(p1, p2 as kotlin.coroutines.Continuation<Any?>) as w_2).invokeSuspend(Result.success(Unit))
            13 -> {
                (create(p1, p2 as kotlin.coroutines.Continuation<Any?>) as w_2).invokeSuspend(Result.success(Unit))
                Unit
            }
            14 -> (create(p1, p2 as kotlin.coroutines.Continuation<Any?>) as w_2).invokeSuspend(Result.success(Unit))
            15 -> {
                (create(p1, p2 as kotlin.coroutines.Continuation<Any?>) as w_2).invokeSuspend(Result.success(Unit))
                Unit
            }
            16 -> {
                (create(p1, p2 as kotlin.coroutines.Continuation<Any?>) as w_2).invokeSuspend(Result.success(Unit))
                Unit
            }
            17 -> {
                (create(p1, p2 as kotlin.coroutines.Continuation<Any?>) as w_2).invokeSuspend(Result.success(Unit))
                Unit
            }
            18 -> (create(p1, p2 as kotlin.coroutines.Continuation<Any?>) as w_2).invokeSuspend(Result.success(Unit))
            19 -> (create(p1, p2 as kotlin.coroutines.Continuation<Any?>) as w_2).invokeSuspend(Result.success(Unit))
            20 -> {
                (create(p1, p2 as kotlin.coroutines.Continuation<Any?>) as w_2).invokeSuspend(Result.success(Unit))
                Unit
            }
            else -> {
                (create(p1, p2 as kotlin.coroutines.Continuation<Any?>) as w_2).invokeSuspend(Result.success(Unit))
                Unit
            }
        }
    }

    /**
     * Every branch calls result.getOrThrow(), so a failed Result passed in is rethrown before any
     * side effect. Some branches read b first, but they only cast it before that call.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (this.a) {
            0 -> {
                result.getOrThrow()
                val coroutineScope = this.b as kotlinx.coroutines.CoroutineScope
                val owner = c as x_2
                val lifecycle = owner.a
                // Lifecycle.State is ordered DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED, so
                // this test fails only for DESTROYED. An owner whose lifecycle has already ended
                // is never registered; its scope is cancelled instead.
                if (lifecycle.currentState.compareTo(Lifecycle.State.INITIALIZED) >= 0) {
                    lifecycle.addObserver(owner)
                } else {
                    coroutineScope.coroutineContext.cancel( null)
                }
                Unit
            }
            1 -> {
                result.getOrThrow()
                val previous = b as b7.x_2
                val current = (c as b7.x_2)
                // True only when the new value is the very same instance as the old one and is
                // neither a b7.a_2 nor a b7.f_2. For example, two references to one instance of
                // another subtype give true, and two distinct but equal instances give false.
                !((current is b7.a_2) || (current is b7.f_2) || previous !== current)
            }
            2 -> {
                val state = this.b as ResourceState<*>
                result.getOrThrow()
                // Compares by reference, not equals, so a new but equal ResourceState object still
                // counts as different and yields true.
                state !== c as ResourceState<*>
            }
            3 -> {
                val routerProxyInputs = this.b as RouterProxyInputs
                result.getOrThrow()
                val producer = g31.j_2(c as com.bumptech.glide.e_2, routerProxyInputs, null)
                val flow = app.flow3.BuilderFlow(producer)
                val selector = fs0.a_2(5)
                // The composed flow is the branch's result and is returned to the caller of
                // invoke.
                b9.s_2.r(b9.s_2.y(flow, b71.f_2.a, selector), arrayOf<kotlin.Pair<Any?, Any?>>(), f9.g_2(3, 1, null))
            }
            4 -> {
                val value = this.b
                result.getOrThrow()
                // False only when the value is null and c.e() returns false. A null value while
                // e() is true gives true, and any non-null value gives true.
                !(value == null && !(c as io.ktor.utils.io.ByteReadChannel).e())
            }
            5 -> {
                result.getOrThrow()
                val text = b as String?
                val fieldState = c as androidx.compose.runtime.MutableState<Any?>
                // Writes only when the incoming text differs, so an unchanged value keeps the
                // user's selection. A null text never equals the field's String text, so the field
                // is reset to "" with the cursor at 0.
                if (text != (fieldState.value as androidx.compose.ui.text.input.TextFieldValue).text) {
                    val newText = text ?: ""
                    val length = newText.length
                    // The cursor goes to the end of the new text; for "abc" that is TextRange(3,
                    // 3).
                    fieldState.value = androidx.compose.ui.text.input.TextFieldValue(newText, androidx.compose.ui.text.TextRange(length, length))
                }
                Unit
            }
            6 -> {
                val pair = this.b as kotlin.Pair<Any?, Any?>?
                result.getOrThrow()
                val state = pair?.first as ResourceState<*>?
                !(state !is ResourceState.Loading && pair != null && pair != c as kotlin.Pair<Any?, Any?>?)
            }
            7 -> {
                result.getOrThrow()
                val screenTracker = this.b as ln.b_2
                val ignoredScreens = screenTracker.c
                val fragment = c as androidx.fragment.app.Fragment
                // Fragments whose fully qualified class name is in screenTracker.c are skipped,
                // and nothing is sent for them.
                if (!ignoredScreens.contains(fragment.javaClass.name)) {
                    val analytics = screenTracker.b.value as lx.a_2
                    // Keeps the simple class name; "a.b.HomeFragment" becomes "HomeFragment". A
                    // name without a dot is kept whole.
                    val screenName = fragment.javaClass.name.substringAfterLast(".")
                    val screenClass = screenTracker.a.javaClass.name.substringAfterLast(".")
                    val service: ka0.a_2 = (analytics as pa0.b_2).a
                    val sender: u00.a_2 = service.c
                    val params = kotlin.collections.mapOf(kotlin.Pair("screen_name", screenName), kotlin.Pair("screen_class", screenClass))
                    val dispatcher = sender as hq0.f_2
                    // The send is launched in dispatcher.d, and this body returns Unit without
                    // waiting for it to finish.
                    dispatcher.d.launch(block = hq0.b_2(dispatcher, params, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
                }
                Unit
            }
            8 -> {
                val appAction = this.b as AppAction
                result.getOrThrow()
                val owner = c as o71.a_2
                val block = a2.a1_2(owner, appAction, null, 19)
                (
                    b9.s_2.A(
                        b9.s_2.r(app.flow3.BuilderFlow(block), arrayOf<kotlin.Pair<Any?, Any?>>(), n1.n_2(owner, null, 23)),
                        owner.b.invoke(),
                        b71.g_2(0L, 1)
                    )).flowOn(
                    kotlinx.coroutines.Dispatchers.Default
                )
            }
            9 -> {
                val pair = this.b as kotlin.Pair<Any?, Any?>
                result.getOrThrow()
                val appAction = pair.first as AppAction
                val target = pair.second as e61.a_2
                val block = a2.a1_2(20, c as TaskHolder, appAction, target, null)
                val flow = b9.s_2.r(app.flow3.BuilderFlow(block), arrayOf<kotlin.Pair<Any?, Any?>>(), lv0.f0_2())
                val retry = b71.g_2(0L, 1)
                // Same chain as branch 8, except that the second argument is the fixed i71.z0_2.a
                // rather than a value produced by the owner.
                b9.s_2.A(flow, i71.z0_2.a, retry).flowOn(kotlinx.coroutines.Dispatchers.Default)
            }
            10 -> {
                val input = this.b as d61.c_2
                result.getOrThrow()
                val owner = c as j9.i_2
                val block = o71.b_2(owner, input, null)
                (
                    b9.s_2.A(
                        b9.s_2.r(app.flow3.BuilderFlow(block), arrayOf<kotlin.Pair<Any?, Any?>>(), n1.n_2(owner, null, 24)),
                        (owner.c as kotlin.Function0<Any?>).invoke(),
                        b71.g_2(0L, 1)
                    )).flowOn(
                    kotlinx.coroutines.Dispatchers.Default
                )
            }
            11 -> {
                val notice = this.b as app.ui.message.EventMessage
                result.getOrThrow()
                val notices: MutableStateFlow<List<Any?>> = (c as NoticeViewModel).notices
                // Appends the notice, retrying until the state update wins.
                while (true) {
                    val current = notices.value
                    // plus builds a new list, so the list that other collectors already hold is
                    // never changed. If another writer replaced the value after the read,
                    // compareAndSet fails and the loop rebuilds the list from the newer value.
                    if (notices.compareAndSet(current, (current as List<*>).plus(notice))) break
                }
                Unit
            }
            12 -> {
                result.getOrThrow()
                val source = (this.b as or0.c_2).a()
                // Returns the value of pf0.f_2, built from a fresh source obtained through the
                // captured or0.c_2.
                pf0.f_2(source, c as CatalogViewModel, 7)
            }
            13 -> {
                result.getOrThrow()
                val preferences = this.b as androidx.datastore.preferences.core.MutablePreferences
                val value = c as String
                val key: androidx.datastore.preferences.core.Preferences.Key<String> = rj.y_2.a
                // Writes the captured String into the MutablePreferences passed as the argument,
                // under the fixed key rj.y_2.a. The change lands only in that instance.
                preferences.set(key, value)
                Unit
            }
            14 -> {
                result.getOrThrow()
                val source = (this.b as or0.c_2).a()
                ag0.t0_2(source, c as LocalTitleViewModel, 18)
            }
            15 -> {
                val event = this.b as AnalyticsEvent
                result.getOrThrow()
                ((c as LocalTitleViewModel).analyticsApi as AnalyticsApiProvider).trackEvent(event)
                Unit
            }
            16 -> {
                val config = this.b as ClarityConfig
                result.getOrThrow()
                val clarityTracker = c as clarityrecording.ClarityRecordingStarter
                // h records whether Clarity initialized. If initialize returns false, h stays
                // false, and a later enabled config tries again. A disabled config before any
                // successful initialization does nothing.
                if (!clarityTracker.h && config.isEnabled) {
                    val contextHolder: yg0.a_2 = clarityTracker.d
                    val initialized = Clarity.initialize(
                        contextHolder.a,
                        com.microsoft.clarity.ClarityConfig(config.projectId, config.userId, LogLevel.None)
                    )
                    clarityTracker.h = initialized
                } else if (clarityTracker.h) {
                    if (config.isEnabled) {
                        if (Clarity.isPaused()) {
                            Clarity.resume()
                        }
                    } else if (!Clarity.isPaused()) {
                        Clarity.pause()
                    }
                }
                Unit
            }
            17 -> {
                val invocation = this.b as wa1.g1_2
                result.getOrThrow()
                (c as wa1.f0_2).m.j(t1_2.INFO, "Received invocation: ".plus(invocation), null)
                Unit
            }
            18 -> {
                result.getOrThrow()
                val cameraCheck = this.b as j9.n_2
                val callback = cameraCheck.d as kotlin.Function1<Any?, Any?>
                var isCameraAvailable = true
                // An exception anywhere in the check, including the cast of cameraCheck.c, becomes
                // a failure value instead of escaping from this body.
                val outcome: Any? = try {
                    if (!(cameraCheck.b as kn0.b_2).a().isCameraAvailable()) {
                        isCameraAvailable = false
                    } else {
                        cameraCheck.c as p30.a_2
                    }
                    isCameraAvailable
                } catch (e: Throwable) {
                    createFailure(e)
                }
                // A failed check counts as no camera.
                callback.invoke(if (outcome is Result.Failure) false else outcome)
            }
            19 -> {
                val userTokens = this.b as UserTokens
                result.getOrThrow()
                val repository = c as OAuthTokenManager
                val block = um0.h_2(repository, userTokens, null, 22)
                val flow = app.flow3.BuilderFlow(block)
                val onFailure = wq0.f_2(repository, null)
                // Returns the token flow wrapped with the wq0.f_2 handler; building it here does
                // not start the flow.
                app.flow3.BlockOperatorFlow(flow, onFailure)
            }
            20 -> {
                val event = this.b as AnalyticsEvent
                result.getOrThrow()
                ((c as IntroLoginViewModel).analyticsRouter as AnalyticsApiProvider).trackEvent(event)
                Unit
            }
            else -> {
                result.getOrThrow()
                ((this.b as ProductListViewModel).scope).launch(block = r6_2(c as ProductListSource, null, 11) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
                Unit
            }
        }
    }
}
