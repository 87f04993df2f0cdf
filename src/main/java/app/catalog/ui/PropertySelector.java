/*
 * Maps a value to one property chosen by kind. Kind 0 tests whether the value is an ErrorResult;
 * every other kind reads a field of a ProductListViewState.
 */
package app.catalog.ui;

import kotlin.jvm.functions.Function1;
import app.mvi.ErrorResult;
import app.catalog.flow2.ProductListViewState;

public final class PropertySelector implements Function1 {
   public static final PropertySelector DEFAULT = new PropertySelector(0);

   public final int kind;

   public PropertySelector(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object value) {
         switch (kind) {
         case 0:
            // Only kind 0 accepts any object; every other kind casts the value and throws a
            // ClassCastException if it is not a ProductListViewState.
            return Boolean.valueOf(value instanceof ErrorResult);
         case 1:
        	 return ((ProductListViewState)value).getProgressDialogVisible();
         case 2:
        	 return ((ProductListViewState)value).getCategoryState();
         case 3:
        	 return ((ProductListViewState)value).getProductListParams();
         case 4:
        	 return ((ProductListViewState)value).getShouldShowSearch();
         // Kinds outside 0 to 4 behave like kind 1.
         default:
        	 return ((ProductListViewState)value).getProgressDialogVisible();
         }
   }
}
