/*
 * Holds the bodies of many composable lambdas in one Function3 class; the Int passed at
 * construction picks which body each instance runs, and it never changes afterward. On every call,
 * p2 is treated as the Compose Composer and, in most branches, p3 as the Int change flags. Most
 * branches draw UI content only when composer.shouldExecute allows it, and otherwise call
 * skipToGroupEnd. Branch 2 returns a padding Modifier, and branches 7 to 9 return a remembered
 * title; each of these opens and closes its own replace group. Branches 13 and 17 store callbacks
 * in the composer's slots so that later passes reuse them.
 */
package app.valrotec

import app.cart.collect.runInComposer
import app.actions.ActionLambda
import app.address.text.AddressTexts
import app.address.text.LocalizedStrings
import app.announcement2.BririNo
import app.checkout3.CheckoutTexts
import app.checkout3.PaymentActionLabels
import app.form.actions.CountryScreens
import app.payment.ui2.CaseDispatchFunction
import app.payment.ui2.PaymentComponents
import app.payment.ui2.PaymentMethodCard
import app.payment.ui2.PaymentResultContent
import app.payment.ui2.SubscriptionTitle
import app.payment.ui2.noPaymentMethodsMessage
import app.payment.ui2.paymentMethodDetails
import app.resources2.DrawableResources
import resources.StringResources
import app.theme.color.ColorTheme
import app.theme.style.AccountTheme
import app.theme.style.ThemeTypographyKey
import app.titles.ScreenTitles
import app.ui.compose2.LayoutUtils
import app.ui.compose2.RememberedTitleProvider
import app.ui.compose2.ResIdImage
import app.ui2.ButtonRow
import app.ui2.SearchSuggestContinuation
import ui.text.font.w_2
import cz.pridador.base.theme.common.ui.model.AlzaTextTypography
import androidx.compose.foundation.layout.defaultMinSize
import app.cart.collect.TextCalls
import androidx.compose.ui.text.TextStyle
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.background
import modifiers.placeholder
import app.ui3.BoxAlignment
import app.cart.collect.TextStyleCalls

/**
 * Composable lambda bodies; [branch] selects which body runs.
 */
