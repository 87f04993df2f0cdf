/*
 * Stores the arguments of one composable view call and replays that call when invoked with a
 * Composer and an Integer flags value. The views are the buy-section amount, text section, profile
 * header, section and fields, product amount row, locker card, filter branch item, flow row, cart
 * section, text form field and complaint card. The six Object fields are shared slots whose type
 * depends on variant, so each constructor fills them in exactly the layout that the matching case
 * casts back. A slot holding the wrong type fails with ClassCastException only when invoke runs,
 * not at construction.
 */
package app.productdetail.ui;

import alignment.AlignmentSpec;
import cart.CartSectionActions;
import cart.CartSectionData;
import cart.CartSectionsKt;
import checkout.ValroTecViewsKt;
import complaints.ActiveComplaintViewsKt;
import core.UnitResult;
import country.Country2;
import cz.pridador.base.api.catalog.api.model.data.AmountInCart;
import cz.pridador.base.api.catalog.api.model.data.ProductWithAmount;
import cz.pridador.base.api.order.api.model.data.Order;
import cz.pridador.base.lib.catalog.model.param.data.FilterBranch;
import cz.pridador.base.lib.order.complaint.model.list.data.ActiveComplaint;
import cz.pridador.base.lib.product.detail.model.general.data.ProductBuySection;
import cz.pridador.base.utils.form.model.data.Value;
import cz.pridador.base.utils.mvi.misc.model.data.FormFieldState;
import display.DisplayStyle;
import display.OrderTextState;
import filters.FilterBranchViewsKt;
import flow.FlowLayoutKt;
import flow.HorizontalSpacing;
import flow.OverflowSpec;
import flow.VerticalSpacing;
import form.TextValueFieldKt;
import app.ui3.LayoutState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import io.ProductAmountViewsKt;
import items.ItemSpec;
import lambdas.ComposableBlock;
import profile.ProfileFieldsKt;
import profile.ProfileHeaderKt;
import profile.ProfileSectionKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import runtime.ObservedState;
import slots.SlotContent;
import spacing.Spacing;
import ui.ElementModifier;
import androidx.compose.ui.Alignment;

/**
 * Holds the arguments of one composable call; {@link #variant} selects which call {@link #invoke} makes.
 */
public final class CartActionInvoker implements Function2 {
   /**
    * Values 0 to 12 name specific views; any other value reaches the complaint card in the default
    * branch.
    */
   public final int variant;
   /**
    * Holds the modifier for variants 1, 2, 6, 8, 9, 10 and 11, a ComposableBlock for 3 to 5, and a
    * model object (text state, locker, text value, complaint) otherwise.
    */
   public final Object subject;
   /**
    * Not always a Function1: it holds a String in variant 1, a SlotContent in 5, an OverflowSpec
    * in 9, an ItemSpec in 10 and a DisplayStyle in 11.
    */
   public final Object firstHandler;
   /**
    * Likewise not always a Function1: it holds a Function0 in variant 1, a ComposableBlock in 9,
    * an ItemSpec in 10 and a String in 11.
    */
   public final Object secondHandler;
   public final Object data;
   public final Object extra;
   public final Object option;
   /**
    * Flags recorded from the original call. Most cases pass them through updateChangedFlags with
    * the low bit set, but variant 2 hands this value to ProfileHeader as an ordinary argument.
    */
   public final int changed;

   /**
    * Fixes variant 7 and lays the slots out as case 7 reads them: the third and fourth handlers go
    * into data and extra, and the modifier goes into option.
    */
   public CartActionInvoker(Order.ValroTec locker, Function1 firstHandler, Function1 secondHandler, Function1 thirdHandler, Function1 fourthHandler, ElementModifier modifier, int changed) {
      this.variant = 7;
      this.subject = locker;
      this.firstHandler = firstHandler;
      this.secondHandler = secondHandler;
      this.data = thirdHandler;
      this.extra = fourthHandler;
      this.option = modifier;
      this.changed = changed;
   }

