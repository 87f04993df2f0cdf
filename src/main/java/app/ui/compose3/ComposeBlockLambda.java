/*
 * Re-runs one of ten composable functions with the arguments captured when the object was built,
 * in the shape of a Compose restart lambda. The Composer arrives as the first argument of invoke.
 * Each constructor fixes index and spreads its parameters over the untyped slots arg1 to arg6 plus
 * flag. The matching switch branch casts those slots back in the order its composable expects. All
 * fields are final, so every call repeats the same composable with the same values.
 */
package app.ui.compose3;

import cz.pridador.base.api.catalog.api.model.data.ProductEntity;
import cz.pridador.base.api.catalog.api.model.data.ProductWithAmount;
import cz.pridador.base.api.order.api.model.data.Order;
import cz.pridador.base.lib.deliverypayment.model.data.group.CreditInfoData;
import cz.pridador.base.lib.detail.discussion.model.data.DiscussionWritePost;

import app.ui2.PaymentMethodSelector;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import widgets.ResultUtils;

import java.util.List;

import androidx.compose.foundation.layout.PaddingValues;

import app.cart.collect.TimestampContinuation;

import state.OrderTextState;
import graphics.ColorValue;

import kotlin.Unit;

import app.ui.components.ComposeWidgets;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import app.catalog.param.BranchCards;

import app.order.ui2.OrderComposablesKt;

import io.ProductComposablesKt;

import discussion.ui.DiscussionWriteScreenKt;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.internal.ComposableLambda;

import graphics.IconPainter;

public final class ComposeBlockLambda implements Function2 {
	// Selects which composable this lambda calls again.
	public final int index;
	/**
	 * Slots are positional per branch, not per meaning. One slot holds a String in one branch and
	 * a Modifier or callback in another, so each constructor and its branch must agree, or the
	 * cast in invoke throws ClassCastException when the lambda runs.
	 */
	public final Object arg1;
	/**
	 * This is the single boolean parameter of each target composable, and branches pass it at
	 * different positions. For example, it is second for ProductAmountRow and seventh for
	 * DiscussionWriteForm.
	 */
	public final boolean flag;
	public final Object arg2;
	public final Object arg3;
	public final Object arg4;
	public final Object arg5;
	public final Object arg6;
	/**
	 * The first mask from the caller. invoke ORs in 1 before passing it through
	 * updateChangedFlags, so a stored 6 goes in as 7.
	 */
	public final int changed;
	/**
	 * Passed to the composable as its last argument, unchanged.
	 */
	public final int changed2;

	/**
	 * This builds the ProductAmountRow call. Unlike most constructors, the first parameter goes
	 * into arg1 rather than arg2, because branch 4 passes arg1 first.
	 */
	public ComposeBlockLambda(final ProductWithAmount productWithAmount, final boolean isEnabled, final String currencyCode, final Function1 onAmountChanged, final Function1 onAmountInputFocusChanged, final Function1 onRestocked, final Function1 addItemToCart, final int changed, final int changed2) {
		this.index = 4;
		this.arg1 = productWithAmount;
		this.flag = isEnabled;
		this.arg2 = currencyCode;
		this.arg3 = onAmountChanged;
		this.arg4 = onAmountInputFocusChanged;
		this.arg5 = onRestocked;
		this.arg6 = addItemToCart;
		this.changed = changed;
		this.changed2 = changed2;
	}