internal class ComposableLambda(@JvmField val branch: Int) :
    Function3<Any?, Any?, Any?, Any?> {
        /**
         * The callers pass the lambda's receiver or first argument as p1, the Composer as p2 and
         * the Int flags as p3. Every branch except 6 casts p2, and every branch except 2 and 6
         * also casts p3, so a call with other types throws ClassCastException. Branch 2 returns a
         * Modifier, branches 7 to 9 return the rememberTitle result, and all others return Unit.
         */
        override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
            // Because branch is fixed, one instance always runs the same body. Any value without
            // its own arm, including negative values and values above 28, runs the else body.
            return when (branch) {
                0 -> {
                    val composer = p2 as androidx.compose.runtime.Composer
                    val intVal = p3 as Int
                    // The first argument is false only when the masked flags equal 16, and that is
                    // the only case in which the body can be skipped. For example, p3 = 16 may
                    // skip, while p3 = 17 (17 and 17 = 17) or p3 = 0 always runs. The second
                    // argument passes bit 0 of the flags on its own.
                    if (composer.shouldExecute((intVal and 17) != 16, intVal and 1)) {
                        // Draws the logo drawable at a fixed width of 160 dp with a null content
                        // description. The painter comes from painterResource, evaluated through
                        // runInComposer with the same composer.
                        app.cart.collect.FoundationCalls.Image(
                            runInComposer(composer) { androidx.compose.ui.res.painterResource(DrawableResources.logo.resId) },
                            null,
                            androidx.compose.ui.Modifier.Companion.width(160f.dp),
                            null,
                            null,
                            0.0f,
                            null,
                            composer,
                            440,
                            120
                        )
                    } else {
                        // Taken when composer.inserting reports that the body may be skipped; composer.V
                        // is called in place of the drawing code, so every branch calls exactly
                        // one of the two.
                        composer.skipToGroupEnd()
                    }
                    // Unit is the result whether the body ran or was skipped; the same holds for
                    // every drawing branch below.
                    Unit
                }

                1 -> {
                    val composer = p2 as androidx.compose.runtime.Composer
                    val intVal = p3 as Int
                    // Uses the same skip rule as branch 0: only masked flags of 16 can let the
                    // composer skip TitleText.
                    if (composer.shouldExecute((intVal and 17) != 16, intVal and 1)) {
                        runInComposer(composer) { TitleText() }
                    } else {
                        composer.skipToGroupEnd()
                    }
                    Unit
                }

                2 -> {
                    val composer = p2 as androidx.compose.runtime.Composer
                    // Every composer.c0 group opened in this branch is closed by one
                    // composer.endReplaceGroup(): the inner one inside each arm of the if, and the outer
                    // one after the modifier is built. Adding an early return between them would
                    // leave a group open.
                    composer.startReplaceGroup(-899978832)
                    // The padding width depends on two layout checks. An extra-wide layout gives
                    // 224, a wide but not extra-wide layout gives 144, and any other layout gives
                    // 0. For example, an extra-wide layout ends up with 224 dp on each side.
                    val expandWidth = if (SearchSuggestContinuation.isWideLayout(composer)) {
                        // The two arms use different group keys, so when the layout switches
                        // between wide and narrow, the composer treats it as a different group
                        // instead of reusing the other arm's slots.
                        composer.startReplaceGroup(-2083455115)
                        (if (SearchSuggestContinuation.isExtraWideLayout(composer)) 224 else 144).toFloat()
                            .also { composer.endReplaceGroup() }
                    } else {
                        composer.startReplaceGroup(-2083389674)
                        0.0f.also { composer.endReplaceGroup() }
                    }
                    // Horizontal padding applies expandWidth to both start and end. In the narrow
                    // case the value is 0, so no inset is added.
                    val modifierA = androidx.compose.ui.Modifier.Companion.padding(horizontal = expandWidth.dp)
                    composer.endReplaceGroup()
                    // This branch never reads p3 and never skips, so the width checks run again on
                    // every call before the Modifier is returned.
                    modifierA
                }

                3 -> {
                    val composer = p2 as androidx.compose.runtime.Composer
                    val intVal = p3 as Int
                    if (composer.shouldExecute((intVal and 17) != 16, intVal and 1)) {
                        // The delivery-address string is read through this composer on each run.
                        // The label row then gets 16 dp of padding on its left and right.
                        val labelA0 = StringResources.stringResource(AddressTexts.deliveryAddress, composer)
                        ButtonRow.Label(
                            androidx.compose.ui.Modifier.Companion.padding(horizontal = 16f.dp),
                            labelA0,
                            composer,
                            48,
                            0
                        )
                    } else {
                        composer.skipToGroupEnd()
                    }
                    Unit
                }

                4 -> {
                    val composer = p2 as androidx.compose.runtime.Composer
                    val intVal = p3 as Int
                    if (composer.shouldExecute((intVal and 17) != 16, intVal and 1)) {
                        // The empty-state content fills all available space. It combines the
                        // emptySearch drawable, the noItems text and the same-as-billing message,
                        // each resolved through this composer.
                        val modifier = androidx.compose.ui.Modifier.fillMaxSize()
                        LayoutUtils.TextAlign(
                            6,
                            226,
                            0L,
                            ResIdImage(
                                0.0f,
                                DrawableResources.emptySearch.resId,
                                6
                            ),
                            null,
                            null,
                            StringResources.stringResource(LocalizedStrings.noItems, composer),
                            StringResources.stringResource(
                                AddressTexts.deliveryAddressSameAsBillingMessage,
                                composer
                            ),
                            modifier,
                            null,
                            composer
                        )
                    } else {
                        composer.skipToGroupEnd()
                    }
                    Unit
                }

                5 -> {
                    val composer = p2 as androidx.compose.runtime.Composer
                    val intVal = p3 as Int
                    if (composer.shouldExecute((intVal and 17) != 16, intVal and 1)) {
                        // CountryScreen gets 0 as its change flags, so this call passes on no
                        // stability information about its inputs.
                        CountryScreens.CountryScreen(composer, 0)
                    } else {
                        composer.skipToGroupEnd()
                    }
                    Unit
                }

                6 -> {
                    // Returns Unit without reading any argument or touching the composer, so this
                    // body emits nothing.
                    Unit
                }

                7 -> {
                    val composer = p2 as androidx.compose.runtime.Composer
                    val changed = p3 as Int
                    // The group key is unique to this branch. endReplaceGroup has to run before
                    // the value is returned, or the composer is left with an open group.
                    composer.startReplaceGroup(1508682841)
                    // p1 must be a RememberedTitleProvider. The caller's flags are shifted left by
                    // 3 and masked with 112, which moves bits 1 to 3 into bits 4 to 6. For
                    // example, changed = 6 gives 48, changed = 14 gives 112, and bit 0 is always
                    // dropped (1 shl 3 and 112 = 0).
                    val rememberTitleBySpec = (p1 as RememberedTitleProvider)
                        .rememberTitle(
                            ScreenTitles.shopTitle,
                            composer,
                            changed shl 3 and 112
                        )
                    composer.endReplaceGroup()
                    // The remembered title, not Unit, is what the lambda returns to its caller.
                    rememberTitleBySpec
                }

                8 -> {
                    val composer = p2 as androidx.compose.runtime.Composer
                    val changed = p3 as Int
                    // Same shape as branch 7, with its own group key and the app-language title.
                    composer.startReplaceGroup(-1635179623)
                    // Uses the same flag shift as branch 7: bits 1 to 3 of changed become bits 4
                    // to 6, and everything else is masked off.
                    val rememberTitleBySpec = (p1 as RememberedTitleProvider)
                        .rememberTitle(
                            ScreenTitles.appLanguageTitle,
                            composer,
                            changed shl 3 and 112
                        )
                    composer.endReplaceGroup()
                    rememberTitleBySpec
                }

                9 -> {
                    val composer = p2 as androidx.compose.runtime.Composer
                    val changed = p3 as Int
                    // Same shape as branch 7, with its own group key and the security title.
                    composer.startReplaceGroup(271663054)
                    val rememberTitleBySpec = (p1 as RememberedTitleProvider)
                        .rememberTitle(
                            ScreenTitles.securityTitle,
                            composer,
                            changed shl 3 and 112
                        )
                    // The group is closed before returning, which keeps the start and end calls
                    // paired, as in branches 7 and 8.
                    composer.endReplaceGroup()
                    rememberTitleBySpec
                }

                10 -> {
                    val composer = p2 as androidx.compose.runtime.Composer
                    val skipping = p3 as Int
                    if (composer.shouldExecute((skipping and 17) != 16, skipping and 1)) {
                        // The range 0..18 is inclusive, so 19 circular placeholder boxes of 72 dp
                        // are emitted, each with change flags 0.
                        for (repeat in 0..18) {
                            BoxAlignment.Box(androidx.compose.ui.Modifier.Companion.size(72f.dp).placeholder(true, shape = androidx.compose.foundation.shape.CircleShape), composer, 0)
                        }
                    } else {
                        composer.skipToGroupEnd()
                    }
                    Unit
                }

                11 -> {
                    val composer = p2 as androidx.compose.runtime.Composer
                    val skipping = p3 as Int
                    if (composer.shouldExecute((skipping and 17) != 16, skipping and 1)) {
                        // Reads the badge content color from the theme held in
                        // AccountTheme.localColors. The cast fails if that local holds anything
                        // other than ColorTheme.
                        val badgeColor =
                            (composer.consume(AccountTheme.localColors) as ColorTheme).badges().content()
                        // The text is empty, so its size comes from the placeholder modifier and
                        // the 80 dp minimum width. The text is also centered and uses the badge
                        // color.
                        TextCalls.Text(
                            "",
                            androidx.compose.ui.Modifier.Companion.placeholder(true).defaultMinSize(minWidth = 80f.dp),
                            badgeColor,
                            null,
                            0L,
                            null,
                            w_2.i,
                            0L,
                            null,
                            androidx.compose.ui.text.style.TextAlign.Center,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            null,
                            composer,
                            1572870,
                            0,
                            261048
                        )
                    } else {
                        composer.skipToGroupEnd()
                    }
                    Unit
                }

                12 -> {
                    val composer = p2 as androidx.compose.runtime.Composer
                    val intVal = p3 as Int
                    if (composer.shouldExecute((intVal and 17) != 16, intVal and 1)) {
                        // PaymentResultContent is built with both of its arguments null, through
                        // runInComposer with this composer.
                        runInComposer(composer) { PaymentResultContent(null, null) }
                    } else {
                        composer.skipToGroupEnd()
                    }
                    Unit
                }

                13 -> {
                    val composer = p2 as androidx.compose.runtime.Composer
                    val intVal = p3 as Int
                    if (composer.shouldExecute((intVal and 17) != 16, intVal and 1)) {
                        // Both callbacks in this branch are stored in the composer's slot table on
                        // first composition, detected by the androidx.compose.runtime.Composer.Empty marker, and read back on
                        // later passes. Each pass therefore hands the same instances to
                        // paymentListItemCard.
                        var cachedMyLocationVal = composer.rememberedValue()
                        // rememberedValue reads the slots in order, so these two reads must stay
                        // in this sequence. Adding another remember between them, or swapping
                        // them, would pair each stored value with the wrong cast.
                        if (cachedMyLocationVal === androidx.compose.runtime.Composer.Empty) {
                            cachedMyLocationVal = ActionLambda(17)
                            composer.updateRememberedValue(cachedMyLocationVal)
                        }
                        // This unchecked cast succeeds only if the stored value is a Function0;
                        // any other type throws here.
                        val myLocation = cachedMyLocationVal as Function0<Unit>

                        var cachedViewBillingHistoryVal = composer.rememberedValue()
                        if (cachedViewBillingHistoryVal === androidx.compose.runtime.Composer.Empty) {
                            cachedViewBillingHistoryVal = CaseDispatchFunction(0)
                            composer.updateRememberedValue(cachedViewBillingHistoryVal)
                        }
                        // The stored value is cast to a two-argument function. A stored value of
                        // another function shape fails this cast.
                        val vendingOrder =
                            cachedViewBillingHistoryVal as Function2<Any?, Any?, Unit>
                        // Every other card input is null or false, so the card receives only the
                        // two remembered callbacks as real values.
                        PaymentComponents.paymentListItemCard(
                            null, null, null,
                            null, false, null,
                            null, myLocation,
                            vendingOrder, composer,
                            906194352, 193
                        )
                    } else {
                        composer.skipToGroupEnd()
                    }
                    Unit
                }

                14 -> {
                    val composer = p2 as androidx.compose.runtime.Composer
                    val intVal = p3 as Int
                    if (composer.shouldExecute((intVal and 17) != 16, intVal and 1)) {
                        // SubscriptionTitle gets 0 as its change flags, the same as CountryScreen
                        // in branch 5.
                        SubscriptionTitle(composer, 0)
                    } else {
                        composer.skipToGroupEnd()
                    }
                    Unit
                }

                15 -> {
                    val composer = p2 as androidx.compose.runtime.Composer
                    val intVal = p3 as Int
                    if (composer.shouldExecute((intVal and 17) != 16, intVal and 1)) {
                        // Adds a 4 dp square gap.
                        runInComposer(composer) { androidx.compose.foundation.layout.Spacer(androidx.compose.ui.Modifier.Companion.size(4f.dp)) }
                    } else {
                        composer.skipToGroupEnd()
                    }
                    Unit
                }

                16 -> {
                    val composer = p2 as androidx.compose.runtime.Composer
                    val intVal = p3 as Int
                    if (composer.shouldExecute((intVal and 17) != 16, intVal and 1)) {
                        // Shows empty placeholder text in the primary text color with an 80 dp
                        // minimum width. Unlike branch 11, it leaves the alignment and the font
                        // argument unset.
                        TextCalls.Text(
                            "",
                            androidx.compose.ui.Modifier.Companion.defaultMinSize(minWidth = 80f.dp).placeholder(true),
                            (composer.consume(AccountTheme.localColors) as ColorTheme).text.primary(),
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            null,
                            composer,
                            6,
                            0,
                            262136
                        )
                    } else {
                        composer.skipToGroupEnd()
                    }
                    Unit
                }

                17 -> {
                    val composer = p2 as androidx.compose.runtime.Composer
                    val intVal = p3 as Int
                    if (composer.shouldExecute((intVal and 17) != 16, intVal and 1)) {
                        // The BririNo is created once and kept in the composer slot, so
                        // PaymentMethodCard receives the same callback on every recomposition.
                        var cachedSelectInterVal = composer.rememberedValue()
                        // The same slot pattern as branch 13: the first pass stores a BririNo, and
                        // later passes read that same instance back.
                        if (cachedSelectInterVal === androidx.compose.runtime.Composer.Empty) {
                            cachedSelectInterVal = BririNo(10)
                            composer.updateRememberedValue(cachedSelectInterVal)
                        }
                        // The stored value is cast to Function1 on each run, and PaymentMethodCard
                        // gets null as its first argument.
                        runInComposer(composer) { PaymentMethodCard(null,
                            cachedSelectInterVal as Function1<Any?, Unit>) }
                    } else {
                        composer.skipToGroupEnd()
                    }
                    Unit
                }

                18 -> {
                    val composer = p2 as androidx.compose.runtime.Composer
                    val intVal = p3 as Int
                    if (composer.shouldExecute((intVal and 17) != 16, intVal and 1)) {
                        // noPaymentMethodsMessage is called with change flags 0, so skipping
                        // inside it depends only on its own checks.
                        noPaymentMethodsMessage(composer, 0)
                    } else {
                        composer.skipToGroupEnd()
                    }
                    Unit
                }

                19 -> {
                    val composer = p2 as androidx.compose.runtime.Composer
                    var skipping = p3 as Int
                    // Bits 1 and 2 describe p1. When both are 0 its state is unknown, so
                    // composer.changed(p1) compares it with the stored value and sets 4 if it
                    // changed or 2 if it is the same. For example, p3 = 16 becomes 20 if p1
                    // changed, and 20 and 19 = 16, not 18, so the body runs.
                    if ((skipping and 6) == 0) {
                        skipping = skipping or if (composer.changed(p1)) 4 else 2
                    }
                    // Bit 0 forces the body to run, and the mask 19 covers bits 0, 1 and 4: the
                    // value 18 (unchanged p1, no forced run) is the only case that lets composer.inserting
                    // report the body as skippable.
                    if (composer.shouldExecute((skipping and 19) != 18, skipping and 1)) {
                        // Three springs, each with stiffness 400, are handed to animateItem; only
                        // the middle one animates IntOffset values.
                        val CreditAndRedeemCertificateActions = androidx.compose.animation.core.spring<Float>(stiffness = 400.0f)
                        // The packed Long puts 1 in the high 32 bits and 1 in the low 32 bits,
                        // giving an IntOffset of (1, 1) as the spring's visibility threshold.
                        val fadeIn = androidx.compose.animation.core.spring(stiffness = 400.0f, visibilityThreshold = androidx.compose.ui.unit.IntOffset((1L and 4294967295L or (1L shl 32))))
                        val fadeOut = androidx.compose.animation.core.spring<Float>(stiffness = 400.0f)
                        // paymentMethodDetails gets the animated modifier and null for its three
                        // other inputs.
                        paymentMethodDetails(
                            app.cart.collect.LazyItemCalls.animateItem(
                                CreditAndRedeemCertificateActions,
                                fadeIn,
                                fadeOut
                            ), null, null, null,
                            composer, 3504
                        )
                    } else {
                        composer.skipToGroupEnd()
                    }
                    Unit
                }

                20 -> {
                    val composer = p2 as androidx.compose.runtime.Composer
                    val intVal = p3 as Int
                    if (composer.shouldExecute((intVal and 17) != 16, intVal and 1)) {
                        runInComposer(composer) { androidx.compose.foundation.layout.Spacer(androidx.compose.ui.Modifier.Companion.size(8f.dp)) }
                    } else {
                        composer.skipToGroupEnd()
                    }
                    Unit
                }

                21 -> {
                    val composer = p2 as androidx.compose.runtime.Composer
                    var skipping = p3 as Int
                    // Uses the same p1 check as branch 19: unknown state is resolved with
                    // composer.changed before the skip test.
                    if ((skipping and 6) == 0) {
                        skipping = skipping or if (composer.changed(p1)) 4 else 2
                    }
                    if (composer.shouldExecute((skipping and 19) != 18, skipping and 1)) {
                        // These are the same three springs as branch 19, so items animated here
                        // and there move with identical motion.
                        val CreditAndRedeemCertificateActions = androidx.compose.animation.core.spring<Float>(stiffness = 400.0f)
                        val fadeIn = androidx.compose.animation.core.spring(stiffness = 400.0f, visibilityThreshold = androidx.compose.ui.unit.IntOffset((1L and 4294967295L or (1L shl 32))))
                        val fadeOut = androidx.compose.animation.core.spring<Float>(stiffness = 400.0f)
                        // The card gets the animated modifier, null for its object inputs and
                        // false for its Boolean. Branch 27 runs this same body.
                        PaymentComponents.paymentMethodCard(
                            app.cart.collect.LazyItemCalls.animateItem(
                                CreditAndRedeemCertificateActions,
                                fadeIn,
                                fadeOut
                            ), null, null, false, null, composer,
                            28080
                        )
                    } else {
                        composer.skipToGroupEnd()
                    }
                    Unit
                }

                22 -> {
                    val composer = p2 as androidx.compose.runtime.Composer
                    val intVal = p3 as Int
                    if (composer.shouldExecute((intVal and 17) != 16, intVal and 1)) {
                        // Adds a 16 dp square gap.
                        runInComposer(composer) { androidx.compose.foundation.layout.Spacer(androidx.compose.ui.Modifier.Companion.size(16f.dp)) }
                    } else {
                        composer.skipToGroupEnd()
                    }
                    Unit
                }

                23 -> {
                    val composer = p2 as androidx.compose.runtime.Composer
                    var skipping = p3 as Int
                    if ((skipping and 6) == 0) {
                        skipping = skipping or if (composer.changed(p1)) 4 else 2
                    }
                    // The body runs unless the masked flags equal 18, meaning p1 is unchanged, bit
                    // 4 is set and bit 0 is clear.
                    if (composer.shouldExecute((skipping and 19) != 18, skipping and 1)) {
                        // The title string, the headline2Medium style and the primary text color
                        // are all read through this composer before Text is called.
                        val labelA0 = StringResources.stringResource(
                            PaymentActionLabels.choosePaymentTitle,
                            composer
                        )
                        val headline2Medium =
                            (composer.consume(ThemeTypographyKey.localTypography) as AlzaTextTypography).headline2Medium
                        val text = (composer.consume(AccountTheme.localColors) as ColorTheme).text.primary()
                        val CreditAndRedeemCertificateActions = androidx.compose.animation.core.spring<Float>(stiffness = 400.0f)
                        val fadeIn = androidx.compose.animation.core.spring(stiffness = 400.0f, visibilityThreshold = androidx.compose.ui.unit.IntOffset((1L and 4294967295L or (1L shl 32))))
                        val fadeOut = androidx.compose.animation.core.spring<Float>(stiffness = 400.0f)
                        // The padding comes after the animation modifier: 16 dp at the start and
                        // end and 32 dp at the top, with no bottom padding.
                        val modifier = app.cart.collect.LazyItemCalls.animateItem(
                                CreditAndRedeemCertificateActions,
                                fadeIn,
                                fadeOut
                            ).padding(start = 16f.dp, top = 32f.dp, end = 16f.dp)
                        // placeholder is given false here, while branches 11 and 16 pass true. The
                        // style argument is headline2Medium.
                        TextCalls.Text(
                            labelA0,
                            modifier.placeholder(false),
                            text,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            headline2Medium,
                            composer,
                            0,
                            0,
                            131064
                        )
                    } else {
                        composer.skipToGroupEnd()
                    }
                    Unit
                }

                24 -> {
                    val composer = p2 as androidx.compose.runtime.Composer
                    val intVal = p3 as Int
                    if (composer.shouldExecute((intVal and 17) != 16, intVal and 1)) {
                        // Adds a 20 dp square gap.
                        runInComposer(composer) { androidx.compose.foundation.layout.Spacer(androidx.compose.ui.Modifier.Companion.size(20f.dp)) }
                    } else {
                        composer.skipToGroupEnd()
                    }
                    Unit
                }

                25 -> {
                    val composer = p2 as androidx.compose.runtime.Composer
                    val intVal = p3 as Int
                    if (composer.shouldExecute((intVal and 17) != 16, intVal and 1)) {
                        // The tabs colors are resolved before the Spacer call, so the lambda
                        // captures only the resolved value.
                        val colorTheme = (composer.consume(AccountTheme.localColors) as ColorTheme).tabs()
                        // Draws a 30 dp tall, full-width strip filled with the tabs primary color
                        // on a rectangular shape.
                        runInComposer(composer) { androidx.compose.foundation.layout.Spacer(androidx.compose.ui.Modifier.Companion.height(30f.dp).fillMaxWidth(1.0f).background(colorTheme.primary(), androidx.compose.ui.graphics.RectangleShape)) }
                    } else {
                        composer.skipToGroupEnd()
                    }
                    Unit
                }

                26 -> {
                    val composer = p2 as androidx.compose.runtime.Composer
                    val intVal = p3 as Int
                    if (composer.shouldExecute((intVal and 17) != 16, intVal and 1)) {
                        // Adds an 8 dp square gap, the same as branch 20.
                        runInComposer(composer) { androidx.compose.foundation.layout.Spacer(androidx.compose.ui.Modifier.Companion.size(8f.dp)) }
                    } else {
                        composer.skipToGroupEnd()
                    }
                    Unit
                }

                27 -> {
                    val composer = p2 as androidx.compose.runtime.Composer
                    var skipping = p3 as Int
                    // The same p1 resolution as branches 19, 21 and 23: a value of 0 in bits 1 and
                    // 2 means p1 is compared with its stored value.
                    if ((skipping and 6) == 0) {
                        skipping = skipping or if (composer.changed(p1)) 4 else 2
                    }
                    if (composer.shouldExecute((skipping and 19) != 18, skipping and 1)) {
                        val CreditAndRedeemCertificateActions = androidx.compose.animation.core.spring<Float>(stiffness = 400.0f)
                        val fadeIn = androidx.compose.animation.core.spring(stiffness = 400.0f, visibilityThreshold = androidx.compose.ui.unit.IntOffset((1L and 4294967295L or (1L shl 32))))
                        val fadeOut = androidx.compose.animation.core.spring<Float>(stiffness = 400.0f)
                        // This body is identical to branch 21, so any change to the springs or
                        // card arguments should be made in both places.
                        PaymentComponents.paymentMethodCard(
                            app.cart.collect.LazyItemCalls.animateItem(
                                CreditAndRedeemCertificateActions,
                                fadeIn,
                                fadeOut
                            ), null, null, false, null, composer,
                            28080
                        )
                    } else {
                        composer.skipToGroupEnd()
                    }
                    Unit
                }

                28 -> {
                    val composer = p2 as androidx.compose.runtime.Composer
                    val intVal = p3 as Int
                    if (composer.shouldExecute((intVal and 17) != 16, intVal and 1)) {
                        // Sets only a height of 12 dp, so the spacer adds vertical space and no
                        // width.
                        runInComposer(composer) { androidx.compose.foundation.layout.Spacer(androidx.compose.ui.Modifier.Companion.height(12f.dp)) }
                    } else {
                        composer.skipToGroupEnd()
                    }
                    Unit
                }

                else -> {
                    // Any branch value without its own arm lands here, including negative values
                    // and values above 28.
                    val composer = p2 as androidx.compose.runtime.Composer
                    var skipping = p3 as Int
                    if ((skipping and 6) == 0) {
                        skipping = skipping or if (composer.changed(p1)) 4 else 2
                    }
                    // The skip test is the same as in the other p1-aware branches: only a masked
                    // value of 18 can skip.
                    if (composer.shouldExecute((skipping and 19) != 18, skipping and 1)) {
                        val CreditAndRedeemCertificateActions = androidx.compose.animation.core.spring<Float>(stiffness = 400.0f)
                        val fadeIn = androidx.compose.animation.core.spring(stiffness = 400.0f, visibilityThreshold = androidx.compose.ui.unit.IntOffset((1L and 4294967295L or (1L shl 32))))
                        val fadeOut = androidx.compose.animation.core.spring<Float>(stiffness = 400.0f)
                        // The padding is applied after the animation modifier: first 16 dp at the
                        // top, then 16 dp on the left and right.
                        val modifier = app.cart.collect.LazyItemCalls.animateItem(
                                    CreditAndRedeemCertificateActions,
                                    fadeIn,
                                    fadeOut
                                ).padding(top = 16f.dp).padding(horizontal = 16f.dp)
                        // The text color comes through the style instead of the color argument:
                        // TextStyleCalls.copy starts from body1Regular and is given gray5.
                        TextCalls.Text(
                            StringResources.stringResource(CheckoutTexts.favoritePlaces, composer),
                            modifier, 0L, null,
                            0L, null,
                            null, 0L,
                            null, null,
                            0L, 0, false,
                            0,
                            0, null,
                            TextStyleCalls.copy(
                                (composer.consume(ThemeTypographyKey.localTypography) as AlzaTextTypography).body1Regular,
                                (composer.consume(AccountTheme.localColors) as ColorTheme).gray5,
                                0L, null, null,
                                0L, 0, 0L,
                                null,
                                null,
                                16777214
                            ),
                            composer, 0, 0,
                            131068
                        )
                    } else {
                        composer.skipToGroupEnd()
                    }
                    Unit
                }
            }
        }
    }
