/*
 * Serializable value that pairs an int resource id with a quantity. Equality, hashing and toString
 * are all built from both fields, and a deserialized instance must have both fields present.
 */
package app.resource;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Resource id paired with a quantity.
 */
@Serializable
public final class IntQuantityResource extends LocalizedText {

  public static final QuantityCompanion Companion = new QuantityCompanion();
  public final int resId;
  public final int quantity;

  // Deserialization constructor; both fields are required.
  public IntQuantityResource(int seen, int resId, int quantity) {
    super();
    // Bits 0 and 1 of seen mark resId and quantity as present, so a seen value of 1 or 2 fails.
    // The helper always throws, so throw null only closes the branch.
    if (3 != (seen & 3)) {
      PluginExceptionsKt.throwMissingFieldException(
          seen, 3, IntQuantityResourceSerializer.INSTANCE.getDescriptor());
      throw null;
    }
    this.resId = resId;
    this.quantity = quantity;
  }

  public IntQuantityResource(int resId, int quantity) {
    super();
    this.resId = resId;
    this.quantity = quantity;
  }

  public final int getQuantity() {
    return this.quantity;
  }

  public final int getResId() {
    return this.resId;
  }

  @Override
  public int hashCode() {
    // Uses the usual 31-multiplier hash: resId 2 with quantity 3 gives 31*2+3 = 65.
    int result = resId;
    result = 31 * result + quantity;
    return result;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof IntQuantityResource)) {
      return false;
    } else {
      IntQuantityResource that = (IntQuantityResource) other;
      if (!(this.resId == that.resId)) {
        return false;
      } else {
        return this.quantity == that.quantity;
      }
    }
  }

  @Override
  public String toString() {
    return "IntQuantityResource(resId=" + resId + ", quantity=" + quantity + ")";
  }
}
