/*
 * Runs one of many small actions, chosen by the integer kind, against a single untyped target, and
 * returns its result from a no-argument call. Most kinds take a screen fragment, decode a
 * serialized parameter object from a nested bundle in its arguments with decodeArgument, and wrap
 * it in that screen's OnViewInitialized intent. The other kinds start a producer, send a toolbar
 * intent, reset screen state, fetch the vibrator service, build a polymorphic serial descriptor,
 * launch a coroutine task, read progress or run a stored action. Each branch casts the target
 * itself, so the kind given to the constructor must match the target's type, or invoke throws
 * ClassCastException. The file-level suppression lets the code call kotlinx.serialization
 * internals such as withContext.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package navigation.intent

import android.os.Bundle
import android.os.Vibrator

import androidx.compose.ui.platform.SoftwareKeyboardController

import app.productdetail.ui.ThemeColorSupplier

import app.version.BundleConverter

import components.ActionHolder
import components.CoroutineHost
import components.PageTypeContinuation
import components.ProgressHolder

import cz.pridador.base.android.account.ui.fragment.address.AddressEditFragment;
import cz.pridador.base.android.account.ui.fragment.address.AddressListFragment;
import cz.pridador.base.android.account.ui.fragment.avatar.ChangeAvatarFragment;
import cz.pridador.base.android.catalog.ui.fragment.CategoryAvailabilityFilterFragment;
import cz.pridador.base.android.catalog.ui.fragment.CategoryCatalogFragment;
import cz.pridador.base.android.catalog.ui.fragment.ExplanationPriceFragment;
import cz.pridador.base.android.catalog.ui.fragment.LocalTitleFragment;
import cz.pridador.base.android.catalog.ui.fragment.ProductListFragment;
import cz.pridador.base.android.catalog.ui.fragment.SuggestFragment;
import cz.pridador.base.android.feedback.ui.fragment.FeedbackFragment;
import cz.pridador.base.android.intercept.ui.fragment.GarmeLorFragment;
import cz.pridador.base.android.intercept.ui.fragment.twofactor.InitTwoFactorFragment;
import cz.pridador.base.android.intercept.ui.fragment.twofactor.TwoFactorFragment;
import cz.pridador.base.android.order.complaint.guide.ui.fragment.MelmeTecFragment;
import cz.pridador.base.android.order.complaint.guide.ui.fragment.MelmeTecOrderFragment;
import cz.pridador.base.android.order.complaint.guide.ui.fragment.MelmeTecPlaceFragment;
import cz.pridador.base.android.order.complaint.guide.ui.fragment.MelmeTecProductFragment;
import cz.pridador.base.android.web.ui.fragment.UrlInfoProxyFragment;
import cz.pridador.base.api.account.navigation.model.AddressListParams;
import cz.pridador.base.api.catalog.navigation.model.CatalogParams;
import cz.pridador.base.api.catalog.navigation.model.ProductListParams;
import cz.pridador.base.api.catalog.navigation.model.SuggestParams;
import cz.pridador.base.api.net.api.model.data.garmelor.GarmeLorParams;
import cz.pridador.base.api.web.navigation.model.WebParams;
import cz.pridador.base.lib.account.model.address.data.AddressInputParams;
import cz.pridador.base.lib.account.viewmodel.address.edit.AddressEditIntent;
import cz.pridador.base.lib.account.viewmodel.address.list.AddressListIntent;
import cz.pridador.base.lib.account.viewmodel.avatar.ChangeAvatarIntent;
import cz.pridador.base.lib.catalog.viewmodel.availability.CategoryAvailabilityFilterIntent;
import cz.pridador.base.lib.catalog.viewmodel.catalog.CatalogIntent;
import cz.pridador.base.lib.catalog.viewmodel.explanation.ExplanationPriceIntent;
import cz.pridador.base.lib.catalog.viewmodel.localtitle.LocalTitleIntent;
import cz.pridador.base.lib.catalog.viewmodel.product.ProductListIntent;
import cz.pridador.base.lib.catalog.viewmodel.search.SuggestIntent;
import cz.pridador.base.lib.catalog.viewmodel.toolbar.ToolbarIntent;
import cz.pridador.base.lib.catalog.viewmodel.toolbar.ToolbarViewModel;
import cz.pridador.base.feedback.model.data.FeedbackParams;
import cz.pridador.base.lib.feedback.viewmodel.section.FeedbackSectionIntent;
import cz.pridador.base.lib.order.complaint.guide.model.guide.common.data.MelmeTecParams;
import cz.pridador.base.lib.order.complaint.guide.viewmodel.guide.MelmeTecIntent;
import cz.pridador.base.lib.order.complaint.guide.viewmodel.order.MelmeTecOrderIntent;
import cz.pridador.base.lib.order.complaint.guide.viewmodel.place.MelmeTecPlaceIntent;
import cz.pridador.base.lib.order.complaint.guide.viewmodel.product.MelmeTecProductIntent;
import cz.pridador.base.lib.payment.model.quickorder.data.QuickOrderPaymentMethodOption;
import cz.pridador.base.lib.payment.model.quickorder.data.QuickOrderPaymentMethodSection;
import cz.pridador.base.lib.web.viewmodel.urlinfo.UrlInfoIntent;
import cz.pridador.base.utils.action.model.data.AppAction;
import cz.pridador.base.utils.form.model.data.Form;
import cz.pridador.base.utils.navigation.model.data.Meta;
import cz.pridador.base.utils.net.model.data.InitTwoFactorDialogArguments;
import cz.pridador.base.utils.net.viewmodel.garmelor.GarmeLorIntent;
import cz.pridador.base.utils.net.viewmodel.twofactor.InitTwoFactorIntent;
import cz.pridador.base.utils.net.viewmodel.twofactor.TwoFactorIntent;

import bundlecodec.decodeFromBundle

import kotlinx.coroutines.launch
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.descriptors.withContext

import model.serial.TwoFactorArguments

import modules.defaultSerialModule

import screen.reset

import state.ScreenState

import system.ContextHolder

/**
 * Decodes the value serialized into the nested bundle stored under [key], or returns null when there is none.
 */
