/*
 * SwitchingLambda packs many small callbacks into one Function1 class, and the int kind picks the
 * branch that invoke runs. Each branch casts the two captured values and the argument to the types
 * it needs, so a value of the wrong type for its kind fails at call time. Some kinds build or call
 * other SwitchingLambda instances. Kind 1 calls a phone-prefix provider, and kind 6 installs a
 * kind-19 wrapper that runs an earlier block and then a new one. The typeface branch relies on the
 * two private weight helpers to choose candidate fonts before it looks them up in a cache.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.auth.storage

import app.ui.content.c1_2
import app.flow3.m1_2
import android.graphics.Typeface
import android.view.View
import androidx.compose.ui.platform.k3_2
import androidx.compose.ui.platform.w0_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import ui.text.font.c0_2
import ui.text.font.d0_2
import ui.text.font.e0_2
import ui.text.font.f0_2
import ui.text.font.y_2
import app.dispatch.t0_2
import bottombar.BottomBarReselectRegistry
import bottombar.OnBottomBarReselectCallback
import catalogflow.CatalogFlowBlock
import cz.pridador.base.api.log.event.api.model.EventLogParams
import cz.pridador.base.api.serverconfig.api.model.BaseResponse
import cz.pridador.base.api.serverconfig.api.model.BaseResponseData
import cz.pridador.base.api.serverconfig.api.model.server.Server
import cz.pridador.base.api.user.common.api.model.Authorization
import cz.pridador.base.api.user.web.api.model.BaseUserWeb
import cz.pridador.base.api.user.web.api.model.BasicAuthUserWeb
import cz.pridador.base.api.user.web.api.model.BasicUnauthorizedUserWeb
import app.eventlog2.ErrorLogger
import app.eventlog2.EventLogBatchUtil
import f0.p0_2
import g1.q0_2
import androidx.collection.LruCache
import httpclient.ClientBuilderBlock
import httpplugin.HttpPluginInterceptor
import j1.h0_2
import androidx.compose.animation.core.Transition
import androidx.compose.ui.layout.Placeable
import layout.measure.i0_2
import app.ui3.v1_2
import app.ui3.y2_2
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState; import kotlinx.coroutines.launch

/**
 * A function object that runs one of several small callbacks, chosen by [kind], each working with the
 * two captured values [capturedFirst] and [capturedSecond].
 */
