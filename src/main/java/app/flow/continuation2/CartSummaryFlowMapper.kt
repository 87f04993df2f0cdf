/*
 * Turns each (intent, state) pair from an upstream flow into one value for a wrapped collector.
 * The stateIndex fixed at construction picks one of thirty branches, so each instance performs
 * only one mapping. Branches read fields from the intent, from the loaded cart summary inside the
 * state, or from both, and often wrap them in RegexParams or PhoneFormParams for field validation.
 * Several branches drop a null result, so the collector sees nothing for that input. Branch 17
 * emits a (zip, country) pair, and branch 25 consumes a pair of the same shape.
 */
package app.flow.continuation2

import app.auth.form.PhoneFormParams
import app.auth.form.RegexParams
import forms.Invitation
import app.cart.summary.BillingParams
import app.cart.summary.ValidateEmailParams
import country.Country
import country.InputType
import cz.pridador.base.api.identity.navigation.model.LoginType
import cz.pridador.base.lib.cart.summary.model.data.CartSummaryLoadedState
import cz.pridador.base.lib.cart.summary.model.data.SocialLoginType
import cz.pridador.base.lib.cart.summary.viewmodel.summary.CartSummaryIntent
import cz.pridador.base.lib.catalog.viewmodel.availability.CategoryAvailabilityFilterIntent
import java.util.regex.Pattern
import navigation.reference.ActionNavReference

