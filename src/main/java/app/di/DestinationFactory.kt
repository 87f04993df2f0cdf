/*
 * Maps an integer chosen at construction to one of 29 registration values, so a single class can
 * serve as the body of many Koin definitions. Each call to invoke switches on type and builds one
 * of three kinds of result. It may be a named Definition wrapping a renderer or feature-definition
 * object, a TypeBinding that ties a view-model class to a FunctionScreenRestorer around a
 * scope-bound ViewModelFactory, or an already existing destination value. Callers such as
 * GlobalDestinations hold the index, so the case numbers here and the indices used there must stay
 * in step.
 */
package app.di

import settings2.TypeBinding
import app.destination.ComparisonAddDestination
import app.destination.ComparisonDestination
import app.destination.ComparisonPickDestination
import cz.pridador.base.lib.b2b.viewmodel.attachments.B2bAttachmentsViewModel
import cz.pridador.base.lib.b2b.viewmodel.confirm.B2bConfirmOrderViewModel
import cz.pridador.base.lib.b2b.viewmodel.dalvavio.B2bAddDalvaVioViewModel
import cz.pridador.base.lib.comparison.viewmodel.comparison.ComparisonViewModel
import cz.pridador.base.lib.comparison.viewmodel.comparisonadd.ComparisonAddViewModel
import cz.pridador.base.lib.comparison.viewmodel.pick.ComparisonPickViewModel
import app.di2.FeatureDefinitions
import app.delivery3.DeliveryOptionDestination
import app.delivery3.DeliveryReservationDestination
import app.delivery3.LowerBoxInfoDestination
import app.delivery3.QuaviDexDestination
import app.dialog.route.DoNotAskAgainPopupDestination
import app.dialog.route.InfoFromFormDestination
import app.dialog.route.InfoPopupDestination
import app.dialog.route.InfoWithActionDestination
import app.holder.Definition
import app.messaging.FunctionScreenRestorer
import app.b2b.screens.B2bAddDalvaVioScreen
import app.b2b.screens.B2bAttachmentsScreen
import app.b2b.screens.B2bConfirmOrderScreen
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.shoppinglist3.ShoppingListPickerDestination
import app.shoppinglist3.ShoppingListsDestination

