/*
 * Captures the arguments of one icon-badge, block-pair, attachment, locker-text or drawable-text
 * composable and replays it when invoked with a Composer and an Integer flags value. A long is
 * kept unboxed in its own primitive field, next to Object slots whose types depend on variant.
 * Each constructor fills the slots in the layout the matching case casts back. The incoming flags
 * are only unboxed; each case builds its own flags.
 */
package app.productdetail.ui;

import b2b.B2bAttachmentViewsKt;
import blocks.BlockPairKt;
import checkout.ValroTecViewsKt;
import core.UnitResult;
import cz.pridador.base.lib.b2b.model.data.B2bAttachment;
import cz.pridador.base.utils.resource.model.data.Drawable;
import app.richtext.TextFormat;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import icons.IconPainter;
import lambdas.ComposableBlock;
import resources.DrawableTextViewsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

/**
 * Holds the arguments of one composable call; {@link #variant} selects which call {@link #invoke} makes.
 */
public final class ResourceActionInvoker implements Function2 {
   /**
    * Values 0 to 3 select specific views; any other value reaches DrawableText in the default
    * branch.
    */
   public final int variant;
   public final Object subject;
   public final Object detail;
   public final long value;
   public final Object extra;
   public final int changed;

   /**
    * Fixes variant 3. The first int is ignored, and the three strings fill subject, detail and
    * extra in order.
    */
   public ResourceActionInvoker(int unused, int changed, long value, String firstText, String secondText, String thirdText) {
      this.variant = 3;
      this.subject = firstText;
      this.detail = secondText;
      this.value = value;
      this.extra = thirdText;
      this.changed = changed;
   }

   /**
    * Fixes variant 1. The action goes into extra and the two blocks into subject and detail.
    */
   public ResourceActionInvoker(long value, Function0 action, ComposableBlock firstBlock, ComposableBlock secondBlock, int unused, int changed) {
      this.variant = 1;
      this.value = value;
      this.extra = action;
      this.subject = firstBlock;
      this.detail = secondBlock;
      this.changed = changed;
   }

   /**
    * Generic layout with a Function1 in extra. It matches case 2, with an attachment and an
    * Integer, and the default case, with a TextFormat and a Drawable.
    */
   public ResourceActionInvoker(Object subject, Object detail, long value, Function1 callback, int changed, int variant) {
      this.variant = variant;
      this.subject = subject;
      this.detail = detail;
      this.value = value;
      this.extra = callback;
      this.changed = changed;
   }

   /**
    * Fixes variant 0. The Integer sits in detail, between the painter and the action.
    */
   public ResourceActionInvoker(IconPainter painter, long value, Integer number, Function0 action, int changed) {
      this.variant = 0;
      this.subject = painter;
      this.value = value;
      this.detail = number;
      this.extra = action;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object flagsArg) {
      switch (this.variant) {
         case 0: {
            IconPainter painter = (IconPainter)this.subject;
            Integer number = (Integer)this.detail;
            Function0 action = (Function0)this.extra;
            Composer composer = (Composer)composerArg;
            ((Integer)flagsArg).getClass();
            // Example: changed = 2 gives updateChangedFlags(3), since the low bit is set before
            // conversion.
            int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
            IconBadgeViews.IconBadge(painter, this.value, number, action, composer, flags);
            break;
         }
         case 1: {
            Function0 action = (Function0)this.extra;
            ComposableBlock firstBlock = (ComposableBlock)this.subject;
            ComposableBlock secondBlock = (ComposableBlock)this.detail;
            Composer composer = (Composer)composerArg;
            ((Integer)flagsArg).getClass();
            // Here the flags are a fixed constant, and changed travels as BlockPair's separate
            // last argument instead of being folded into the flags.
            int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(3457);
            BlockPairKt.BlockPair(this.value, action, firstBlock, secondBlock, composer, flags, this.changed);
            break;
         }
         case 2: {
            B2bAttachment attachment = (B2bAttachment)this.subject;
            Integer number = (Integer)this.detail;
            Function1 callback = (Function1)this.extra;
            Composer composer = (Composer)composerArg;
            ((Integer)flagsArg).getClass();
            int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
            B2bAttachmentViewsKt.B2bAttachmentItem(attachment, number, this.value, callback, composer, flags);
            break;
         }
         case 3: {
            String firstText = (String)this.subject;
            String secondText = (String)this.detail;
            String thirdText = (String)this.extra;
            Composer composer = (Composer)composerArg;
            ((Integer)flagsArg).getClass();
            // Same pattern as variant 1. With changed = 6, ValroTecText still receives
            // updateChangedFlags(1) as flags, with 6 as its last argument.
            int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
            ValroTecViewsKt.ValroTecText(firstText, secondText, this.value, thirdText, composer, flags, this.changed);
            break;
         }
         default: {
            TextFormat format = (TextFormat)this.subject;
            Drawable drawable = (Drawable)this.detail;
            Function1 callback = (Function1)this.extra;
            Composer composer = (Composer)composerArg;
            ((Integer)flagsArg).getClass();
            int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
            DrawableTextViewsKt.DrawableText(format, drawable, this.value, callback, composer, flags);
            break;
         }
      }

      // Returns the UnitResult singleton, as CartActionInvoker does.
      return UnitResult.INSTANCE;
   }
}