class SwitchingLambda(
    val capturedFirst: Any?,
    val kind: Int,
    val capturedSecond: Any?,
) : Function1<Any?, Any?> {

    /**
     * Swaps the argument order so that the provider becomes capturedFirst and the response data
     * capturedSecond, which is what kind 1 casts. The provider must return a String when invoked
     * with an Authorization.
     */
    constructor(responseData: BaseResponseData, phonePrefixProvider: SwitchingLambda) :
        this(phonePrefixProvider, 1, responseData)

    /**
     * Fixes kind 24 with the owner first and the callback second; only those two are captured.
     */
    constructor(
        registry: BottomBarReselectRegistry,
        owner: LifecycleOwner,
        callback: OnBottomBarReselectCallback,
    ) : this(owner, 24, callback)

    /**
     * The result type depends on the kind: a String for 0, an Authorization for 1, a Boolean for
     * 20, Unit for most side-effect kinds, and whatever the called helper returns elsewhere.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        // Phone prefix: the user's own one for the delivery countries request, else the server's one.
        0 -> {
            val path = capturedFirst as String
            val response: BaseResponse = capturedSecond as BaseResponseData
            // The argument is cast before the path check, so even calls that end up using the
            // server's prefix must pass an Authorization.
            val e = p1 as Authorization<*>
            // The match ignores case and can occur anywhere in the path, so
            // ".../V1/GETALLDELIVERYCOUNTRIES?x=1" also takes the user's prefix. In that case both
            // the Authorized and the Unauthorized data must be a BaseUserWeb, or the cast throws.
            if (!path.contains("v1/getAllDeliveryCountries", true)) {
                response.countryPhonePrefix
            } else {
                (when (e) {
                    is Authorization.Authorized -> e.data
                    is Authorization.Unauthorized -> e.data
                } as BaseUserWeb).phonePrefix
            }
        }

        // Copies the user with the phone prefix and, for a signed-in user, the premium state.
        1 -> {
            val phonePrefixProvider = capturedFirst as SwitchingLambda
            val responseData = capturedSecond as BaseResponseData
            val e = p1 as Authorization<*>
            when (e) {
                is Authorization.Authorized -> {
                    val block = e.data as BasicAuthUserWeb
                    var premiumActive: Boolean
                    var premium: String
                    // Only the values 10 and 20 count as active. For example, 30 gives isPremium
                    // false, yet premiumValidTo is copied in every case.
                    when (responseData.premiumDelivery) {
                        10, 20 -> {
                            premium = responseData.premiumValidTo
                            premiumActive = true
                        }
                        else -> {
                            premium = responseData.premiumValidTo
                            premiumActive = false
                        }
                    }
                    // The provider receives the original e, not the copy, so it sees the user as
                    // it was before this update. Fields of the wrapper and the user that are not
                    // named here are kept by copy.
                    e.copy(
                        data = block.copy(
                            phonePrefix = phonePrefixProvider.invoke(e) as String,
                            isPremium = premiumActive,
                            premiumValidTo = premium,
                        ),
                    )
                }
                is Authorization.Unauthorized -> {
                    // Unauthorized users only get the new phone prefix; they have no premium
                    // fields to update.
                    val block = e.data as BasicUnauthorizedUserWeb
                    e.copy(
                        data = block.copy(
                            phonePrefix = phonePrefixProvider.invoke(e) as String,
                        ),
                    )
                }
            }
        }

        // Resolves a typeface: cached fonts of a font list first, loading the missing ones
        // asynchronously, then the platform typefaces.
        2 -> {
            val resolver = capturedFirst as b5.o_2
            val request = capturedSecond as c0_2
            // This callback is not used in this branch itself; it is handed to the async loader
            // created further down.
            val onAsyncCompletion = p1 as Function1<Any?, Any?>
            val fontListAdapter = resolver.d
            val platformFontLoader = resolver.a
            val createDefaultTypeface = resolver.f
            val fontFamily = request.a
            var result: Any? = null
            // Only a family of type b5.q_2 goes through font matching. Any other family, or a null
            // one, leaves result null and falls through to the platform typefaces below.
            if (fontFamily is b5.q_2) {
                val fonts = fontFamily.c as List<Any?>
                val weight = request.b
                val style = request.c
                // The first pass keeps only the fonts whose weight and style both match the
                // request exactly.
                var candidates = ArrayList<Any?>(fonts.size)
                for (index in 0 until fonts.size) {
                    val font = fonts[index]
                    if ((font as c5.b_2).c == weight && font.d == style) {
                        candidates.add(font)
                    }
                }
                // Without an exact match, the choice narrows to the fonts of the requested style,
                // or to all fonts if none has that style. It then picks one weight: the lighter
                // side is preferred when weight.a(W400) is negative, and the heavier side when
                // weight.a(W500) is positive.
                if (candidates.isEmpty()) {
                    val sameStyle = ArrayList<Any?>(fonts.size)
                    for (index in 0 until fonts.size) {
                        val font = fonts[index]
                        if ((font as c5.b_2).d == style) {
                            sameStyle.add(font)
                        }
                    }
                    val pool: List<Any?> = if (sameStyle.isNotEmpty()) sameStyle else fonts
                    candidates = if (weight.a(androidx.compose.ui.text.font.FontWeight.W400) < 0) {
                        fontsWithWeight(pool, closestWeight(pool, weight, null, null, true))
                    } else {
                        val bound = androidx.compose.ui.text.font.FontWeight.W500
                        if (weight.a(bound) > 0) {
                            fontsWithWeight(pool, closestWeight(pool, weight, null, null, false))
                        } else {
                            // In between, the search first looks at fonts up to W500 and prefers
                            // the heavier neighbour. Only when nothing lies at or below W500 does
                            // it search from W500 upward.
                            val withinBound = fontsWithWeight(pool, closestWeight(pool, weight, null, bound, false))
                            if (withinBound.isEmpty()) {
                                fontsWithWeight(pool, closestWeight(pool, weight, androidx.compose.ui.text.font.FontWeight.W500, null, false))
                            } else {
                                withinBound
                            }
                        }
                    }
                }
                // The candidates are tried in order. An uncached font is queued for loading and
                // skipped, a cached failure is skipped, and the first cached typeface ends the
                // search. With [A uncached, B cached], A is queued and B's typeface is used at
                // first.
                val typefaceCache = fontListAdapter.a
                var fontsToLoad: MutableList<c5.b_2>? = null
                var index = 0
                while (true) {
                    val loaded: Pair<MutableList<c5.b_2>?, Any?>
                    if (index < candidates.size) {
                        val font = candidates[index] as c5.b_2
                        val key = b5.h_2(font)
                        // Both lookups run while holding the monitor of typefaceCache.d. The
                        // LruCache is tried first, and the second store is read only when the
                        // LruCache has no entry.
                        val cached = synchronized(typefaceCache.d as wc1.c_2) {
                            (typefaceCache.b as LruCache<Any, Any>).get(key) as b5.g_2?
                                ?: (typefaceCache.c as q0_2).g(key) as b5.g_2?
                        }
                        if (cached == null) {
                            if (fontsToLoad == null) {
                                fontsToLoad = mutableListOf(font)
                            } else {
                                fontsToLoad.add(font)
                            }
                            index++
                            continue
                        }
                        val typeface = cached.a
                        if (typeface == null) {
                            // This font failed to load before, so the next one is tried.
                            index++
                            continue
                        }
                        loaded = Pair(fontsToLoad, me1.a_2.E0(request.d, typeface, font, request.b, request.c))
                    } else {
                        // Running out of candidates falls back to createDefaultTypeface. Any fonts
                        // queued so far still go to the async loader.
                        loaded = Pair(fontsToLoad, createDefaultTypeface.invoke(request))
                    }
                    val pendingFonts = loaded.first
                    val initialTypeface = loaded.second
                    // With nothing queued, the typeface is final and wrapped at once. Each path
                    // through the loop reaches one of the two breaks on its pass, so the loop
                    // never repeats once loaded is set.
                    if (pendingFonts == null) {
                        result = e0_2(initialTypeface, true)
                        break
                    }
                    // The loader gets the queued fonts, the typeface found so far, the request,
                    // the same cache, the completion callback and the platform loader.
                    val asyncLoader = b5.f_2(
                        pendingFonts,
                        initialTypeface,
                        request,
                        fontListAdapter.a,
                        onAsyncCompletion,
                        platformFontLoader,
                    )
                    // The loader is started in fontListAdapter.b's scope without waiting for it.
                    // The returned result is built from the loader object, not from a typeface.
                    fontListAdapter.b.launch(block = a9.i_2(asyncLoader, null, 1) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
                    result = d0_2(asyncLoader)
                    break
                }
            }
            if (result == null) {
                val platformTypefaces = resolver.e.a as b5.z_2
                val family = request.a
                val style = request.c
                val weight = request.b
                // Only a null or b5.j_2 family and a y_2 family are supported here; any other
                // family type throws IllegalStateException.
                val typeface: Typeface = if (family == null || family is b5.j_2) {
                    platformTypefaces.b(weight, style)
                } else if (family is y_2) {
                    platformTypefaces.e(family, weight, style)
                } else {
                    throw IllegalStateException("Could not load font")
                }
                result = e0_2(typeface, true)
            }
            result
        }

        // Stores a cacheable typeface result for the request, otherwise drops the cached one.
        3 -> {
            val requestCache = capturedFirst as j9.s_2
            val request = capturedSecond as c0_2
            val result = p1 as f0_2
            // The cache is keyed by the request itself. Removing the entry when result.a() is
            // false means an earlier value for the same request does not stay behind.
            synchronized(requestCache.b as wc1.c_2) {
                if (result.a()) {
                    (requestCache.c as LruCache<Any, Any>).put(request, result)
                } else {
                    (requestCache.c as LruCache<Any, Any>).remove(request)
                }
            }
            Unit
        }

        // Kinds 4, 13, 25 and 27 call m1_2 the same way, with the flow and both captured values;
        // only the last number differs (2, 5, 7, 8).
        4 -> {
            val flow = p1 as kotlinx.coroutines.flow.Flow<Any?>
            m1_2(flow, capturedFirst, capturedSecond, 2)
        }

        // Like kinds 11, 14, 15, 16, 17, 23 and the else branch, this kind first acts on the
        // target and then returns w0_2's result for the same pair. Each of these branches passes
        // its own number, 2 through 9.
        5 -> {
            val target = capturedFirst as f.b_2
            val entry = capturedSecond as e.g_2
            target.a(entry)
            w0_2(target, 2, entry)
        }

        // Chains the client builder block after the engine's current configuration.
        6 -> {
            // Each call adds one more kind-19 wrapper around the stored block. Repeated calls
            // therefore nest, and the blocks run in the order they were added.
            val engineConfig = p1 as mb1.b_2
            val builderBlock = ClientBuilderBlock(capturedSecond, 0)
            val previousBlock = engineConfig.a
            engineConfig.a = SwitchingLambda(previousBlock, 19, builderBlock)
            Unit
        }

        7 -> {
            // A new HttpPluginInterceptor is built from the captured Json and plugin config on
            // every invocation.
            p0_2.A(
                p1 as sb1.b_2,
                bc1.d_2.a,
                HttpPluginInterceptor(capturedFirst as kotlinx.serialization.json.Json, capturedSecond as httpplugin.HttpPluginConfig),
            )
            Unit
        }

        // Fills in host, port and scheme of the current server when no host is set yet.
        8 -> {
            val serverProvider = capturedFirst as Function0<*>
            val requestDefaults = capturedSecond as ob1.d_2
            val urlBuilder = p1 as bc1.q0_2
            // The provider is invoked on every call, so the server is read anew each time, even
            // when the host is already set and nothing changes.
            val server = serverProvider.invoke() as Server
            if (requestDefaults.b.a == "") {
                urlBuilder.a = server.serverConfig.host
                // A server without a port passes 0. Only the exact lowercase scheme "http" selects
                // t0_2.c, so "HTTP" or "https" get t0_2.d.
                urlBuilder.f(server.port?.port ?: 0)
                urlBuilder.d = if (server.serverConfig.scheme == "http") t0_2.c else t0_2.d
            }
            Unit
        }

        // Reports an uncaught exception as a fatal event.
        9 -> {
            val pendingEvents = capturedFirst as Collection<*>
            val throwable = p1 as Throwable
            // The pending events are passed to launchAll before the fatal event is built and
            // logged. For anonymous classes simpleName is null, so exceptionName may be null.
            EventLogBatchUtil.launchAll(pendingEvents)
            val eventLogParams = EventLogParams(
                EventLogParams.Severity.FATAL,
                EventLogParams.ErrorType.GENERAL_UNCAUGHT_EXCEPTION,
                exceptionName = throwable.javaClass.kotlin.simpleName,
                stackTrace = throwable.stackTraceToString(),
            )
            (capturedSecond as ErrorLogger).log(eventLogParams)
            Unit
        }

        10 -> {
            // The argument goes to both functions, previous first. Kind 19 is the same except that
            // it accepts any Function1 as the second one.
            val previous = capturedFirst as Function1<Any?, Any?>
            val next = capturedSecond as SwitchingLambda
            previous.invoke(p1)
            next.invoke(p1)
            Unit
        }

        11 -> {
            val owner = capturedFirst as LifecycleOwner
            // Kinds 11 and 17 differ only in the first argument to k3_2 (1 or 2) and in the number
            // passed to w0_2.
            val observer = k3_2(1, capturedSecond)
            owner.lifecycle.addObserver(observer)
            w0_2(owner, 3, observer)
        }

        // Searches for the entered text unless it is blank.
        12 -> {
            val textFieldState: State<*> = capturedFirst as MutableState<*>
            val onSearch = capturedSecond as Function1<Any?, Any?>
            // The state's value must be a TextFieldValue, or the cast throws.
            val text = (textFieldState.value as androidx.compose.ui.text.input.TextFieldValue).text
            // The text is passed on untrimmed: "  shoes " is searched as it is, while "" or "   "
            // does nothing.
            val nonBlankSearch = text
                .takeIf { it.isNotBlank() }
            if (nonBlankSearch != null) {
                onSearch.invoke(nonBlankSearch)
            }
            Unit
        }

        13 -> {
            val flow = p1 as kotlinx.coroutines.flow.Flow<Any?>
            m1_2(flow, capturedFirst, capturedSecond, 5)
        }

        14 -> {
            val holder = capturedFirst as h0_2
            val entry = capturedSecond as j1.f0_2
            // The flag is set to true only after the entry has been passed to holder.a.b.
            holder.a.b(entry)
            holder.b.value = true
            w0_2(holder, 4, entry)
        }

        15 -> {
            val owner = capturedFirst as Transition<Any?>
            val entry = capturedSecond as Transition<Any?>
            owner.addTransition(entry)
            w0_2(owner, 5, entry)
        }

        16 -> {
            val owner = capturedFirst as Transition<Any?>
            val entry = capturedSecond as Transition<Any?>.TransitionAnimationState<*, *>
            owner.addAnimation(entry)
            w0_2(owner, 6, entry)
        }

        17 -> {
            val owner = capturedFirst as LifecycleOwner
            val observer = k3_2(2, capturedSecond)
            owner.lifecycle.addObserver(observer)
            w0_2(owner, 7, observer)
        }

        // Draws the content first, then the captured path on top of it.
        18 -> {
            val path = capturedFirst as androidx.compose.ui.graphics.Path
            val brush = capturedSecond as u3.s_2
            val drawScope = p1 as i0_2
            drawScope.a()
            q.d_2.t(drawScope, path, brush, 0.0f, null, 0, 60)
            Unit
        }

        19 -> {
            val previous = capturedFirst as Function1<Any?, Any?>
            val block = capturedSecond as Function1<Any?, Any?>
            previous.invoke(p1)
            block.invoke(p1)
            Unit
        }

        20 -> {
            val reference = capturedFirst as kotlin.jvm.internal.Ref.ObjectRef<*>
            val other = capturedSecond as bc1.y0_2
            val candidate = p1 as bc1.k_2
            // The comparison reads reference.element at call time, so changes made after this
            // lambda was created are seen. Because of &&, S is not called when the a values
            // differ.
            candidate.a == (reference.element as bc1.k_2).a &&
                te1.a_2.S(candidate, other)
        }

        21 -> {
            val state = capturedFirst as oc.d_2
            val onResult = capturedSecond as Function1<Any?, Any?>
            val granted = p1 as Boolean
            // state.d() runs before the callback receives the result unchanged.
            state.d()
            onResult.invoke(granted)
            Unit
        }

        22 -> {
            val state = capturedFirst as oc.d_2
            // The assignment to state.e happens before t0_2 is called with the same state.
            state.e = capturedSecond as e.k_2
            androidx.compose.ui.platform.t0_2(2, state)
        }

        23 -> {
            val lifecycle = capturedFirst as Lifecycle
            val observer = capturedSecond as LifecycleObserver
            lifecycle.addObserver(observer)
            w0_2(lifecycle, 8, observer)
        }

        24 -> {
            val owner = capturedFirst as LifecycleOwner
            val callback = capturedSecond as OnBottomBarReselectCallback
            // The callback is passed with null as the first argument. The owner is still cast, so
            // a non-LifecycleOwner in capturedFirst throws.
            c1_2(null, callback)
        }

        25 -> {
            val flow = p1 as kotlinx.coroutines.flow.Flow<Any?>
            m1_2(flow, capturedFirst, capturedSecond, 7)
        }

        26 -> {
            val flow = p1 as kotlinx.coroutines.flow.Flow<Any?>
            // Two flows are derived from the same upstream, and kotlinx merge collects them
            // concurrently. Their emissions therefore interleave as they arrive, with no fixed
            // order between them.
            val latest = b9.s_2.F(flow, androidx.lifecycle.w_2(capturedFirst, capturedSecond, null, 12))
            val updates = CatalogFlowBlock(capturedFirst, null, 0)
            kotlinx.coroutines.flow.merge(latest, b9.s_2.R(app.flow3.BlockOperatorFlow(flow, updates, 5)))
        }

        27 -> {
            val flow = p1 as kotlinx.coroutines.flow.Flow<Any?>
            m1_2(flow, capturedFirst, capturedSecond, 8)
        }

        // Places the content at the captured offset, mirrored for right-to-left layouts when requested.
        28 -> {
            val offset = capturedFirst as v1_2
            val placeable = capturedSecond as Placeable
            val scope = p1 as l4.m1_2
            // In both branches, offset.o and offset.p are converted with l1.q_2.c against the
            // scope before placing.
            if (offset.s) {
                l4.m1_2.i(scope, placeable, l1.q_2.c(offset.o, scope), l1.q_2.c(offset.p, scope))
            } else {
                scope.f(placeable, l1.q_2.c(offset.o, scope), l1.q_2.c(offset.p, scope), 0.0f)
            }
            Unit
        }

        else -> {
            // Every kind outside 0 to 28, negative numbers included, ends up here and must carry a
            // y2_2 host and a View.
            val host = capturedFirst as y2_2
            val view = capturedSecond as View
            host.a(view)
            w0_2(host, 9, view)
        }
    }

    /**
     * Picks the font weight closest to [weight] among [fonts], limited to [minWeight]..[maxWeight]
     * where given; an exact match wins, otherwise the lighter or heavier neighbour as [preferBelow] says.
     */
    private fun closestWeight(
        fonts: List<Any?>,
        weight: androidx.compose.ui.text.font.FontWeight,
        minWeight: androidx.compose.ui.text.font.FontWeight?,
        maxWeight: androidx.compose.ui.text.font.FontWeight?,
        preferBelow: Boolean,
    ): androidx.compose.ui.text.font.FontWeight? {
        var below: androidx.compose.ui.text.font.FontWeight? = null
        var above: androidx.compose.ui.text.font.FontWeight? = null
        for (index in 0 until fonts.size) {
            val candidate = (fonts[index] as c5.b_2).c
            // Both bounds are inclusive: a font exactly at minWeight or maxWeight stays in the
            // search.
            if (minWeight != null && candidate.a < minWeight.a) continue
            if (maxWeight != null && candidate.a > maxWeight.a) continue
            // For example, with a values 300, 500 and 700 and a requested 600, below ends at 500
            // and above at 700. preferBelow true returns 500, false returns 700, and a requested
            // 500 matches exactly and stops the loop.
            if (candidate.a < weight.a) {
                if (below == null || candidate.a > below.a) {
                    below = candidate
                }
            } else if (candidate.a == weight.a) {
                below = candidate
                above = candidate
                break
            } else if (above == null || candidate.a < above.a) {
                above = candidate
            }
        }
        // When only one side has a font, that side is returned whatever preferBelow says. The
        // result is null only when no font passes the bounds.
        return if (preferBelow) below ?: above else above ?: below
    }

    /**
     * Keeps every font at the given weight, in list order, so several fonts can remain. A null
     * weight keeps only fonts whose c is null, which yields an empty list for fonts that all have
     * a weight.
     */
    private fun fontsWithWeight(fonts: List<Any?>, weight: androidx.compose.ui.text.font.FontWeight?): ArrayList<Any?> {
        val result = ArrayList<Any?>(fonts.size)
        for (index in 0 until fonts.size) {
            val font = fonts[index]
            if ((font as c5.b_2).c == weight) {
                result.add(font)
            }
        }
        return result
    }
}