// Maps an (intent, view model) pair to the value forwarded to the collector; stateIndex selects the mapping.
internal class CartSummaryFlowMapper(val collector: kotlinx.coroutines.flow.FlowCollector<Any?>,
                                     val stateIndex: Int) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    /**
     * Every branch first casts value to Pair and then casts its parts, so a mismatched index and
     * upstream throw ClassCastException. The casts to CartSummaryLoadedState? let a null data pass
     * through as null. Any index outside 0..28 falls into the else branch.
     */
    override suspend fun emit(value: Any?) {
        when (stateIndex) {
            0 -> {
                val (intent) = (value as Pair<*, *>);
                val v1 = (intent as CartSummaryIntent.OnNavigationClicked).navigation;
                // A null navigation is swallowed and nothing is emitted.
                if (v1 != null) collector.emit(v1)
            };
            1 -> {
                val (_, vmState) = (value as Pair<*, *>);
                val v1 = (vmState as PersonalDataState).title;
                if (v1 != null) collector.emit(v1)
            };
            2 -> {
                val (_, vmState) = (value as Pair<*, *>);
                val v1 = ((vmState as PersonalDataState).contentState.data as CartSummaryLoadedState?)?.deliveryInfo;
                val v2 = (vmState.contentState.data as CartSummaryLoadedState?)?.userBillingForm?.phone?.prefixesAvailable;
                // Unlike its neighbours, this branch always emits, so the pair is (null, null)
                // while data is not loaded.
                collector.emit(Pair(v1, v2))
            };
            3 -> {
                val (_, vmState) = (value as Pair<*, *>);
                val v1 = ((vmState as PersonalDataState).contentState.data as CartSummaryLoadedState?)?.userBillingForm;
                // When data is absent the billing form is null and this emission is skipped.
                if (v1 != null) collector.emit(v1)
            };
            4 -> {
                val (intent, vmState) = (value as Pair<*, *>);
                val v1 = intent as CartSummaryIntent.OnDeliveryPhoneChanged;
                val v2 = ((vmState as PersonalDataState).contentState.data as CartSummaryLoadedState?)?.deliveryForm?.phone
                    ?.let { PhoneFormParams(it, v1.phone) };
                // The params are built only when the delivery form has a phone. Without one, the
                // typed number is dropped.
                if (v2 != null) collector.emit(v2)
            };
            5 -> {
                val (intent, vmState) = (value as Pair<*, *>);
                val v1 = intent as CartSummaryIntent.OnDeliveryPhonePrefixChanged;
                val v2 = ((vmState as PersonalDataState).contentState.data as CartSummaryLoadedState?)?.deliveryForm?.phone
                    ?.let { PhoneFormParams(it, phonePrefix = v1.prefix) };
                // This passes only the new prefix by name, so the other PhoneFormParams arguments
                // keep their defaults.
                if (v2 != null) collector.emit(v2)
            };
            6 -> {
                val (_, vmState) = (value as Pair<*, *>);
                val v1 = ((vmState as PersonalDataState).contentState.data as CartSummaryLoadedState?)
                    ?.let { BillingParams(it.userBillingForm, it.deliveryForm, it.billingInfo) };
                // Bundles the billing form, the delivery form and the billing info from a single
                // state snapshot.
                if (v1 != null) collector.emit(v1)
            };
            7 -> {
                val (_, vmState) = (value as Pair<*, *>);
                val v1 = (vmState as PersonalDataState).contentState.data;
                // Emits the raw content data of whatever type it holds, skipping null.
                if (v1 != null) collector.emit(v1)
            };
            8 -> {
                val (intent, _) = (value as Pair<*, *>);
                val v1 = (intent as CartSummaryIntent.OnSocialLoginClicked).socialLoginType;
                // This when is used as an expression and has no else, so adding a value to the
                // cart SocialLoginType stops compilation until it is mapped here.
                val v3: LoginType = when (v1) {
                    SocialLoginType.Apple -> {
                        LoginType.Social(cz.pridador.base.api.identity.navigation.model.SocialLoginType.APPLE)
                    }
                    SocialLoginType.Google -> {
                        LoginType.Social(cz.pridador.base.api.identity.navigation.model.SocialLoginType.GOOGLE)
                    }
                    SocialLoginType.MyId -> {
                        LoginType.Social(cz.pridador.base.api.identity.navigation.model.SocialLoginType.MY_ID)
                    }
                    SocialLoginType.Seznam -> {
                        LoginType.Social(cz.pridador.base.api.identity.navigation.model.SocialLoginType.SEZNAM)
                    }
                };
                collector.emit(v3)
            };
            9 -> {
                val (intent, _) = (value as Pair<*, *>);
                val v1 = (intent as CartSummaryIntent.OnItemClicked).item.self;
                // The navigation reference is created only when the clicked item has a self value.
                if (v1 != null) collector.emit(ActionNavReference(v1))
            };
            10 -> {
                val (intent, vmState) = (value as Pair<*, *>);
                val v1 = (intent as CartSummaryIntent.OnEmailChanged).email;
                // A missing loaded state counts as login not required.
                val v2 = ((vmState as PersonalDataState).contentState.data as CartSummaryLoadedState?)?.loginRequired ?: false;
                collector.emit(ValidateEmailParams(v1, v2))
            };
            11 -> {
                val (intent, _) = (value as Pair<*, *>);
                val v1 = (intent as CartSummaryIntent.OnIbanChanged).iban;
                // The bank and account fields pass false as the second argument, while name,
                // street and city in branches 15, 16 and 18 rely on its default.
                collector.emit(RegexParams(v1, false))
            };
            12 -> {
                val (intent, _) = (value as Pair<*, *>);
                val v1 = (intent as CartSummaryIntent.OnBicChanged).bic;
                collector.emit(RegexParams(v1, false))
            };
            13 -> {
                val (intent, _) = (value as Pair<*, *>);
                val v1 = (intent as CartSummaryIntent.OnInternalNumberChanged).number;
                collector.emit(RegexParams(v1, false))
            };
            14 -> {
                val (intent, _) = (value as Pair<*, *>);
                val v1 = (intent as CartSummaryIntent.OnOwnerNameChanged).owner;
                collector.emit(RegexParams(v1, false))
            };
            15 -> {
                val (intent, _) = (value as Pair<*, *>);
                val v1 = (intent as CartSummaryIntent.OnNameChanged).name;
                collector.emit(RegexParams(v1))
            };
            16 -> {
                val (intent, _) = (value as Pair<*, *>);
                val v1 = (intent as CartSummaryIntent.OnStreetChanged).street;
                collector.emit(RegexParams(v1))
            };
            17 -> {
                val (intent, vmState) = (value as Pair<*, *>);
                val v1 = (intent as CartSummaryIntent.OnZipChanged).zip;
                val v2 = ((vmState as PersonalDataState).contentState.data as CartSummaryLoadedState?)?.country;
                // The country travels with the zip so that a branch-25 mapper can derive the digit
                // rule from it.
                collector.emit(Pair(v1, v2))
            };
            18 -> {
                val (intent, _) = (value as Pair<*, *>);
                val v1 = (intent as CartSummaryIntent.OnCityChanged).city;
                collector.emit(RegexParams(v1))
            };
            19 -> {
                val (intent, _) = (value as Pair<*, *>);
                val v1 = (intent as CartSummaryIntent.OnContactEmailChanged).email;
                // Contact email is matched against the shared e-mail regex of Invitation.
                collector.emit(RegexParams(v1, false, Invitation.email))
            };
            20 -> {
                val (intent, _) = (value as Pair<*, *>);
                val v1 = intent as CartSummaryIntent.OnVatParameterChanged;
                // copy keeps every other field of the VAT parameter and swaps only its value.
                val v2 = v1.vatParam.copy(value = v1.value);
                collector.emit(v2)
            };
            21 -> {
                val (intent, _) = (value as Pair<*, *>);
                val v1 = (intent as CartSummaryIntent.OnBankCodeChanged).bankCode;
                collector.emit(RegexParams(v1, false))
            };
            22 -> {
                val (intent, _) = (value as Pair<*, *>);
                val v1 = (intent as CartSummaryIntent.OnAccountNumberChanged).value;
                collector.emit(RegexParams(v1, false))
            };
            23 -> {
                val (intent, vmState) = (value as Pair<*, *>);
                val v1 = intent as CartSummaryIntent.OnBillingPhoneChanged;
                // Prefer the short info phone, fall back to the billing form phone
                val v2 = ((vmState as PersonalDataState).contentState.data as CartSummaryLoadedState?)
                    ?.let { listOfNotNull(it.shortInfoWithPhone?.phone, it.userBillingForm.phone).firstOrNull() }
                    ?.let { PhoneFormParams(it, v1.phone) };
                if (v2 != null) collector.emit(v2)
            };
            24 -> {
                val (intent, vmState) = (value as Pair<*, *>);
                val v1 = intent as CartSummaryIntent.OnBillingPhonePrefixChanged;
                val v2 = ((vmState as PersonalDataState).contentState.data as CartSummaryLoadedState?)
                    ?.let { listOfNotNull(it.shortInfoWithPhone?.phone, it.userBillingForm.phone).firstOrNull() }
                    ?.copy(prefix = v1.prefix)
                    ?.let { PhoneFormParams(it, it.value) };
                if (v2 != null) collector.emit(v2)
            };
            25 -> {
                val (text, value2) = (value as Pair<*, *>);
                // The country may be null, in which case the text passes through untouched with no
                // regex.
                val v3 = value2 as Country?;
                var v4 = text as String;
                var v5: Regex? = null;
                if (v3 != null) {
                    val v6 = v3.actionModel();
                    if (v6.type == InputType.NUMBER) {
                        // For NUMBER countries every non-digit is stripped, so "123 45" becomes
                        // "12345".
                        v4 = Pattern.compile("\\D").matcher(v4).replaceAll("");
                    }
                }
                if (v3 != null) {
                    val v6 = v3.actionModel();
                    if (v6.type == InputType.NUMBER) {
                        val v7 = v6.length;
                        if (v7 == null) {
                            v5 = null;
                        } else {
                            // A length of 5 builds \d{5}, and because Regex matching is applied to
                            // the whole string later, this means exactly five digits. A null
                            // length, a non-NUMBER type or a null country leaves the regex null.
                            v5 = Regex("\\d{" + v7 + "}");
                        }
                    }
                }
                // Passes the regex by name, so the other RegexParams arguments keep their
                // defaults.
                collector.emit(RegexParams(v4, regex = v5))
            };
            26 -> {
                val (intent, _) = (value as Pair<*, *>);
                // Branches 26 to 28 and else act as filters. They forward the whole pair unchanged
                // when the intent has the listed type and drop it otherwise.
                if (intent is CategoryAvailabilityFilterIntent.OnViewInitialized) collector.emit(value)
            };
            27 -> {
                val (intent, _) = (value as Pair<*, *>);
                if (intent is CategoryAvailabilityFilterIntent.OnReloadClicked) collector.emit(value)
            };
            28 -> {
                val (intent, _) = (value as Pair<*, *>);
                // This branch checks the same intent type as branch 26.
                if (intent is CategoryAvailabilityFilterIntent.OnViewInitialized) collector.emit(value)
            };
            else -> {
                val (intent, _) = (value as Pair<*, *>);
                // Any index outside 0..28 ends up here, so it passes only city branch clicks.
                if (intent is CategoryAvailabilityFilterIntent.OnCityBranchClicked) collector.emit(value)
            }
        }
    }
}
