/*
 * Builds a no-argument callback that sends one product-related intent to the captured
 * ComparisonViewModel for the captured ComparisonProduct. The selector picks the intent:
 * SwitchProducts with LEFT, SwitchProducts with RIGHT, a product-detail intent, or a
 * product-picker intent. Each call builds a new intent object and dispatches it once, and every
 * branch returns Unit. The product is fixed at construction, so the callback always acts on that
 * one product.
 */
package app.comparison;

import kotlin.Unit;
import cz.pridador.base.api.comparison.api.model.data.ComparisonProduct;
import cz.pridador.base.lib.comparison.model.data.Direction;
import cz.pridador.base.lib.comparison.viewmodel.comparison.ComparisonIntent;
import cz.pridador.base.lib.comparison.viewmodel.comparison.ComparisonViewModel;
import kotlin.jvm.functions.Function0;

public final class ComparisonProductAction implements Function0 {
    /**
     * Selector from the constructor: 0 and 2 move LEFT, 1 and 3 move RIGHT, 4 opens detail, and
     * any other value opens the picker.
     */
    public final int i;
    public final ComparisonViewModel who;
    public final ComparisonProduct what;

    public ComparisonProductAction(ComparisonViewModel comparisonViewModel, ComparisonProduct comparisonProduct, int i) {
        this.i = i;
        this.who = comparisonViewModel;
        this.what = comparisonProduct;
    }

    @Override
    public final Object invoke() {
        switch (this.i) {
            case 0:
                {
                    // Selectors 0 and 2 produce identical intents, so two call sites can share
                    // this behaviour under different selectors.
                    Direction direction = Direction.LEFT;
                    ComparisonProduct product = this.what;
                    ComparisonIntent.SwitchProducts switchProducts = new ComparisonIntent.SwitchProducts(product, direction);
                    this.who.dispatch(switchProducts);
                    break;
                }
            case 1:
                {
                    // Selectors 1 and 3 both send SwitchProducts with RIGHT for the same captured
                    // product.
                    Direction direction = Direction.RIGHT;
                    ComparisonProduct product = this.what;
                    ComparisonIntent.SwitchProducts switchProducts2 = new ComparisonIntent.SwitchProducts(product, direction);
                    this.who.dispatch(switchProducts2);
                    break;
                }
            case 2:
                {
                    Direction direction = Direction.LEFT;
                    ComparisonProduct product = this.what;
                    ComparisonIntent.SwitchProducts switchProducts22 = new ComparisonIntent.SwitchProducts(product, direction);
                    this.who.dispatch(switchProducts22);
                    break;
                }
            case 3:
                {
                    Direction direction = Direction.RIGHT;
                    ComparisonProduct product = this.what;
                    ComparisonIntent.SwitchProducts switchProducts222 = new ComparisonIntent.SwitchProducts(product, direction);
                    this.who.dispatch(switchProducts222);
                    break;
                }
            case 4:
                {
                    // This cast requires the captured product to be a ComparisonProduct.Real; any
                    // other subtype throws ClassCastException before dispatch.
                    ComparisonProduct.Real real = (ComparisonProduct.Real) this.what;
                    ComparisonIntent.OnProductDetailClicked onProductDetailClicked = new ComparisonIntent.OnProductDetailClicked(real);
                    this.who.dispatch(onProductDetailClicked);
                    break;
                }
            default:
                {
                    // Covers selector 5 and any other unmatched value; the product is passed
                    // as-is, with no cast.
                    ComparisonProduct product = this.what;
                    ComparisonIntent.OnProductPickerClicked onProductPickerClicked = new ComparisonIntent.OnProductPickerClicked(product);
                    this.who.dispatch(onProductPickerClicked);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
