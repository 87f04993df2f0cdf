/*
 * Packs many small suspending bodies into one SuspendLambda that takes two arguments, with
 * caseIndex choosing which body runs. A constructor stores the case and its captured values.
 * create builds a fresh copy for each run, placing the call's first argument into subject for the
 * cases that need it. invoke then runs that copy's invokeSuspend with a successful Unit result.
 * invokeSuspend is a state machine per case: label records the point reached before a suspension,
 * so a later resume with the awaited result continues from the step after it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.payment.ui2

import adapters.WrappingFlowCollector
import addressdata.AddressRepositoryImpl
import addresslookup.AddressSearchUseCase
import addressdelivery.selection.AddressSearchInput
import android.view.textclassifier.TextClassifier
import androidx.compose.ui.platform.z2_2
import callbacks.FrameAction
import app.cart2.CachedContent
import app.cart2.CartItemsRepositoryImpl
import collectors.IndexedFlowCollector
import content.ContentController
import content.ContentLoader
import content.ContentScreenState
import cz.pridador.base.api.cart.content.api.repository.CartItemsRepository.UsedProductCancelledException
import cz.pridador.base.utils.form.model.data.Form
import detail.DetailState
import detail.DetailViewModel
import emitters.ForwardingEmitter
import errors.ErrorMessages
import eventbus.EventBusImpl
import holders.LambdaHolder
import jobs.BackgroundJobLambda
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import listing.ListingModel
import app.ui.message.ErrorEventMessage
import androidx.compose.foundation.gestures.Orientation
import app.cart.collect.NavigationHandler
import overview.OverviewModel
import polling.PollingSource
import app.product.ProductDetailRepository
import screens.ScreenStateFactory
import tickers.PeriodicRefreshLambda
import transforms.FlowTransformLambda
import app.productdetail.ui.ValueTransformCallback
import uievents.ValueEvent
import visibility.HiddenState
import visibility.ValueModel
import visibility.VisibilityModel
import visibility.VisibleState
import widgets.WidgetStateFactory
import kotlin.random.nextInt
import kotlin.time.toDuration

/**
 * Generic suspend function receiver/body as a SuspendLambda (arity 2).
 * [caseIndex] selects the body; field usage varies per instance.
 */
class MultiCaseSuspendLambda : SuspendLambda, Function2<Any?, Any?, Any?> {

    /**
     * Chooses which body invokeSuspend runs and how create copies this instance. Values 0 through
     * 28 have their own branches, and any other value, 29 included, takes the final branch in both
     * create and invokeSuspend.
     */
    @JvmField
    val caseIndex: Int

    /**
     * Per-run input: a value set at construction for some cases, the argument passed to invoke for
     * others, and in the final branch the helper job kept across the suspension. Cases that emit
     * to a collector read it into a local and then set subject to null before suspending.
     */
    @JvmField
    var subject: Any? = null

    /**
     * Fixed at construction and carried into every copy that create makes. Its type depends on
     * caseIndex, for example a repository, a model, a flow or a suspend block, and each branch
     * casts it to the type it expects.
     */
    @JvmField
    val captured: Any?

    @JvmField
    var label: Int = 0

    /**
     * Builds case 19: subject holds an optional TextClassifier and captured holds the suspend
     * block to run with it.
     */
    constructor(
        classifier: TextClassifier?,
        block: Function2<TextClassifier, Continuation<Any?>, Any?>,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        caseIndex = 19
        subject = classifier
        captured = block
    }

    /**
     * Builds case 1, reusing label to hold the index that invokeSuspend later pairs with the item
     * list. Case 1 never reads label as a resume point, so this reuse does not clash with the
     * state machine.
     */
    constructor(repository: ProductDetailRepository, index: Int, completion: Continuation<Any?>?) : super(2, completion) {
        caseIndex = 1
        captured = repository
        label = index
    }

    /**
     * General form for cases whose subject and captured are both fixed up front. create uses it to
     * copy cases 0, 2, 3, 4, 5, 8, 9, 11, 16, 17, 18, 20 and 27, and ignores the value passed in.
     */
    constructor(first: Any?, second: Any?, completion: Continuation<Any?>?, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        subject = first
        captured = second
    }

    /**
     * Form for cases that take subject from the first argument of invoke; create sets subject on
     * the new copy right after building it.
     */
    constructor(captured: Any?, completion: Continuation<Any?>?, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        this.captured = captured
    }

