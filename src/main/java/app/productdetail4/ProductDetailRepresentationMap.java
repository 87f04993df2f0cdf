/*
 * Builds a lookup table once, when the class is initialised, that turns the ordinal of a
 * ProductDetailSequenceItem.Representation constant into a fixed case number from 1 to 14. A
 * switch can then branch on these numbers rather than on ordinals, which depend on the enum's
 * declaration order. Any constant not listed keeps 0.
 */
package app.productdetail4;

import cz.pridador.base.api.product.detail.api.model.general.data.ProductDetailSequenceItem;

// Switch indexes for the representations of a product detail sequence item.
public abstract class ProductDetailRepresentationMap {
  /**
   * Indexed by Representation.ordinal(); each value is the case number, or 0 for a constant with
   * no entry below.
   */
  public static final int[] $SwitchMap$cz$alza$base$api$product$detail$api$model$general$data$ProductDetailSequenceItem$Representation;

  static {
    // Sized to the enum's run-time constant count, so every ordinal is a valid index, including
    // constants that have no case here.
    int[] indexes = new int[ProductDetailSequenceItem.Representation.values().length];
    // Each assignment has its own try, so if a named constant is missing from the enum at run
    // time, the NoSuchFieldError is swallowed, only that entry stays 0 and the rest are still
    // filled; Spacer maps to 1 whatever its ordinal is.
    try {
      indexes[ProductDetailSequenceItem.Representation.Spacer.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      indexes[ProductDetailSequenceItem.Representation.LegalClause.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      indexes[ProductDetailSequenceItem.Representation.PrideRex.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      indexes[ProductDetailSequenceItem.Representation.Cashbacks.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      indexes[ProductDetailSequenceItem.Representation.Promos.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      indexes[ProductDetailSequenceItem.Representation.Banner.ordinal()] = 6;
    } catch (NoSuchFieldError e) {}
    try {
      indexes[ProductDetailSequenceItem.Representation.AdditionalBuy.ordinal()] = 7;
    } catch (NoSuchFieldError e) {}
    try {
      indexes[ProductDetailSequenceItem.Representation.Variants.ordinal()] = 8;
    } catch (NoSuchFieldError e) {}
    try {
      indexes[ProductDetailSequenceItem.Representation.HooksAndServices.ordinal()] = 9;
    } catch (NoSuchFieldError e) {}
    try {
      indexes[ProductDetailSequenceItem.Representation.Availability.ordinal()] = 10;
    } catch (NoSuchFieldError e) {}
    try {
      indexes[ProductDetailSequenceItem.Representation.DeliveryPromo.ordinal()] = 11;
    } catch (NoSuchFieldError e) {}
    try {
      indexes[ProductDetailSequenceItem.Representation.UserActions.ordinal()] = 12;
    } catch (NoSuchFieldError e) {}
    try {
      indexes[ProductDetailSequenceItem.Representation.Preview.ordinal()] = 13;
    } catch (NoSuchFieldError e) {}
    try {
      indexes[ProductDetailSequenceItem.Representation.CommodityBenchmark.ordinal()] = 14;
    } catch (NoSuchFieldError e) {}
    // Assigned only after every entry has been set.
    $SwitchMap$cz$alza$base$api$product$detail$api$model$general$data$ProductDetailSequenceItem$Representation = indexes;
  }
}