   /**
    * Generic layout in parameter order: subject, data, extra, option, firstHandler, secondHandler.
    * This is the order that cases 0, 3, 4, 5, 9, 10, 11 and 12 read.
    */
   public CartActionInvoker(Object subject, Object data, Object extra, Object option, Object firstHandler, Object secondHandler, int changed, int variant) {
      this.variant = variant;
      this.subject = subject;
      this.data = data;
      this.extra = extra;
      this.option = option;
      this.firstHandler = firstHandler;
      this.secondHandler = secondHandler;
      this.changed = changed;
   }

   /**
    * Handler layout: the third and fourth handlers land in extra and option. This is the order
    * that case 6 and the default complaint branch cast back.
    */
   public CartActionInvoker(Object subject, Object data, Function1 firstHandler, Function1 secondHandler, Function1 thirdHandler, Function1 fourthHandler, int changed, int variant) {
      this.variant = variant;
      this.subject = subject;
      this.data = data;
      this.firstHandler = firstHandler;
      this.secondHandler = secondHandler;
      this.extra = thirdHandler;
      this.option = fourthHandler;
      this.changed = changed;
   }

   /**
    * Fixes variant 2. Here changed is a value passed to ProfileHeader rather than recomposition
    * flags, and the trailing int is ignored.
    */
   public CartActionInvoker(ElementModifier modifier, int changed, Function1 firstHandler, Function1 secondHandler, Function0 firstAction, Function0 secondAction, Function0 thirdAction, int unused) {
      this.variant = 2;
      this.subject = modifier;
      this.changed = changed;
      this.firstHandler = firstHandler;
      this.secondHandler = secondHandler;
      this.data = firstAction;
      this.extra = secondAction;
      this.option = thirdAction;
   }

   /**
    * Fixes variant 8. The Function0 goes into option and the second Function1 into secondHandler,
    * matching the argument order case 8 passes to FilterBranchItem.
    */
   public CartActionInvoker(ElementModifier modifier, FilterBranch branch, String text, Function1 firstHandler, Function0 action, Function1 secondHandler, int changed) {
      this.variant = 8;
      this.subject = modifier;
      this.data = branch;
      this.extra = text;
      this.firstHandler = firstHandler;
      this.option = action;
      this.secondHandler = secondHandler;
      this.changed = changed;
   }

