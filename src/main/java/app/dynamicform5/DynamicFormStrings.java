/*
 * Converts a DynamicFormStringRef into LocalizedText: literal text refs are wrapped through
 * LabelFactory.fromString, resource refs return their stored resource, and a null ref yields null.
 */
package app.dynamicform5;

import app.resource.LabelFactory;
import app.resource.LocalizedText;

import cz.pridador.base.api.dynamicform.navigation.model.DynamicFormParams;

import kotlin.NoWhenBranchMatchedException;

public abstract class DynamicFormStrings {
   public static final LocalizedText resolveRef(DynamicFormParams.DynamicFormStringRef ref) {
      if (ref instanceof DynamicFormParams.DynamicFormStringRef.StringRef) {
         return LabelFactory.fromString(((DynamicFormParams.DynamicFormStringRef.StringRef)ref).getText());
      } else if (ref instanceof DynamicFormParams.DynamicFormStringRef.StringResourceRef) {
         return ((DynamicFormParams.DynamicFormStringRef.StringResourceRef)ref).getResource();
      } else if (ref == null) {
         return null;
      } else {
         // Any other subtype of the ref type reaches this branch and throws
         // NoWhenBranchMatchedException instead of returning a value.
         throw new NoWhenBranchMatchedException();
      }
   }
}
