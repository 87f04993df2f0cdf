/*
 * Turns one shared Function0 into many small callbacks, each picked by an integer kind and acting
 * on the untyped target it was built with. Invoking it casts the target to the type its kind
 * expects. It then returns a value read from the target, runs a side effect and returns Unit,
 * builds a reducer from a view model, or decodes a fragment's argument bundle into that screen's
 * OnViewInitialized intent. The decoding branches share one path: read a nested Bundle under a
 * fixed key, decode it with BundleDecoder through a BundleFormat over ParcelFormat.Default, then
 * wrap the result. No state is kept between calls, so each invocation re-reads and re-decodes its
 * input.
 */
package app.ui.content

import app.action.ActionSource
import bundlecodec.BundleDecoder
import bundleformat.BundleFormat
import androidx.compose.foundation.gestures.Orientation
import app.mvi.BaseViewModel
import app.mvi.BaseViewModel.Companion.createReducer
import app.productdetail.ui.ListHolder
import app.productdetail.ui.ProductMapper
import app.productdetail.ui.ToggleCallback
import app.render.RenderState
import parcelformat.ParcelFormat
import app.ui.compose2.AlertButton
import cz.pridador.base.android.box2box.ui.fragment.Box2BoxDetailFragment
import cz.pridador.base.android.box2box.ui.fragment.Box2BoxGuideFragment
import cz.pridador.base.android.box2box.ui.fragment.Box2BoxIntroFragment
import cz.pridador.base.android.box2box.ui.fragment.Box2BoxListFragment
import cz.pridador.base.android.box2box.ui.fragment.Box2BoxPlaceFragment
import cz.pridador.base.android.box2box.ui.fragment.Box2BoxRecipientFragment
import cz.pridador.base.android.box2box.ui.fragment.Box2BoxStartOrderFragment
import cz.pridador.base.android.box2box.ui.fragment.Box2BoxSummaryFragment
import cz.pridador.base.android.delivery.personal.ui.fragment.DeliveryOptionFragment
import cz.pridador.base.android.delivery.personal.ui.fragment.DeliveryReservationFragment
import cz.pridador.base.android.delivery.personal.ui.fragment.LowerBoxInfoFragment
import cz.pridador.base.android.delivery.personal.ui.fragment.QuaviDexFragment
import cz.pridador.base.android.dialog.ui.fragment.InfoFromFormDialogFragment
import cz.pridador.base.android.order.complaint.ui.fragment.ComplaintChangeDescriptionFragment
import cz.pridador.base.android.order.complaint.ui.fragment.ComplaintChangeReturnReasonFragment
import cz.pridador.base.android.order.complaint.ui.fragment.ComplaintDetailFragment
import cz.pridador.base.android.order.complaint.ui.fragment.ComplaintListFragment
import cz.pridador.base.android.order.ui.fragment.AnonymousOrderGetHashPopupFragment
import cz.pridador.base.android.shoppinglist.ui.fragment.ShoppingListsFragment
import cz.pridador.base.android.shoppinglist.ui.fragment.ShoppingListsPickerFragment
import cz.pridador.base.api.delivery.personal.navigation.model.data.DelPayOptions
import cz.pridador.base.api.delivery.personal.navigation.model.data.DeliveryReservationParams
import cz.pridador.base.api.delivery.personal.navigation.model.data.LowerBoxInfoParams
import cz.pridador.base.api.delivery.personal.navigation.model.data.QuaviDexParams
import cz.pridador.base.lib.address.delivery.viewmodel.confirmdeliveryaddress.ConfirmDeliveryAddressViewModel
import cz.pridador.base.lib.box2box.model.navigation.data.Box2BoxOrdersOverview
import cz.pridador.base.lib.box2box.viewmodel.detail.Box2BoxDetailIntent
import cz.pridador.base.lib.box2box.viewmodel.intro.Box2BoxIntroIntent
import cz.pridador.base.lib.box2box.viewmodel.list.Box2BoxListIntent
import cz.pridador.base.lib.box2box.viewmodel.place.Box2BoxPlaceIntent
import cz.pridador.base.lib.box2box.viewmodel.recipient.Box2BoxRecipientIntent
import cz.pridador.base.lib.box2box.viewmodel.startorder.Box2BoxStartOrderIntent
import cz.pridador.base.lib.box2box.viewmodel.summary.Box2BoxSummaryIntent
import cz.pridador.base.lib.delivery.personal.viewmodel.QuaviDexIntent
import cz.pridador.base.lib.delivery.personal.viewmodel.delivery.DeliveryOptionsIntent
import cz.pridador.base.lib.delivery.personal.viewmodel.deliveryreservation.DeliveryReservationIntent
import cz.pridador.base.lib.delivery.personal.viewmodel.lowerbox.LowerBoxInfoIntent
import cz.pridador.base.lib.dialog.viewmodel.infofromform.InfoFromFormDialogIntent
import cz.pridador.base.lib.order.complaint.model.detail.data.ComplaintDetailParams
import cz.pridador.base.lib.order.complaint.viewmodel.changedescription.ComplaintChangeDescriptionIntent
import cz.pridador.base.lib.order.complaint.viewmodel.changereturnreason.ComplaintChangeReturnReasonIntent
import cz.pridador.base.lib.order.complaint.viewmodel.detail.ComplaintDetailIntent
import cz.pridador.base.lib.order.complaint.viewmodel.list.ComplaintListIntent
import cz.pridador.base.shoppinglist.model.data.PickerArgs
import cz.pridador.base.shoppinglist.viewmodel.ShoppingListIntent
import cz.pridador.base.shoppinglist.viewmodel.picker.ShoppingListPickerIntent
import cz.pridador.base.utils.form.model.data.Form
import androidx.compose.ui.unit.IntOffset
import density.LongIdSource