   /**
    * Fixes variant 1. The second string is parked in firstHandler and the action in secondHandler,
    * which case 1 casts back to String and Function0.
    */
   public CartActionInvoker(ElementModifier modifier, ObservedState state, LayoutState layoutState, String firstText, String secondText, Function0 action, int changed) {
      this.variant = 1;
      this.subject = modifier;
      this.data = state;
      this.option = layoutState;
      this.extra = firstText;
      this.firstHandler = secondText;
      this.secondHandler = action;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object flagsArg) {
      // The flags argument is only unboxed, so null or a non-Integer throws; otherwise it is
      // ignored. Every case rebuilds its flags from the stored changed value or from a constant.
      switch (this.variant) {
         case 0: {
            OrderTextState state = (OrderTextState)this.subject;
            AmountInCart amount = (AmountInCart)this.data;
            ProductBuySection buySection = (ProductBuySection)this.extra;
            LayoutState layoutState = (LayoutState)this.option;
            Function1 firstHandler = (Function1)this.firstHandler;
            Function1 secondHandler = (Function1)this.secondHandler;
            Composer composer = (Composer)composerArg;
            ((Integer)flagsArg).intValue();
            // Example: with changed = 4, updateChangedFlags receives 4 | 1 = 5, so the low bit is
            // set before the conversion.
            BuySectionViews.BuySectionAmount(state, amount, buySection, layoutState, firstHandler, secondHandler, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            break;
         }
         case 1: {
            ElementModifier modifier = (ElementModifier)this.subject;
            ObservedState state = (ObservedState)this.data;
            LayoutState layoutState = (LayoutState)this.option;
            String firstText = (String)this.extra;
            String secondText = (String)this.firstHandler;
            Function0 action = (Function0)this.secondHandler;
            Composer composer = (Composer)composerArg;
            ((Integer)flagsArg).getClass();
            TextSectionViews.TextSection(modifier, state, layoutState, firstText, secondText, action, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            break;
         }
         case 2: {
            ElementModifier modifier = (ElementModifier)this.subject;
            Function1 firstHandler = (Function1)this.firstHandler;
            Function1 secondHandler = (Function1)this.secondHandler;
            Function0 firstAction = (Function0)this.data;
            Function0 secondAction = (Function0)this.extra;
            Function0 thirdAction = (Function0)this.option;
            Composer composer = (Composer)composerArg;
            ((Integer)flagsArg).getClass();
            // The flags are always updateChangedFlags(7), whatever was recorded, since changed is
            // already used as ProfileHeader's second argument.
            int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7);
            ProfileHeaderKt.ProfileHeader(modifier, this.changed, firstHandler, secondHandler, firstAction, secondAction, thirdAction, composer, flags);
            break;
         }
         case 3: {
            ComposableBlock block = (ComposableBlock)this.subject;
            Boolean flag = (Boolean)this.extra;
            Composer composer = (Composer)composerArg;
            ((Integer)flagsArg).getClass();
            // Unlike the other cases, the low bit is OR-ed in after updateChangedFlags, so it is
            // set in the result whatever the conversion returns. With changed = 0 the flags are
            // updateChangedFlags(0) | 1.
            int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed) | 1;
            // The stored slots go to the block uncast, except extra, which must be a Boolean or
            // null.
            block.run(this.data, flag, this.option, this.firstHandler, this.secondHandler, composer, flags);
            break;
         }
         case 4: {
            ComposableBlock block = (ComposableBlock)this.subject;
            Composer composer = (Composer)composerArg;
            ((Integer)flagsArg).intValue();
            int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed) | 1;
            // Same slot order as case 3, but through runTracked and with no cast on extra, so
            // extra may hold any type here.
            block.runTracked(this.data, this.extra, this.option, this.firstHandler, this.secondHandler, composer, flags);
            break;
         }
         case 5: {
            ComposableBlock firstBlock = (ComposableBlock)this.subject;
            ComposableBlock secondBlock = (ComposableBlock)this.data;
            String text = (String)this.extra;
            Function0 action = (Function0)this.option;
            SlotContent firstSlot = (SlotContent)this.firstHandler;
            SlotContent secondSlot = (SlotContent)this.secondHandler;
            Composer composer = (Composer)composerArg;
            ((Integer)flagsArg).getClass();
            ProfileSectionKt.ProfileSection(firstBlock, secondBlock, text, action, firstSlot, secondSlot, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            break;
         }
         case 6: {
            ElementModifier modifier = (ElementModifier)this.subject;
            ProductWithAmount product = (ProductWithAmount)this.data;
            Function1 firstHandler = (Function1)this.firstHandler;
            Function1 secondHandler = (Function1)this.secondHandler;
            Function1 thirdHandler = (Function1)this.extra;
            Function1 fourthHandler = (Function1)this.option;
            Composer composer = (Composer)composerArg;
            ((Integer)flagsArg).getClass();
            // The four handlers are passed in the order firstHandler, secondHandler, extra,
            // option, which is how the handler-layout constructor stored them.
            ProductAmountViewsKt.ProductAmountRow(modifier, product, firstHandler, secondHandler, thirdHandler, fourthHandler, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            break;
         }
         case 7: {
            Order.ValroTec locker = (Order.ValroTec)this.subject;
            Function1 firstHandler = (Function1)this.firstHandler;
            Function1 secondHandler = (Function1)this.secondHandler;
            Function1 thirdHandler = (Function1)this.data;
            Function1 fourthHandler = (Function1)this.extra;
            // The modifier comes last, after the four handlers, matching the parameter order of
            // ValroTecCard.
            ElementModifier modifier = (ElementModifier)this.option;
            Composer composer = (Composer)composerArg;
            ((Integer)flagsArg).getClass();
            ValroTecViewsKt.ValroTecCard(locker, firstHandler, secondHandler, thirdHandler, fourthHandler, modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            break;
         }
         case 8: {
            ElementModifier modifier = (ElementModifier)this.subject;
            FilterBranch branch = (FilterBranch)this.data;
            String text = (String)this.extra;
            Function1 firstHandler = (Function1)this.firstHandler;
            Function0 action = (Function0)this.option;
            Function1 secondHandler = (Function1)this.secondHandler;
            Composer composer = (Composer)composerArg;
            ((Integer)flagsArg).getClass();
            FilterBranchViewsKt.FilterBranchItem(modifier, branch, text, firstHandler, action, secondHandler, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            break;
         }
         case 9: {
            ElementModifier modifier = (ElementModifier)this.subject;
            HorizontalSpacing horizontalSpacing = (HorizontalSpacing)this.data;
            VerticalSpacing verticalSpacing = (VerticalSpacing)this.extra;
            // The vertical alignment comes from option, and the content block sits in
            // secondHandler.
            Alignment.Vertical alignment = (Alignment.Vertical)this.option;
            OverflowSpec overflow = (OverflowSpec)this.firstHandler;
            ComposableBlock content = (ComposableBlock)this.secondHandler;
            Composer composer = (Composer)composerArg;
            ((Integer)flagsArg).getClass();
            FlowLayoutKt.FlowRowLayout(modifier, horizontalSpacing, verticalSpacing, alignment, overflow, content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            break;
         }
         case 10: {
            ElementModifier modifier = (ElementModifier)this.subject;
            CartSectionData sectionData = (CartSectionData)this.data;
            CartSectionActions sectionActions = (CartSectionActions)this.extra;
            AlignmentSpec alignment = (AlignmentSpec)this.option;
            ItemSpec firstItem = (ItemSpec)this.firstHandler;
            ItemSpec secondItem = (ItemSpec)this.secondHandler;
            Composer composer = (Composer)composerArg;
            ((Integer)flagsArg).getClass();
            CartSectionsKt.CartSection(modifier, sectionData, sectionActions, alignment, firstItem, secondItem, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            break;
         }
         case 11: {
            ElementModifier modifier = (ElementModifier)this.subject;
            String firstText = (String)this.data;
            Spacing firstSpacing = (Spacing)this.extra;
            Spacing secondSpacing = (Spacing)this.option;
            DisplayStyle style = (DisplayStyle)this.firstHandler;
            String secondText = (String)this.secondHandler;
            Composer composer = (Composer)composerArg;
            ((Integer)flagsArg).getClass();
            ProfileFieldsKt.ProfileFields(modifier, firstText, firstSpacing, secondSpacing, style, secondText, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            break;
         }
         case 12: {
            Value.TextValue value = (Value.TextValue)this.subject;
            FormFieldState fieldState = (FormFieldState)this.data;
            String text = (String)this.extra;
            Country2 country = (Country2)this.option;
            Function1 firstHandler = (Function1)this.firstHandler;
            Function1 secondHandler = (Function1)this.secondHandler;
            Composer composer = (Composer)composerArg;
            ((Integer)flagsArg).intValue();
            TextValueFieldKt.TextValueField(value, fieldState, text, country, firstHandler, secondHandler, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            break;
         }
         // Reached by variant 13 and by any value outside 0 to 12. A slot layout meant for another
         // variant here usually surfaces as a ClassCastException on the ActiveComplaint cast.
         default: {
            ActiveComplaint complaint = (ActiveComplaint)this.subject;
            ElementModifier modifier = (ElementModifier)this.data;
            Function1 firstHandler = (Function1)this.firstHandler;
            Function1 secondHandler = (Function1)this.secondHandler;
            Function1 thirdHandler = (Function1)this.extra;
            Function1 fourthHandler = (Function1)this.option;
            Composer composer = (Composer)composerArg;
            ((Integer)flagsArg).getClass();
            ActiveComplaintViewsKt.ActiveComplaintCard(complaint, modifier, firstHandler, secondHandler, thirdHandler, fourthHandler, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            break;
         }
      }

      // Returns the UnitResult singleton, not kotlin.Unit as AlternativePriceInvoker,
      // BooleanSetterAction and CashbackInfoInvoker do.
      return UnitResult.INSTANCE;
   }
}