	@Override
	public final Object invoke(final Object param1, final Object param2) {
		final Composer $composer = (Composer) param1;
		final int i = this.changed;
		// Any index other than 0 to 8 falls to the default branch, which is how the ValueRow
		// constructor's index 9 is served.
		switch (index) {
			case 0:
				// currencyCode sits in arg5 and creditInfo in arg6, so arg6 is passed before arg5.
				// This restores the index-0 constructor's order of text, subText, isRequired,
				// amount, voucher, creditInfo, currencyCode.
				DeliveryPaymentUiKt.PriceRow(
					(String) this.arg2,
					(String) this.arg1,
					this.flag,
					(String) this.arg3,
					(String) this.arg4,
					(CreditInfoData) this.arg6,
					(String) this.arg5,
					$composer,
					RecomposeScopeImplKt.updateChangedFlags(i | 1),
					this.changed2);
				break;

			case 1:
				// The index-1 constructor puts postData in arg2 and onTitleChange in arg1, so
				// reading arg2 then arg1 restores its parameter order.
				DiscussionWriteScreenKt.DiscussionWriteForm(
					(DiscussionWritePost) this.arg2,
					(Function1) this.arg1,
					(Function1) this.arg3,
					(Function1) this.arg4,
					(Function1) this.arg5,
					(Function0) this.arg6,
					this.flag,
					$composer,
					RecomposeScopeImplKt.updateChangedFlags(i | 1),
					this.changed2);
				break;

			case 2:
				PaymentMethodSelector.SelectorItem(
					(String) this.arg2,
					(String) this.arg1,
					(String) this.arg3,
					(Modifier) this.arg4,
					this.flag,
					(Function0) this.arg5,
					(Function0) this.arg6,
					$composer,
					RecomposeScopeImplKt.updateChangedFlags(i | 1),
					this.changed2);
				break;

			case 3:
				// This branch is filled by the general constructor, with first in arg2 and second
				// in arg1. Both arg5 and arg6 are cast to Function2 here, so for index 3 the fifth
				// argument must also be a Function2.
				ProductComposablesKt.ProductCard(
					(Modifier) this.arg2,
					(ProductEntity) this.arg1,
					this.flag,
					(Function1) this.arg3,
					(Function1) this.arg4,
					(Function2) this.arg5,
					(Function2) this.arg6,
					$composer,
					RecomposeScopeImplKt.updateChangedFlags(i | 1),
					this.changed2);
				break;

			case 4:
				ProductComposablesKt.ProductAmountRow(
					(ProductWithAmount) this.arg1,
					this.flag,
					(String) this.arg2,
					(Function1) this.arg3,
					(Function1) this.arg4,
					(Function1) this.arg5,
					(Function1) this.arg6,
					$composer,
					RecomposeScopeImplKt.updateChangedFlags(i | 1),
					this.changed2);
				break;

			case 5:
				OrderComposablesKt.OrderRow(
					(Modifier) this.arg2,
					(Order) this.arg1,
					(List) this.arg3,
					(Function1) this.arg4,
					(Function1) this.arg5,
					this.flag,
					(Function3) this.arg6,
					$composer,
					RecomposeScopeImplKt.updateChangedFlags(i | 1),
					this.changed2);
				break;

			case 6:
				// onClick is the index-6 constructor's fourth parameter but is stored in arg5, so
				// arg5 is passed fourth. arg3 and arg4 then carry firstText and secondText.
				BranchCards.BranchCard(
					(String) this.arg2,
					(String) this.arg1,
					this.flag,
					(Function0) this.arg5,
					(String) this.arg3,
					(String) this.arg4,
					(Function2) this.arg6,
					$composer,
					RecomposeScopeImplKt.updateChangedFlags(i | 1),
					this.changed2);
				break;

			case 7:
				// This branch is also fed by the general constructor, which requires specific
				// types for index 7. sixth must be a ComposableLambda, and third, fourth and fifth
				// must be an OrderTextState, a TimestampContinuation and PaddingValues, or the
				// casts fail.
				ResultUtils.ActionButton(
					(Function0) this.arg2,
					(Modifier) this.arg1,
					this.flag,
					(OrderTextState) this.arg3,
					(TimestampContinuation) this.arg4,
					(PaddingValues) this.arg5,
					(ComposableLambda) this.arg6,
					$composer,
					RecomposeScopeImplKt.updateChangedFlags(i | 1),
					this.changed2);
				break;

			case 8:
				ComposeWidgets.IconLabel(
					(Modifier) this.arg1,
					(String) this.arg2,
					this.flag,
					(PaddingValues) this.arg3,
					(IconPainter) this.arg4,
					(ColorValue) this.arg5,
					(Function1) this.arg6,
					$composer,
					RecomposeScopeImplKt.updateChangedFlags(i | 1),
					this.changed2);
				break;

			default:
				// The ValueRow constructor stores modifier in arg3 and value in arg1. Reading
				// arg3, arg2, flag, arg1 therefore gives back its order of modifier, title,
				// isEnabled, value.
				ComposeWidgets.ValueRow(
					(Modifier) this.arg3,
					(String) this.arg2,
					this.flag,
					(String) this.arg1,
					(Float) this.arg4,
					(Function0) this.arg5,
					(Function0) this.arg6,
					$composer,
					RecomposeScopeImplKt.updateChangedFlags(i | 1),
					this.changed2);
				break;
		}

		// Unit is returned whichever branch ran.
		return Unit.INSTANCE;
	}