/**
 * Shared callback whose action is chosen by [kind]; most kinds decode a fragment's
 * arguments into the matching "view initialized" intent.
 */
class IntentFactory(
    val kind: Int,
    val target: Any?,
) : Function0<Any> {

    /**
     * Dispatches on kind without checking it first: kinds 0 to 28 each have their own branch, and
     * every other value, negative ones included, falls to the final branch. A target of the wrong
     * type makes the cast in the chosen branch fail, so whoever constructs the factory must pair
     * kind and target correctly. The declared result is Any, so callers must cast it back to what
     * their kind returns, for example Int for kind 12 or Unit for the side-effect kinds.
     */
    override operator fun invoke(): Any {
        when (kind) {
            0 -> {
                // Returns the target itself; the cast only checks that it is a RenderState before
                // handing it back.
                return target as RenderState
            }
            1 -> {
                // Reads the holder's current value at call time, so repeated invocations can
                // return different values as the holder changes.
                return (target as StateHolder).currentValue()
            }
            2 -> {
                val scope = target as Orientation
                // Wraps the orientation in a ScopeState whose second value starts at 0.0f on every
                // call.
                return ScopeState(scope, 0.0f)
            }
            3 -> {
                val value = (target as LongIdSource).longValue()
                // The Long from the source goes straight to the IntOffset factory that takes a
                // packed Long, with no conversion in between.
                return IntOffset(value)
            }
            4 -> {
                val fragment = target as Box2BoxDetailFragment
                // requireArguments fails with IllegalStateException when the fragment has no
                // arguments, before any decoding is tried.
                val arguments = fragment.requireArguments()
                val format = ParcelFormat.Default
                // A new BundleFormat is built over the default parcel format for each decode; the
                // nested bundle under "Form" is decoded only if present, otherwise data stays
                // null.
                val data = arguments.getBundle("Form")?.let {
                    BundleDecoder.decodeFromBundle(BundleFormat(format), it, Form::class)
                }
                // A missing "Form" entry ends here with IllegalArgumentException from
                // requireNotNull; the cast then narrows the decoder's result to Form.
                val form = requireNotNull(data) as Form
                return Box2BoxDetailIntent.OnViewInitialized(form)
            }
            5 -> {
                val fragment = target as Box2BoxGuideFragment
                // Closes the hosting activity instead of producing an intent; requireActivity
                // fails if the fragment is not attached to one.
                val activity = fragment.requireActivity()
                activity.finish()
                return Unit
            }
            6 -> {
                // Follows the same steps as the detail screen branch: required arguments, the
                // "Form" key, and failure if the entry is absent.
                val fragment = target as Box2BoxIntroFragment
                val arguments = fragment.requireArguments()
                val format = ParcelFormat.Default
                val data = arguments.getBundle("Form")?.let {
                    BundleDecoder.decodeFromBundle(BundleFormat(format), it, Form::class)
                }
                val form = requireNotNull(data) as Form
                return Box2BoxIntroIntent.OnViewInitialized(form)
            }
            7 -> {
                val fragment = target as Box2BoxListFragment
                val arguments = fragment.requireArguments()
                val format = ParcelFormat.Default
                // Unlike the form-based box branches, this one reads the key
                // "Box2BoxOrdersOverview" and decodes it to that type; the key has to match the
                // one used when the arguments were written.
                val data = arguments.getBundle("Box2BoxOrdersOverview")?.let {
                    BundleDecoder.decodeFromBundle(BundleFormat(format), it, Box2BoxOrdersOverview::class)
                }
                val overview = requireNotNull(data) as Box2BoxOrdersOverview
                return Box2BoxListIntent.OnViewInitialized(overview)
            }
            8 -> {
                val fragment = target as Box2BoxPlaceFragment
                val arguments = fragment.requireArguments()
                val format = ParcelFormat.Default
                val data = arguments.getBundle("Form")?.let {
                    BundleDecoder.decodeFromBundle(BundleFormat(format), it, Form::class)
                }
                // Differs from the detail screen branch only in the intent it wraps; each of these
                // form branches fails the same way when "Form" is absent.
                val form = requireNotNull(data) as Form
                return Box2BoxPlaceIntent.OnViewInitialized(form)
            }
            9 -> {
                val fragment = target as Box2BoxRecipientFragment
                val arguments = fragment.requireArguments()
                val format = ParcelFormat.Default
                val data = arguments.getBundle("Form")?.let {
                    BundleDecoder.decodeFromBundle(BundleFormat(format), it, Form::class)
                }
                val form = requireNotNull(data) as Form
                return Box2BoxRecipientIntent.OnViewInitialized(form)
            }
            10 -> {
                val fragment = target as Box2BoxStartOrderFragment
                val arguments = fragment.requireArguments()
                val format = ParcelFormat.Default
                val data = arguments.getBundle("Form")?.let {
                    BundleDecoder.decodeFromBundle(BundleFormat(format), it, Form::class)
                }
                val form = requireNotNull(data) as Form
                return Box2BoxStartOrderIntent.OnViewInitialized(form)
            }
            11 -> {
                val fragment = target as Box2BoxSummaryFragment
                val arguments = fragment.requireArguments()
                val format = ParcelFormat.Default
                val data = arguments.getBundle("Form")?.let {
                    BundleDecoder.decodeFromBundle(BundleFormat(format), it, Form::class)
                }
                val form = requireNotNull(data) as Form
                return Box2BoxSummaryIntent.OnViewInitialized(form)
            }
            12 -> {
                val holder = target as ListHolder
                // Returns the number of entries in bundleValues as an Int, for example 3 for three
                // stored values; an empty collection gives 0.
                return holder.bundleValues.size
            }
            // Calls the toggle with the fixed argument true and returns Unit, since the caller
            // only needs the side effect.
            13 -> {
                (target as ToggleCallback).invoke(true)
                return Unit
            }
            14 -> {
                val viewModel = target as BaseViewModel<*>
                // Builds a reducer for the given view model with a ProductMapper made from 20; the
                // next branch differs only in the view model type and the number passed.
                return createReducer(viewModel, ProductMapper(20))
            }
            15 -> {
                val viewModel = target as ConfirmDeliveryAddressViewModel
                return createReducer(viewModel, ProductMapper(28))
            }
            16 -> {
                val fragment = target as DeliveryOptionFragment
                // Reads the nullable arguments instead of calling requireArguments. Absent
                // arguments and an absent "DelPayOptions" entry therefore both become null and
                // fail at requireNotNull with IllegalArgumentException rather than
                // IllegalStateException.
                val options = fragment.arguments?.let { arguments ->
                    val format = ParcelFormat.Default
                    arguments.getBundle("DelPayOptions")?.let {
                        BundleDecoder.decodeFromBundle(BundleFormat(format), it, DelPayOptions::class)
                    } as DelPayOptions?
                }
                // requireNotNull also smart-casts options to non-null, which lets it be passed to
                // the intent below.
                requireNotNull(options)
                return DeliveryOptionsIntent.OnViewInitialized(options)
            }
            17 -> {
                val fragment = target as DeliveryReservationFragment
                val arguments = fragment.requireArguments()
                val format = ParcelFormat.Default
                // The reservation parameters are stored under the generic key "args", not under
                // their type name.
                val data = arguments.getBundle("args")?.let {
                    BundleDecoder.decodeFromBundle(BundleFormat(format), it, DeliveryReservationParams::class)
                }
                val params = requireNotNull(data) as DeliveryReservationParams
                return DeliveryReservationIntent.OnViewInitialized(params)
            }
            18 -> {
                val fragment = target as LowerBoxInfoFragment
                // Uses the same nullable-arguments pattern as the delivery option branch, here
                // with the "LowerBoxInfoParams" key.
                val params = fragment.arguments?.let { arguments ->
                    val format = ParcelFormat.Default
                    arguments.getBundle("LowerBoxInfoParams")?.let {
                        BundleDecoder.decodeFromBundle(BundleFormat(format), it, LowerBoxInfoParams::class)
                    } as LowerBoxInfoParams?
                }
                requireNotNull(params)
                return LowerBoxInfoIntent.OnViewInitialized(params)
            }
            19 -> {
                val fragment = target as QuaviDexFragment
                val arguments = fragment.requireArguments()
                val format = ParcelFormat.Default
                // A missing "QuaviDexParams" entry fails at the requireNotNull below.
                val data = arguments.getBundle("QuaviDexParams")?.let {
                    BundleDecoder.decodeFromBundle(BundleFormat(format), it, QuaviDexParams::class)
                }
                val params = requireNotNull(data) as QuaviDexParams
                return QuaviDexIntent.OnViewInitialized(params)
            }
            20 -> {
                val fragment = target as InfoFromFormDialogFragment
                val arguments = fragment.requireArguments()
                val format = ParcelFormat.Default
                // The dialog also reads "args" but decodes it as a Form, so the same key carries
                // different types depending on the screen.
                val data = arguments.getBundle("args")?.let {
                    BundleDecoder.decodeFromBundle(BundleFormat(format), it, Form::class)
                }
                val form = requireNotNull(data) as Form
                return InfoFromFormDialogIntent.OnViewInitialized(form)
            }
            21 -> {
                val fragment = target as ShoppingListsFragment
                // The form is optional here, so a missing value is passed on as null
                val form = fragment.arguments?.let { arguments ->
                    val format = ParcelFormat.Default
                    // Because arguments is read nullably, the form is also null when the fragment
                    // has no arguments at all, not only when the "Form" entry is missing.
                    arguments.getBundle("Form")?.let {
                        BundleDecoder.decodeFromBundle(BundleFormat(format), it, Form::class)
                    } as Form?
                }
                return ShoppingListIntent.OnViewInitialized(form)
            }
            22 -> {
                val fragment = target as ShoppingListsPickerFragment
                val arguments = fragment.requireArguments()
                val format = ParcelFormat.Default
                // Picker arguments are required; without "PickerArgs" the call fails before any
                // intent is built.
                val data = arguments.getBundle("PickerArgs")?.let {
                    BundleDecoder.decodeFromBundle(BundleFormat(format), it, PickerArgs::class)
                }
                val args = requireNotNull(data) as PickerArgs
                return ShoppingListPickerIntent.OnViewInitialized(args)
            }
            // Runs the button's click handler and returns Unit; any exception thrown by the
            // handler propagates out of invoke.
            23 -> {
                (target as AlertButton).onClick.invoke()
                return Unit
            }
            // Calls onAction on every invocation to obtain the function, then invokes that
            // function at once and returns Unit.
            24 -> {
                (target as ActionSource).onAction().invoke()
                return Unit
            }
            25 -> {
                // The two complaint edit screens use the same required "Form" pattern as the box
                // screens.
                val fragment = target as ComplaintChangeDescriptionFragment
                val arguments = fragment.requireArguments()
                val format = ParcelFormat.Default
                val data = arguments.getBundle("Form")?.let {
                    BundleDecoder.decodeFromBundle(BundleFormat(format), it, Form::class)
                }
                val form = requireNotNull(data) as Form
                return ComplaintChangeDescriptionIntent.OnViewInitialized(form)
            }
            26 -> {
                val fragment = target as ComplaintChangeReturnReasonFragment
                val arguments = fragment.requireArguments()
                val format = ParcelFormat.Default
                val data = arguments.getBundle("Form")?.let {
                    BundleDecoder.decodeFromBundle(BundleFormat(format), it, Form::class)
                }
                val form = requireNotNull(data) as Form
                return ComplaintChangeReturnReasonIntent.OnViewInitialized(form)
            }
            27 -> {
                val fragment = target as ComplaintDetailFragment
                val arguments = fragment.requireArguments()
                val format = ParcelFormat.Default
                // The key "ComplaintDetailType" differs from the decoded type
                // ComplaintDetailParams, so both must stay in step with the code that writes the
                // arguments.
                val data = arguments.getBundle("ComplaintDetailType")?.let {
                    BundleDecoder.decodeFromBundle(BundleFormat(format), it, ComplaintDetailParams::class)
                }
                val params = requireNotNull(data) as ComplaintDetailParams
                return ComplaintDetailIntent.OnViewInitialized(params)
            }
            28 -> {
                val fragment = target as ComplaintListFragment
                // requireArguments still fails when the fragment has no arguments at all; only a
                // missing "Form" entry is tolerated, whereas the shopping list branch tolerates
                // both.
                val arguments = fragment.requireArguments()
                val format = ParcelFormat.Default
                // The form is optional here, so a missing value is passed on as null
                val form = arguments.getBundle("Form")?.let {
                    BundleDecoder.decodeFromBundle(BundleFormat(format), it, Form::class)
                } as Form?
                return ComplaintListIntent.OnViewInitialized(form)
            }
            else -> {
                // Every kind not listed above lands here, so an unexpected kind paired with a
                // different target fails at this cast rather than in a dedicated branch.
                val fragment = target as AnonymousOrderGetHashPopupFragment
                // The intent comes from the fragment itself rather than from decoded arguments.
                return fragment.initialIntent()
            }
        }
    }
}