private inline fun <reified T : Any> Bundle.decodeArgument(key: String): T? =
    getBundle(key)?.let { decodeFromBundle(BundleConverter(defaultSerialModule), it, T::class) as T? }

/**
 * Shared lambda body; [kind] selects which action runs against [target].
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
class FragmentIntentInitializer(private val kind: Int, private val target: Any) : () -> Any? {
    /**
     * Fixes the kind at 28, so invoke calls the supplier and returns true.
     */
    constructor(reusableTooltipViewModel: ThemeColorSupplier, intentStore: SoftwareKeyboardController) : this(28, reusableTooltipViewModel)
    /**
     * The result type depends on the branch: Unit for side-effect kinds, an intent, an id, a
     * descriptor, a possibly null Vibrator, a Float or true. Any kind not listed, such as 29 or
     * -1, falls to the else branch and is cast to ActionHolder.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            (target as ProducerCollector).producer!!.start()
            Unit
        }
        1 -> with(target as AddressEditFragment) {
            // requireArguments throws IllegalStateException when the fragment has no arguments.
            // requireNotNull throws IllegalArgumentException when nothing under "args" decodes.
            AddressEditIntent.OnViewInitialized(requireNotNull(requireArguments().decodeArgument<AddressInputParams>("args")))
        }
        2 -> with(target as AddressListFragment) {
            AddressListIntent.OnViewInitialized(requireNotNull(requireArguments().decodeArgument<AddressListParams>("args")))
        }
        3 -> {
            (target as ToolbarViewModel).onIntent(ToolbarIntent.OnVoiceSearchClicked)
            Unit
        }
        4 -> with(target as GarmeLorFragment) {
            // Uses arguments?. instead of requireArguments, so a fragment without arguments fails
            // in requireNotNull with IllegalArgumentException, not IllegalStateException.
            GarmeLorIntent.OnViewInitialized(requireNotNull(arguments?.decodeArgument<GarmeLorParams>("GarmeLorParams")))
        }
        // Delegates id building to the companion, passing the option itself.
        5 -> QuickOrderPaymentMethodOption.buildId(target as QuickOrderPaymentMethodOption)
        6 -> QuickOrderPaymentMethodSection.buildId(target as QuickOrderPaymentMethodSection)
        7 -> {
            val serializer = target as PolymorphicSerializer<*>
            // Describes an open polymorphic value as two elements: a String "type" discriminator
            // and a contextual "value" whose name embeds the base class, so a base class Shape
            // gives "kotlinx.serialization.Polymorphic<Shape>". If simpleName is null, the
            // template inserts "null".
            buildSerialDescriptor("kotlinx.serialization.Polymorphic", PolymorphicKind.OPEN) {
                element("type", String.serializer().descriptor)
                element(
                    "value",
                    buildSerialDescriptor("kotlinx.serialization.Polymorphic<${serializer.baseClass.simpleName}>", SerialKind.CONTEXTUAL)
                )
            }.withContext(serializer.baseClass) // withContext is internal to kotlinx.serialization
        }
        8 -> with(target as ChangeAvatarFragment) {
            // The key here is "Form", not "args". Each branch reads its own key, and the writer of
            // the arguments must use the same one.
            ChangeAvatarIntent.OnViewInitialized(requireNotNull(requireArguments().decodeArgument<Form>("Form")))
        }
        9 -> with(target as FeedbackFragment) {
            FeedbackSectionIntent.OnViewInitialized(requireNotNull(requireArguments().decodeArgument<FeedbackParams>("args")))
        }
        10 -> with(target as InitTwoFactorFragment) {
            // Both intent fields come from one decoded argument object, so a missing bundle fails
            // before the intent is built.
            val dialogArguments = requireNotNull(requireArguments().decodeArgument<InitTwoFactorDialogArguments>("args"))
            InitTwoFactorIntent.OnViewInitialized(dialogArguments.data, dialogArguments.receiver)
        }
        11 -> with(target as TwoFactorFragment) {
            // Tolerates a missing argument bundle through arguments?., but a missing "args" entry
            // still throws from requireNotNull.
            val twoFactorArguments = requireNotNull(arguments?.decodeArgument<TwoFactorArguments>("args"))
            TwoFactorIntent.OnViewInitialized(twoFactorArguments.twoFactorData, twoFactorArguments.initData, twoFactorArguments.receiver)
        }
        12 -> {
            // Returns Unit explicitly, so this branch's result does not depend on what reset
            // returns.
            reset(target as ScreenState)
            Unit
        }
        // getSystemService(Class) returns null when the class is not a supported system service,
        // so callers must handle null.
        13 -> (target as ContextHolder).context.getSystemService(Vibrator::class.java)
        14 -> with(target as CategoryAvailabilityFilterFragment) {
            // Like kind 4, this reads arguments?. and fails with IllegalArgumentException, not
            // IllegalStateException, when the fragment has no arguments.
            CategoryAvailabilityFilterIntent.OnViewInitialized(requireNotNull(arguments?.decodeArgument<Form>("Form")))
        }
        15 -> with(target as CategoryCatalogFragment) {
            CatalogIntent.OnViewInitialized(requireNotNull(requireArguments().decodeArgument<CatalogParams>("args")))
        }
        16 -> with(target as ExplanationPriceFragment) {
            ExplanationPriceIntent.OnViewInitialized(requireNotNull(requireArguments().decodeArgument<AppAction>("AppAction")))
        }
        17 -> with(target as LocalTitleFragment) {
            // The only fragment branch without requireNotNull: missing metadata becomes
            // OnViewInitialized(null) instead of an exception.
            LocalTitleIntent.OnViewInitialized(arguments?.decodeArgument<Meta>("metaData"))
        }
        18 -> with(target as ProductListFragment) {
            ProductListIntent.OnViewInitialized(requireNotNull(requireArguments().decodeArgument<ProductListParams>("args")))
        }
        19 -> with(target as SuggestFragment) {
            // Reads the "searchParams" key, unlike the "args" used by most catalog screens.
            SuggestIntent.OnViewInitialized(requireNotNull(requireArguments().decodeArgument<SuggestParams>("searchParams")))
        }
        20 -> with(target as MelmeTecFragment) {
            MelmeTecIntent.OnViewInitialized(requireNotNull(requireArguments().decodeArgument<MelmeTecParams>("MelmeTecParams")))
        }
        21 -> with(target as MelmeTecOrderFragment) {
            MelmeTecOrderIntent.OnViewInitialized(requireNotNull(requireArguments().decodeArgument<Form>("Form")))
        }
        22 -> with(target as MelmeTecPlaceFragment) {
            // Reads a Form under "args", while the related kinds 21 and 23 read it under "Form".
            MelmeTecPlaceIntent.OnViewInitialized(requireNotNull(requireArguments().decodeArgument<Form>("args")))
        }
        23 -> with(target as MelmeTecProductFragment) {
            MelmeTecProductIntent.OnViewInitialized(requireNotNull(requireArguments().decodeArgument<Form>("Form")))
        }
        24 -> with(target as UrlInfoProxyFragment) {
            UrlInfoIntent.OnViewInitialized(requireNotNull(requireArguments().decodeArgument<WebParams>("args")))
        }
        // Returns whatever the owner's source currently holds at call time; nothing is cached.
        25 -> (target as PageTypeContinuation).owner.source.current()
        26 -> {
            val node = target as CoroutineHost
            // launch returns at once, so invoke returns Unit before runTask finishes, and the task
            // runs only while coroutineScope is active.
            node.coroutineScope.launch { node.runTask() }
            Unit
        }
        // Falls back to 0.0f when either the progress source or its state is null, so a state
        // reporting 0.4f yields 0.4f, while a missing source also yields 0.0f.
        27 -> ((target as ProgressHolder).progressSource?.state?.fraction() ?: 0.0f)
        28 -> {
            (target as ThemeColorSupplier).invoke()
            // Discards the supplier's result and always reports true.
            true
        }
        else -> {
            (target as ActionHolder).action()
            Unit
        }
    }
}
