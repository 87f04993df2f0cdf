/*
 * Implements many small unrelated one-argument lambdas behind one class, with variant choosing
 * which runs. Most variants cast the argument to a view state and return a copy with one field
 * changed, such as showing the progress dialog or resetting content. Others build result events
 * from a cart amount or error text, derive a stable string key for inbox items, set a JSON builder
 * option, read a stored setting, or format a map entry. Each variant casts its argument first, so
 * a value of the wrong type throws ClassCastException, and the same input is never shared between
 * variants.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.catalog.localtitle

import androidx.compose.material3.internal.ParentSemanticsNode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.cache.IdentityInfo
import app.config9.ConfigItem
import app.flow.emit10.FlowEmitter
import app.flow27.OnError
import app.flow27.OnNewAmount
import app.flow27.OnSuccess
import app.flow25.InfoFromFormDialogViewState
import app.intents.filter.VerifiedUserPaymentFailedViewState
import app.manuals2.ManualsViewState
import app.mvi.PrilaNorEmpty
import app.mvi.OneShotEvent
import app.resource.LocalizedText
import app.navigation.state.SecuritySettingsViewState
import app.settings4.PreferencesWrapper
import app.emit4.SubscriptionViewState
import app.ui.message.SuccessEventMessage
import app.ui.strings3.LocalizedStrings
import cz.pridador.base.api.catalog.api.model.data.AmountInCart
import cz.pridador.base.lib.oblavel.model.data.OblaVelContentState
import cz.pridador.base.lib.box2box.model.list.data.Box2BoxSettings
import cz.pridador.base.lib.inbox.model.data.InboxListItem
import kotlinx.serialization.json.JsonBuilder
import layout.measure.ScreenRegistry
import util.ErrorFactory
import app.util2.UtilityFunctions

// One instance runs one of several merged lambdas, picked by [variant].
class DeliveryVariantsStep(
    private val variant: Int,
) : Function1<Any?, Any?> {

    override operator fun invoke(p1: Any?): Any? {
        return when (variant) {
            // Variants 0 and 1 are identical and only show the progress dialog.
            0 -> {
                p1 as LocalTitleViewState

                p1.copy(progressDialogVisible = true)
            }
            1 -> {
                p1 as LocalTitleViewState

                p1.copy(progressDialogVisible = true)
            }
            2 -> {
                p1 as InfoFromFormDialogViewState

                p1.copy(progressDialogVisible = true)
            }
            3 -> {
                p1 as InfoFromFormDialogViewState

                // Replaces the content with the empty state while leaving the other fields
                // unchanged.
                p1.copy(contentState = PrilaNorEmpty)
            }
            4 -> {
                val notification = p1 as InboxListItem

                // Exhaustive over the two inbox item kinds, so each item gets a key with a kind
                // prefix.
                val stringAndInt = when (notification) {
                    is InboxListItem.Title -> {
                        // The key is "title-" plus the title's hash code, so two titles with equal
                        // text share a key.
                        UtilityFunctions.concatStringAndInt("title-", notification.title.hashCode())
                    }
                    is InboxListItem.NotificationItem -> {
                        val notification1 = notification.notification
                        // Notification keys use the hash of the notification's self value, keeping
                        // them apart from title keys through the prefix.
                        UtilityFunctions.concatStringAndInt("notification-", notification1.self.hashCode())
                    }
                }

                // The false flag is passed along with the key unchanged for every inbox item.
                IdentityInfo(stringAndInt, false)
            }
            5 -> {
                p1 as ManualsViewState

                p1.copy(progressDialogVisible = true)
            }
            6 -> {
                p1 as ManualsViewState

                p1.copy(content = PrilaNorEmpty)
            }
            7 -> {
                p1 as SecuritySettingsViewState

                p1.copy(progressDialogVisible = true)
            }
            8 -> {
                p1 as SecuritySettingsViewState

                p1.copy(progressDialogVisible = false)
            }
            9 -> {
                p1 as SemanticsPropertyReceiver

                // The receiver is only cast; no semantics properties are set.
                Unit
            }
            10 -> {
                val node = p1 as ParentSemanticsNode

                // Clears the update flag before invalidating, and the false result is returned to
                // the caller.
                node.needsUpdate = false
                ScreenRegistry.invalidate(node)
                false
            }
            11 -> {
                val flowEmitter = p1 as FlowEmitter

                // Replaces the emitter's event with a one-shot success message holding the
                // servers-reset text and no second argument.
                flowEmitter.copy(event = OneShotEvent(SuccessEventMessage(LocalizedStrings.serversResetSuccessMessage, null)))
            }
            12 -> {
                p1 as LocalizedText

                // Variants 12 and 13 always throw after the cast, whatever text is given.
                throw IllegalStateException()
            }
            13 -> {
                p1 as LocalizedText

                throw IllegalStateException()
            }
            14 -> {
                p1 as AmountInCart

                // Variants 14 and 15 wrap the same cart amount as either a new-amount or a success
                // event, and variant 16 wraps error text.
                OnNewAmount(p1)
            }
            15 -> {
                p1 as AmountInCart

                OnSuccess(p1)
            }
            16 -> {
                val error = p1 as LocalizedText

                OnError(error)
            }
            17 -> {
                p1 as SubscriptionViewState

                // Variants 17 and 19 set the overview back to Loading; variants 18, 20 and 21
                // clear the side effect.
                p1.copy(overview = OblaVelContentState.Loading)
            }
            18 -> {
                p1 as SubscriptionViewState

                p1.copy(sideEffect = null)
            }
            19 -> {
                p1 as SubscriptionViewState

                p1.copy(overview = OblaVelContentState.Loading)
            }
            20 -> {
                p1 as SubscriptionViewState

                p1.copy(sideEffect = null)
            }
            21 -> {
                p1 as SubscriptionViewState

                p1.copy(sideEffect = null)
            }
            22 -> {
                p1 as ConfigItem

                // Only casts the config item and returns Unit.
                Unit
            }
            23 -> {
                val builder = p1 as JsonBuilder

                // Variants 23 and 24 both configure JSON decoding to skip keys that have no
                // matching property instead of failing.
                builder.ignoreUnknownKeys = true
                Unit
            }
            24 -> {
                val builder = p1 as JsonBuilder

                builder.ignoreUnknownKeys = true
                Unit
            }
            25 -> {
                val preferences = p1 as PreferencesWrapper

                // Reads the stored flag as a nullable Boolean, so a missing setting gives null
                // rather than false.
                Box2BoxSettings(preferences.settings.getBooleanOrNull("hideCancelledOrders"))
            }
            26 -> {
                p1 as VerifiedUserPaymentFailedViewState

                p1.copy(progressDialogVisible = true)
            }
            27 -> {
                p1 as VerifiedUserPaymentFailedViewState

                p1.copy(contentState = PrilaNorEmpty)
            }
            28 -> {
                p1 as VerifiedUserPaymentFailedViewState

                p1.copy(progressDialogVisible = true)
            }
            else -> {
                // Any variant above 28 formats a map entry; both key and value must be strings,
                // and ": " is passed between them.
                val entry = p1 as Map.Entry<*, *>

                ErrorFactory.formatEntry(entry.key as String, ": ", entry.value as String)
            }
        }
    }
}
