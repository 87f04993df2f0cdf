/*
 * A no-argument function that calls one of the owner's two factories, chosen by kind, and returns
 * its result: kinds 0 and 1 call reviewedFactory, and every other value calls unreviewedFactory.
 */
package app.reviewlist;

public final class MappingFunction implements kotlin.jvm.functions.Function0 {
   public final int kind;
   public final MyReviewListFeature owner;

   public MappingFunction(MyReviewListFeature owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
      case 0:
         return this.owner.reviewedFactory.invoke();
      case 1:
         return this.owner.reviewedFactory.invoke();
      case 2:
         return this.owner.unreviewedFactory.invoke();
      default:
         return this.owner.unreviewedFactory.invoke();
      }
   }
}