    /**
     * Builds case 28 with its node in subject and its event in captured.
     */
    constructor(node: n1.f0_2, event: l2.t0_2, completion: Continuation<Any?>?) : super(2, completion) {
        caseIndex = 28
        subject = node
        captured = event
    }

    /**
     * Returns a new instance on every call, so a run starts from label 0 and never reuses this
     * instance's state; case 1 is the exception, since its label carries the index. The completion
     * becomes the new instance's parent continuation. Example: an instance with caseIndex 10
     * called with a FlowCollector yields a copy with caseIndex 10 whose subject is that collector.
     */
    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        val created = when (caseIndex) {
            0, 2, 3, 4, 5, 8, 9, 11, 16, 17, 18, 20, 27 ->
                MultiCaseSuspendLambda(subject, captured, continuation, caseIndex)
            // Case 1 passes its stored index through label and takes value as the item list.
            1 -> MultiCaseSuspendLambda(captured as ProductDetailRepository, label, continuation).also { it.subject = value }
            19 -> MultiCaseSuspendLambda(
                subject as TextClassifier?,
                captured as Function2<TextClassifier, Continuation<Any?>, Any?>,
                continuation,
            )
            // Case 28 copies its node and event as they are; value is not used.
            28 -> MultiCaseSuspendLambda(subject as n1.f0_2, captured as l2.t0_2, continuation)
            // These cases, like the fallback below, keep only captured and take subject from
            // value. Any caseIndex outside the listed ones is copied as 29.
            6, 7, 10, 12, 13, 14, 15, 21, 22, 23, 24, 25, 26 ->
                MultiCaseSuspendLambda(captured, continuation, caseIndex).also { it.subject = value }
            else -> MultiCaseSuspendLambda(captured, continuation, 29).also { it.subject = value }
        }
        return created as Continuation<Unit>
    }

    /**
     * Runs a fresh copy from create rather than this instance, feeding Result.success(Unit) as the
     * starting result. Case 1 returns Unit, and cases 3 and 4 return COROUTINE_SUSPENDED. Every
     * other case returns whatever the copy's invokeSuspend returns.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        val lambda = create(value, completion as Continuation<*>) as MultiCaseSuspendLambda
        return when (caseIndex) {
            1 -> {
                lambda.invokeSuspend(Result.success(Unit))
                Unit
            }
            3, 4 -> {
                lambda.invokeSuspend(Result.success(Unit))
                COROUTINE_SUSPENDED
            }
            else -> lambda.invokeSuspend(Result.success(Unit))
        }
    }

    /**
     * Every case except 1 checks label first. A label of 0 means first entry, a value the case set
     * before suspending means a resume, and any other value throws IllegalStateException. On each
     * path, result.getOrThrow() runs before any step, so a failure delivered on resume is rethrown
     * at once. Each case sets label before its suspending call so the next resume lands on the
     * following step.
     */
    @Suppress("UNCHECKED_CAST")
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (caseIndex) {

            // Collects the MutableStateFlow in subject through a WrappingFlowCollector around an
            // IndexedFlowCollector built from captured. label is set to 1 before the collect, so a
            // resume after it returns Unit.
            0 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.getOrThrow()
                    Unit
                } else {
                    result.getOrThrow()
                    val collector = IndexedFlowCollector(3, captured as NavigationHandler?)
                    label = 1
                    (subject as kotlinx.coroutines.flow.MutableStateFlow<Any?>).collect(WrappingFlowCollector(collector, 2), this)
                    COROUTINE_SUSPENDED
                }
            }
            // Stores the index and the item list as a Pair on the repository. It has no suspension
            // point and finishes in one call.
            1 -> {
                val items = subject as List<*>?
                result.getOrThrow()
                (captured as ProductDetailRepository).indexedItems = Pair(label, items)
                Unit
            }

            // Runs in two steps. First it awaits a call on a value looked up from the coroutine
            // context (label 1), then it collects the flow taken from subject (label 2). A normal
            // resume at label 2 throws KotlinNothingValueException, so that collection is treated
            // as never returning normally.
            2 -> {
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        result.getOrThrow()
                        throw KotlinNothingValueException()
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val frameAction = FrameAction(7)
                    label = 1
                    if (z2.q_2.w(context).a(ValueTransformCallback(frameAction, 3), this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // When i() gives null, the case ends with Unit after the first step and collects
                // nothing.
                val flow = (subject as j2.b_2).i() ?: return Unit
                val collector = IndexedFlowCollector(4, captured as j2.m_2?)
                label = 2
                af1.a2_2.k(flow as af1.a2_2, collector, this)
                COROUTINE_SUSPENDED
            }
            // The resume points are: label 1 waits on the previous job, label 2 is a call after
            // which a normal resume is treated as impossible, label 3 is a 500 ms wait after
            // writing 1.0f, and label 4 is a 500 ms wait after writing 0.0f.
            3 -> {
                // Blinks by toggling the alpha between 1 and 0 every 500 ms; the alpha ends at 0 on failure.
                val blinkState = captured as j2.j_2
                // Holds label as it was on entry, because label is rewritten before each
                // suspension below.
                val resumedAt = label
                // Labels outside 0 to 4 are not resume points of this case.
                if (resumedAt !in 0..4) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                // On first entry, a Job held in subject is passed to g(null) and then awaited
                // through k at label 1. With no job in subject, the case goes straight to the
                // blink.
                if (resumedAt == 0) {
                    result.getOrThrow()
                    val previousJob = subject as kotlinx.coroutines.Job?
                    if (previousJob != null) {
                        label = 1
                        previousJob.g(null)
                        if (previousJob.k(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                } else if (resumedAt == 1) {
                    result.getOrThrow()
                }
                try {
                    val waitBeforeHiding: Boolean
                    // Maps the resume point to where the blink continues. 3 goes straight into the
                    // loop; 4 writes 1.0f and then waits 500 ms; a first entry writes 1.0f and,
                    // when blinkState.a is false, suspends at label 2, and otherwise waits 500 ms
                    // first.
                    when (resumedAt) {
                        2 -> {
                            result.getOrThrow()
                            throw KotlinNothingValueException()
                        }
                        3 -> {
                            result.getOrThrow()
                            waitBeforeHiding = false
                        }
                        4 -> {
                            result.getOrThrow()
                            blinkState.c.i(1.0f)
                            waitBeforeHiding = true
                        }
                        else -> {
                            blinkState.c.i(1.0f)
                            if (!blinkState.a) {
                                label = 2
                                xe1.f0_2.h(this)
                                return COROUTINE_SUSPENDED
                            }
                            waitBeforeHiding = true
                        }
                    }
                    if (waitBeforeHiding) {
                        label = 3
                        if (app.cart.collect.CoroutineCalls.delay(500L, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    // Each pass is one full cycle of one second: 0.0f for 500 ms at label 4, then
                    // 1.0f for 500 ms at label 3. The loop has no exit, so the case can end only
                    // through an exception.
                    while (true) {
                        blinkState.c.i(0.0f)
                        label = 4
                        if (app.cart.collect.CoroutineCalls.delay(500L, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        blinkState.c.i(1.0f)
                        label = 3
                        if (app.cart.collect.CoroutineCalls.delay(500L, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                } catch (e: Throwable) {
                    blinkState.c.i(0.0f)
                    throw e
                }
            }

            // Makes one suspending call at label 1 with subject and captured. A normal resume
            // there throws KotlinNothingValueException, so the call is treated as never completing
            // normally.
            4 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.getOrThrow()
                    throw KotlinNothingValueException()
                }
                result.getOrThrow()
                label = 1
                z2_2.a(subject as j2.o_2?, captured as ag0.f_2?, this)
                COROUTINE_SUSPENDED
            }

            // Runs the suspend function in subject and reads what it returns as a Result, either
            // directly or as the value delivered on resume at label 1.
            5 -> {
                val outcome: Any?
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    outcome = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    label = 1
                    outcome = (subject as Function1<Continuation<Any?>, Any?>).invoke(this)
                    if (outcome === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                // Reports failures except a cancelled used product.
                val err = (outcome as Result<Any?>).exceptionOrNull()
                // The cause is checked as well, so a UsedProductCancelledException wrapped in
                // another exception also stays silent. Every other error is turned into a message
                // and posted once to errorMessages. A success posts nothing.
                if (err != null) {
                    val repository = captured as CartItemsRepositoryImpl
                    if (err !is UsedProductCancelledException && err.cause !is UsedProductCancelledException) {
                        repository.errorMessages.post(ErrorEventMessage(ErrorMessages.fromThrowable(err), null))
                    }
                }
                Unit
            }

            // Collects the upstream flow in captured through a ForwardingEmitter around the
            // collector passed to invoke. If the collection finishes without suspending, the case
            // returns Unit at once.
            6 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.getOrThrow()
                    Unit
                } else {
                    result.getOrThrow()
                    val collector = subject as kotlinx.coroutines.flow.FlowCollector<Any?>?
                    val upstream = captured as app.flow3.BuilderFlow
                    val emitter = ForwardingEmitter(collector, 21)
                    // subject is cleared after the collector is read into a local, so this
                    // instance no longer points at it while suspended.
                    subject = null
                    label = 1
                    if (upstream.collect(emitter, this) === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
                }
            }

            // Emits the CachedContent passed to invoke into the repository's contentUpdates and
            // finishes once that emit returns.
            7 -> {
                val content = subject as CachedContent?
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.getOrThrow()
                    Unit
                } else {
                    result.getOrThrow()
                    val updates = (captured as CartItemsRepositoryImpl).contentUpdates
                    subject = null
                    label = 1
                    if (updates.emit(content, this) === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
                }
            }

            // Passes cartState and a FlowTransformLambda built from the captured content to
            // af1.w_2.v at label 1. That call's return value, or the value delivered on resume,
            // becomes this case's result.
            8 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val cartState = (subject as CartItemsRepositoryImpl).cartState
                    val transform = FlowTransformLambda(captured as CachedContent?, null, 17)
                    label = 1
                    af1.w_2.v(cartState, transform, this)
                }
            }
            // Same shape as case 8, except the captured Int feeds a FlowTransformLambda that is
            // wrapped in a BlockOperatorFlow over cartState before af1.w_2.w is called. The
            // resumed value becomes the result.
            9 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val cartState = (subject as CartItemsRepositoryImpl).cartState
                    val transform = FlowTransformLambda(captured as Int?, null, 18)
                    val mapped = app.flow3.BlockOperatorFlow(cartState, transform, 2)
                    label = 1
                    af1.w_2.w(mapped, this)
                }
            }

            // Emits one value from the ContentLoader's loadContent to the collector passed to
            // invoke. The !! throws NullPointerException if invoke was given null.
            10 -> {
                val collector = subject as kotlinx.coroutines.flow.FlowCollector<Any?>?
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.getOrThrow()
                    Unit
                } else {
                    result.getOrThrow()
                    val content = (captured as ContentLoader).loadContent.invoke()
                    subject = null
                    label = 1
                    if (collector!!.emit(content, this) === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
                }
            }

            // Does nothing when subject's activeRequests is not zero; for example, 2 returns Unit
            // at once. With 0, it emits Unit on the controller's EventBusImpl events (label 1),
            // and only after that emit finishes does it pass loadingJob to xe1.j1_2.j (label 2).
            11 -> {
                val controller = captured as ContentController
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        result.getOrThrow()
                        return Unit
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    if ((subject as ContentScreenState).activeRequests != 0) return Unit
                    val eventSink = controller.eventSink
                    label = 1
                    if ((eventSink as EventBusImpl).events.emit(Unit, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                val loadingJob = controller.loadingJob
                label = 2
                if (xe1.j1_2.j(loadingJob, this) === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
            }
            // Emits what the controller's stateFactory produces to the collector passed to invoke.
            12 -> {
                val collector = subject as kotlinx.coroutines.flow.FlowCollector<Any?>?
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.getOrThrow()
                    Unit
                } else {
                    result.getOrThrow()
                    val state = (captured as ContentController).stateFactory.invoke()
                    subject = null
                    label = 1
                    if (collector!!.emit(state, this) === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
                }
            }
            // Emits a DetailState built from the view model's itemId.
            13 -> {
                val collector = subject as kotlinx.coroutines.flow.FlowCollector<Any?>?
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.getOrThrow()
                    Unit
                } else {
                    result.getOrThrow()
                    val state = DetailState((captured as DetailViewModel).itemId)
                    subject = null
                    label = 1
                    if (collector!!.emit(state, this) === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
                }
            }
            // Emits what the holder's factory builds. The cast throws ClassCastException if the
            // factory is not a ScreenStateFactory.
            14 -> {
                val collector = subject as kotlinx.coroutines.flow.FlowCollector<Any?>?
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.getOrThrow()
                    Unit
                } else {
                    result.getOrThrow()
                    val state = ((captured as LambdaHolder).factory as ScreenStateFactory).invoke()
                    subject = null
                    label = 1
                    if (collector!!.emit(state, this) === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
                }
            }
            // Emits what the ListingModel's stateProvider returns.
            15 -> {
                val collector = subject as kotlinx.coroutines.flow.FlowCollector<Any?>?
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.getOrThrow()
                    Unit
                } else {
                    result.getOrThrow()
                    val state = (captured as ListingModel).stateProvider.invoke()
                    subject = null
                    label = 1
                    if (collector!!.emit(state, this) === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
                }
            }
            // Builds the query text from the AddressSearchInput. With useFirstPartOnly set, only
            // firstPart counts, and null becomes empty. Otherwise the non-null parts are joined
            // with single spaces; for example, parts "a", null and "b" give "a b".
            16 -> {
                val input = subject as AddressSearchInput
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val searchText: String = if (input.useFirstPartOnly) {
                        input.firstPart ?: ""
                    } else {
                        (arrayOf(input.firstPart, input.secondPart, input.thirdPart)).filterNotNull().joinToString(" ")
                    }
                    // A blank query yields an empty result without searching.
                    if (searchText.isBlank()) {
                        // Text made only of spaces also counts as blank, for example a firstPart
                        // of "  " with useFirstPartOnly set.
                        kotlin.collections.emptyList<Nothing>()
                    } else {
                        val repository = (captured as AddressSearchUseCase).repository
                        // The search runs with a form carrying the text under the key "query". The
                        // search's return value, or the value delivered on resume at label 1, is
                        // this case's result.
                        val form: Form = input.form.copyWithValue("query", searchText)
                        label = 1
                        (repository as AddressRepositoryImpl).search(form, this)
                    }
                }
            }
            // Passes the captured p1.g_2 value to the interaction source's a(...) at label 1 and
            // returns Unit once that call is done.
            17 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.getOrThrow()
                    Unit
                } else {
                    result.getOrThrow()
                    label = 1
                    if ((subject as androidx.compose.foundation.interaction.MutableInteractionSource).a(captured as p1.g_2?, this) === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
                }
            }
            // Same as case 17, with a p1.h_2 value in place of the p1.g_2 value.
            18 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.getOrThrow()
                    Unit
                } else {
                    result.getOrThrow()
                    label = 1
                    if ((subject as androidx.compose.foundation.interaction.MutableInteractionSource).a(captured as p1.h_2?, this) === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
                }
            }
            // Runs the captured block with the classifier when one is present, returning the
            // block's result or the value delivered on resume. With a null classifier, the case
            // returns null without suspending.
            19 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val classifier = subject as TextClassifier?
                    if (classifier != null) {
                        label = 1
                        (captured as Function2<TextClassifier, Continuation<Any?>, Any?>).invoke(classifier, this)
                    } else {
                        null
                    }
                }
            }
            // Builds an entry from the captured AnnotatedString and passes it to subject's a(...).
            // Nothing here suspends, so the case finishes in the same call even though label is
            // set to 1.
            20 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.getOrThrow()
                    Unit
                } else {
                    result.getOrThrow()
                    val entry = q1.b_2.a(captured as androidx.compose.ui.text.AnnotatedString?)
                    label = 1
                    (subject as androidx.compose.ui.platform.j_2).a(entry)
                    Unit
                }
            }
            // Emits what the OverviewModel's stateProvider returns.
            21 -> {
                val collector = subject as kotlinx.coroutines.flow.FlowCollector<Any?>?
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.getOrThrow()
                    Unit
                } else {
                    result.getOrThrow()
                    val state = (captured as OverviewModel).stateProvider.invoke()
                    subject = null
                    label = 1
                    if (collector!!.emit(state, this) === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
                }
            }
            // Draws a whole number of seconds as the interval; for example, a draw of 3 gives a
            // 3-second Duration. It then builds a PeriodicRefreshLambda over the captured
            // PollingSource and the collector passed to invoke, and hands the interval, 0L and
            // that lambda to te1.a_2.g0 at label 1.
            22 -> {
                val collector = subject as kotlinx.coroutines.flow.FlowCollector<Any?>?
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.getOrThrow()
                    Unit
                } else {
                    result.getOrThrow()
                    // Random interval of 1 to 8 seconds.
                    val interval = kotlin.random.Random.Default.nextInt(qe1.g_2(1, 8, 1)).toDuration(kotlin.time.DurationUnit.SECONDS)
                    val refresh = PeriodicRefreshLambda(captured as PollingSource?, collector, null, 5)
                    subject = null
                    label = 1
                    val outcome = te1.a_2.g0(ue1.b_2.d(interval), 0L, refresh, this)
                    if (outcome === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
                }
            }
            // Emits VisibleState when the model's isVisible is true and HiddenState otherwise.
            23 -> {
                val collector = subject as kotlinx.coroutines.flow.FlowCollector<Any?>?
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.getOrThrow()
                    Unit
                } else {
                    result.getOrThrow()
                    val state: Any = if ((captured as VisibilityModel).isVisible) VisibleState else HiddenState
                    subject = null
                    label = 1
                    if (collector!!.emit(state, this) === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
                }
            }
            // Wraps the ValueModel's current value in a ValueEvent and emits it.
            24 -> {
                val collector = subject as kotlinx.coroutines.flow.FlowCollector<Any?>?
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.getOrThrow()
                    Unit
                } else {
                    result.getOrThrow()
                    val event = ValueEvent((captured as ValueModel).value)
                    subject = null
                    label = 1
                    if (collector!!.emit(event, this) === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
                }
            }
            // Emits what the holder's factory builds. The cast throws ClassCastException if the
            // factory is not a WidgetStateFactory.
            25 -> {
                val collector = subject as kotlinx.coroutines.flow.FlowCollector<Any?>?
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.getOrThrow()
                    Unit
                } else {
                    result.getOrThrow()
                    val state = ((captured as LambdaHolder).factory as WidgetStateFactory).invoke()
                    subject = null
                    label = 1
                    if (collector!!.emit(state, this) === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
                }
            }
            // Same body as case 25; only caseIndex differs.
            26 -> {
                val collector = subject as kotlinx.coroutines.flow.FlowCollector<Any?>?
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.getOrThrow()
                    Unit
                } else {
                    result.getOrThrow()
                    val state = ((captured as LambdaHolder).factory as WidgetStateFactory).invoke()
                    subject = null
                    label = 1
                    if (collector!!.emit(state, this) === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
                }
            }
            // Combines a sign with the captured velocity through l5.q_2.h: -1 when node.c1() is
            // true, otherwise 1. It then picks l5.q_2.e when node.J is Orientation.Vertical and
            // l5.q_2.d otherwise, and passes that delta with the node to b1 at label 1.
            27 -> {
                val node = subject as n1.r_2
                if (label != 0) {
                    if (label != 1 && label != 2) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val velocity = (captured as n1.s0_2).a
                    val scaled = l5.q_2.h(if (node.c1()) -1.0f else 1.0f, velocity)
                    val delta = if (node.J == Orientation.Vertical) l5.q_2.e(scaled) else l5.q_2.d(scaled)
                    label = 1
                    if (n1.r_2.b1(node, delta, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                Unit
            }

            // Reads node.c and node.b, builds an l1.q1_2 block with MutatePriority.UserInput and
            // the captured event, and awaits xe1.f0_2.m with that block at label 1.
            28 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.getOrThrow()
                    Unit
                } else {
                    result.getOrThrow()
                    val node = subject as n1.f0_2
                    val mutex = node.c
                    val target = node.b
                    val event = captured as l2.t0_2?
                    label = 1
                    val block = l1.q1_2(androidx.compose.foundation.MutatePriority.UserInput, mutex, event, target, null)
                    if (xe1.f0_2.m(block, this) === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
                }
            }

            else -> {
                // Receives one element while a helper job runs; the job is cancelled afterwards or on failure.
                val job: kotlinx.coroutines.Job
                // Holds the received element, or COROUTINE_SUSPENDED when the receive has not yet
                // completed.
                val received: Any?
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    // On resume, the job comes back from subject, where it was stored before
                    // suspending.
                    job = subject as kotlinx.coroutines.Job
                    received = try {
                        result.getOrThrow()
                    } catch (e: Throwable) {
                        job.g(null)
                        throw e
                    }
                } else {
                    result.getOrThrow()
                    // The job is started from the scope in subject before the receive begins, so
                    // it runs while this case waits on the channel.
                    job = xe1.f0_2.B(subject as kotlinx.coroutines.CoroutineScope?, null, BackgroundJobLambda(2, 14, null), 3)
                    received = try {
                        val channel: ze1.a0_2 = captured as ze1.p_2
                        // subject is overwritten with the job before suspending, because the scope
                        // is not used again and the resume reads the job from subject.
                        subject = job
                        label = 1
                        channel.n(this)
                    } catch (e: Throwable) {
                        job.g(null)
                        throw e
                    }
                    // The job keeps running while the receive is suspended and is only dealt with
                    // when the case resumes.
                    if (received === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                val element = try {
                    // The cast sits inside a try, so a ClassCastException also passes through
                    // job.g(null) before it propagates.
                    received as n1.d2_2?
                } catch (e: Throwable) {
                    job.g(null)
                    throw e
                }
                job.g(null)
                element
            }
        }
    }
}
