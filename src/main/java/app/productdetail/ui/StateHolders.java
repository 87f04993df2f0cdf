/*
 * Holds nine composable blocks, built once when the class is initialised. Each wraps a
 * SharedContent for one index from 13 to 21 and passes it through composableLambdaInstance with
 * its own fixed key and tracked set to false. The class is abstract and has only static fields, so
 * these blocks are reached through the class, never through an instance.
 */
package app.productdetail.ui;

import content.SharedContent;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Composable blocks, each wrapping one {@link SharedContent} variant.
 */
public abstract class StateHolders {
   /**
    * Each field has a distinct key. Changing a key changes the group identity Compose gives that
    * lambda, so the keys must stay unique among these fields.
    */
   public static final ComposableLambda content13 = ComposableLambdaKt.composableLambdaInstance(-1609469239, false, new SharedContent(13));
   public static final ComposableLambda content14 = ComposableLambdaKt.composableLambdaInstance(-1465417194, false, new SharedContent(14));
   public static final ComposableLambda content15 = ComposableLambdaKt.composableLambdaInstance(1543090345, false, new SharedContent(15));
   public static final ComposableLambda content16 = ComposableLambdaKt.composableLambdaInstance(2020642647, false, new SharedContent(16));
   public static final ComposableLambda content17 = ComposableLambdaKt.composableLambdaInstance(793002959, false, new SharedContent(17));
   public static final ComposableLambda content18 = ComposableLambdaKt.composableLambdaInstance(-1741005116, false, new SharedContent(18));
   public static final ComposableLambda content19 = ComposableLambdaKt.composableLambdaInstance(-1323802345, false, new SharedContent(19));
   public static final ComposableLambda content20 = ComposableLambdaKt.composableLambdaInstance(948436671, false, new SharedContent(20));
   public static final ComposableLambda content21 = ComposableLambdaKt.composableLambdaInstance(-12620832, false, new SharedContent(21));
}