// Shared definition body; [type] selects which value the definition produces.
class DestinationFactory(val type: Int) : Function2<Scope, ParametersHolder, Any> {
    /**
     * Called with the Koin scope and parameters of the current resolution. The Definition and
     * TypeBinding cases construct a new result on each call, while the destination cases only read
     * an existing value. Only the FeatureDefinitions cases read params, and only those and the
     * ViewModelFactory cases use scope.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        // Cases 0 to 28 are matched exactly; every other value, including negatives, reaches the
        // else branch rather than throwing.
        return when (type) {
            0 -> {
                // The ComposableRenderer argument counts up separately from type: cases 0, 7, 8, 9
                // and else pass 0, 1, 2, 3 and 4, each paired with its own definition name.
                val factory = ComposableRenderer(0)
                Definition(factory, "confirmAcceptanceDialog")
            }

            1 -> {
                val destClass = B2bAttachmentsViewModel::class.java
                // ViewModelFactory indices also run their own sequence, 0 to 5 across cases 1, 2,
                // 3, 10, 11 and 12. For example, type 11 yields TypeBinding(ComparisonViewModel
                // class, FunctionScreenRestorer(ViewModelFactory(scope, 4))), with the factory
                // tied to the scope passed into this call.
                val factory = ViewModelFactory(scope, 0)
                val mapping = FunctionScreenRestorer(factory)
                TypeBinding(destClass, mapping)
            }

            2 -> {
                val destClass = B2bAddDalvaVioViewModel::class.java
                val factory = ViewModelFactory(scope, 1)
                val mapping = FunctionScreenRestorer(factory)
                TypeBinding(destClass, mapping)
            }

            3 -> {
                val destClass = B2bConfirmOrderViewModel::class.java
                val factory = ViewModelFactory(scope, 2)
                val mapping = FunctionScreenRestorer(factory)
                TypeBinding(destClass, mapping)
            }

            // The immediately invoked lambda just evaluates to the referenced destination, so the
            // case returns that value unchanged; the same shape repeats through the destination
            // cases below.
            4 -> ({
                val destination =
                    B2bAttachmentsScreen
                destination
            })()

            5 -> ({
                val destination =
                    B2bAddDalvaVioScreen
                destination
            })()

            6 -> ({
                val destination =
                    B2bConfirmOrderScreen
                destination
            })()

            7 -> {
                val factory = ComposableRenderer(1)
                Definition(factory, "comparisonGroup")
            }

            8 -> {
                val factory = ComposableRenderer(2)
                Definition(factory, "comparison")
            }

            9 -> {
                val factory = ComposableRenderer(3)
                Definition(factory, "comparisonProduct")
            }

            10 -> {
                val destClass = ComparisonAddViewModel::class.java
                val factory = ViewModelFactory(scope, 3)
                val mapping = FunctionScreenRestorer(factory)
                TypeBinding(destClass, mapping)
            }

            11 -> {
                val destClass = ComparisonViewModel::class.java
                val factory = ViewModelFactory(scope, 4)
                val mapping = FunctionScreenRestorer(factory)
                TypeBinding(destClass, mapping)
            }

            12 -> {
                val destClass = ComparisonPickViewModel::class.java
                val factory = ViewModelFactory(scope, 5)
                val mapping = FunctionScreenRestorer(factory)
                TypeBinding(destClass, mapping)
            }

            13 -> ({
                val destination =
                    ComparisonAddDestination
                destination
            })()

            14 -> ({
                val destination =
                    ComparisonDestination
                destination
            })()

            15 -> ({
                val destination =
                    ComparisonPickDestination
                destination
            })()

            16 -> {
                // FeatureDefinitions takes both scope and params, with its own index 0, 1 or 2 for
                // cases 16, 27 and 28 under the names documentAttachmentProvider, commodityList
                // and basketAdd.
                val factory = FeatureDefinitions(scope, params, 0)
                Definition(factory, "documentAttachmentProvider")
            }

            17 -> ({
                // Delivery and shopping-list destinations are read through an instance property,
                // whereas the B2b screens and comparison destinations are referenced directly by
                // name.
                val destination =
                    DeliveryOptionDestination.instance
                destination
            })()

            18 -> ({
                val destination =
                    QuaviDexDestination.instance
                destination
            })()

            19 -> ({
                val destination =
                    DeliveryReservationDestination.instance
                destination
            })()

            20 -> ({
                val destination =
                    LowerBoxInfoDestination.instance
                destination
            })()

            21 -> ({
                // Dialog destinations are read through properties named after each dialog rather
                // than through instance.
                val destination =
                    InfoFromFormDestination.infoFromForm
                destination
            })()

            22 -> ({
                val destination =
                    InfoPopupDestination.infoPopup
                destination
            })()

            23 -> ({
                val destination =
                    InfoWithActionDestination.infoWithAction
                destination
            })()

            24 -> ({
                val destination =
                    DoNotAskAgainPopupDestination.doNotAskAgainPopup
                destination
            })()

            25 -> ({
                val destination =
                    ShoppingListsDestination.instance
                destination
            })()

            26 -> ({
                val destination =
                    ShoppingListPickerDestination.instance
                destination
            })()

            27 -> {
                val factory = FeatureDefinitions(scope, params, 1)
                Definition(factory, "commodityList")
            }

            28 -> {
                val factory = FeatureDefinitions(scope, params, 2)
                Definition(factory, "basketAdd")
            }

            else -> {
                // Reached for any type other than 0 to 28, so an index outside that range yields
                // this basket1 definition.
                val factory = ComposableRenderer(4)
                Definition(factory, "basket1")
            }
        }
    }
}