	public ComposeBlockLambda(final DiscussionWritePost postData, final Function1 onTitleChange, final Function1 onContentChange, final Function1 onRatingChange, final Function1 onImageRearranged, final Function0 onAddImage, final boolean isTitleError, final int changed, final int changed2) {
		this.index = 1;
		this.arg2 = postData;
		this.arg1 = onTitleChange;
		this.arg3 = onContentChange;
		this.arg4 = onRatingChange;
		this.arg5 = onImageRearranged;
		this.arg6 = onAddImage;
		this.flag = isTitleError;
		this.changed = changed;
		this.changed2 = changed2;
	}

	// Shared by the call sites of branches 3 and 7, which pass the branch index.
	public ComposeBlockLambda(final Object first, final Object second, final boolean flag, final Object third, final Object fourth, final Object fifth, final Function2 sixth, final int changed, final int changed2, final int index) {
		// index is stored as given. A value of 3 targets ProductCard and 7 targets ActionButton;
		// any other value makes invoke apply that branch's casts to these slots.
		this.index = index;
		this.arg2 = first;
		this.arg1 = second;
		this.flag = flag;
		this.arg3 = third;
		this.arg4 = fourth;
		this.arg5 = fifth;
		this.arg6 = sixth;
		this.changed = changed;
		this.changed2 = changed2;
	}

	public ComposeBlockLambda(final String text, final String question, final String options, final Modifier modifier, final boolean isError, final Function0 onOptionSelected, final Function0 onOtherSelected, final int changed, final int changed2) {
		this.index = 2;
		this.arg2 = text;
		this.arg1 = question;
		this.arg3 = options;
		this.arg4 = modifier;
		this.flag = isError;
		this.arg5 = onOptionSelected;
		this.arg6 = onOtherSelected;
		this.changed = changed;
		this.changed2 = changed2;
	}

	public ComposeBlockLambda(final String text, final String subText, final boolean isRequired, final String amount, final String voucher, final CreditInfoData creditInfo, final String currencyCode, final int changed, final int changed2) {
		this.index = 0;
		this.arg2 = text;
		this.arg1 = subText;
		this.flag = isRequired;
		this.arg3 = amount;
		this.arg4 = voucher;
		this.arg6 = creditInfo;
		this.arg5 = currencyCode;
		this.changed = changed;
		this.changed2 = changed2;
	}

	public ComposeBlockLambda(final String title, final String subtitle, final boolean isSelected, final Function0 onClick, final String firstText, final String secondText, final Function2 content, final int changed, final int changed2) {
		this.index = 6;
		this.arg2 = title;
		this.arg1 = subtitle;
		this.flag = isSelected;
		this.arg5 = onClick;
		this.arg3 = firstText;
		this.arg4 = secondText;
		this.arg6 = content;
		this.changed = changed;
		this.changed2 = changed2;
	}

	public ComposeBlockLambda(final Modifier modifier, final Order order, final List orderList, final Function1 onClick, final Function1 orderClickedAnimation, final boolean isClickable, final Function3 content, final int changed, final int changed2) {
		this.index = 5;
		this.arg2 = modifier;
		this.arg1 = order;
		this.arg3 = orderList;
		this.arg4 = onClick;
		this.arg5 = orderClickedAnimation;
		this.flag = isClickable;
		this.arg6 = content;
		this.changed = changed;
		this.changed2 = changed2;
	}

	public ComposeBlockLambda(final Modifier modifier, final String title, final boolean isEnabled, final String value, final Float amount, final Function0 onClick, final Function0 onSecondaryClick, final int changed, final int changed2) {
		this.index = 9;
		this.arg3 = modifier;
		this.arg2 = title;
		this.flag = isEnabled;
		this.arg1 = value;
		this.arg4 = amount;
		this.arg5 = onClick;
		this.arg6 = onSecondaryClick;
		this.changed = changed;
		this.changed2 = changed2;
	}

	public ComposeBlockLambda(final Modifier modifier, final String url, final boolean isEnabled, final PaddingValues scope, final IconPainter image, final ColorValue color, final Function1 onAction, final int changed, final int changed2) {
		this.index = 8;
		this.arg1 = modifier;
		this.arg2 = url;
		this.flag = isEnabled;
		this.arg3 = scope;
		this.arg4 = image;
		this.arg5 = color;
		this.arg6 = onAction;
		this.changed = changed;
		this.changed2 = changed2;
	}
}
