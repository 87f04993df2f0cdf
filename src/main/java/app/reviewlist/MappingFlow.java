/*
 * Wraps an upstream flow so that collecting it sends every value through an intermediate collector
 * chosen by kind. collect builds that collector around the downstream one, giving it the transform
 * object cast to the type that kind expects, and then collects upstream with it. Some kinds also
 * require upstream to be a particular flow class. The value returned is COROUTINE_SUSPENDED while
 * the upstream collection is suspended and Unit once it completes, so callers can treat it as an
 * ordinary suspending collect.
 */
package app.reviewlist;

import app.flow3.BlockOperatorFlow;
import kotlinx.coroutines.flow.Flow;
import app.complaint3.MelmeTecFeature;
import app.coroutine.ViewModelLoaderFactory;
import app.coroutines3.NetworkClient;
import app.dynamicform.attachments.ActionFlowTransformer;
import app.dynamicform.attachments.MappedFlowTransformer;
import app.dynamicform.attachments.ResultMapper;
import app.emit3.EffectDispatcher;
import app.emit3.OnCodeScannedEmitter;
import app.inbox4.InboxNotificationManager;
import app.intent.filter.SecurityCodeFlowMapper;
import app.navigation.effects.ActionEffectCollector;
import app.navigation.effects.ArchiveTitleMapper;
import app.payment.flow.PaymentCardFlowCollector;
import app.payment2.ConfiguredFlowDecorator;
import app.productdetail.continuation.PriceLambda;
import app.productdetail.continuation.ViewModelOwner;
import app.productdetail.flow.TransformSwitchFlow;
import app.support.MappingCollector;
import app.support.MultiTaskHandler;
import app.verifyage.VerifyAgeEffectCollector;
import camera.pipeline.SessionHolder;
import cz.pridador.base.lib.account.viewmodel.changepassword.ChangePasswordViewModel;
import cz.pridador.base.lib.account.viewmodel.news.NewsViewModel;
import cz.pridador.base.lib.cart.summary.viewmodel.verifyage.VerifyCustomerAgeViewModel;
import cz.pridador.base.lib.dynamicform.viewmodel.datepicker.DatePickerViewModel;
import cz.pridador.base.lib.order.complaint.guide.viewmodel.order.MelmeTecOrderViewModel;
import cz.pridador.base.lib.paymentcard.viewmodel.newpaymentcard.NewPaymentCardViewModel;
import cz.pridador.base.lib.product.detail.viewmodel.showroom.PickShowroomViewModel;
import cz.pridador.base.lib.settings.viewmodel.country.CountrySettingsViewModel;
import cz.pridador.base.lib.settings.viewmodel.locale.LocaleViewModel;
import cz.pridador.base.lib.vision.viewmodel.VisionViewModel;
import cz.pridador.base.lib.wizard.viewmodel.WizardViewModel;
import kotlin.Unit;

public final class MappingFlow implements kotlinx.coroutines.flow.Flow {
   /**
    * Selects the wrapping collector and the runtime types expected of transform and upstream; it
    * is final, so one instance always takes the same branch. Values 0 to 28 have their own branch,
    * and any other value falls through to the default branch.
    */
   public final int kind;
   /**
    * Flow whose values are fed to the wrapping collector; for kinds 4, 7, 11, 12, 25, 26 and 27 it
    * must also be of the class that branch casts it to.
    */
   public final kotlinx.coroutines.flow.Flow upstream;
   /**
    * Declared as Object so one class can carry a different object for each kind; its runtime type
    * must match the cast in the branch for kind, otherwise collect throws ClassCastException
    * before upstream is collected.
    */
   public final Object transform;

   /**
    * Stores the three values without checking them, so a mismatch between kind, transform and
    * upstream shows up only when collect runs.
    */
   public MappingFlow(kotlinx.coroutines.flow.Flow upstream, Object transform, int kind) {
      this.kind = kind;
      this.upstream = upstream;
      this.transform = transform;
   }

   /**
    * Each branch follows one pattern: wrap collector, collect upstream with the same continuation,
    * then return COROUTINE_SUSPENDED unchanged or replace any other completion value with Unit.
    * Passing the suspended marker through is what lets the caller suspend instead of treating the
    * flow as finished.
    */
   @Override
   public final Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation) {
      // result is what the caller receives; outcome is the raw return of upstream.collect.
      Object result;
      Object outcome;
      // Example: kind 2 wraps collector in a MappingCollector with code 27 and the transform cast
      // to MultiTaskHandler, while kind 99 reaches the default branch.
      switch(this.kind) {
      // Kinds 0 to 4 use MappingCollector with a code equal to kind plus 25, so kind 0 passes 25.
      case 0:
         collector = new MappingCollector(collector, 25, (NetworkClient)this.transform);
         outcome = this.upstream.collect(collector, continuation);
         result = outcome;
         // Any value other than COROUTINE_SUSPENDED means upstream has finished collecting, so
         // Unit is reported instead.
         if (outcome != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            result = Unit.INSTANCE;
         }

         return result;
      // Same MultiTaskHandler transform type as kind 2; only the MappingCollector code differs, 26
      // here against 27 there.
      case 1:
         collector = new MappingCollector(collector, 26, (MultiTaskHandler)this.transform);
         outcome = this.upstream.collect(collector, continuation);
         result = outcome;
         if (outcome != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            result = Unit.INSTANCE;
         }

         return result;
      case 2:
         collector = new MappingCollector(collector, 27, (MultiTaskHandler)this.transform);
         outcome = this.upstream.collect(collector, continuation);
         result = outcome;
         if (outcome != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            result = Unit.INSTANCE;
         }

         return result;
      // Code 28 is 3 plus 25; the transform must be a ViewModelLoaderFactory.
      case 3:
         collector = new MappingCollector(collector, 28, (ViewModelLoaderFactory)this.transform);
         outcome = this.upstream.collect(collector, continuation);
         result = outcome;
         if (outcome != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            result = Unit.INSTANCE;
         }

         return result;
      // Code 29, the highest MappingCollector code in this switch; the transform must be a
      // DatePickerViewModel.
      case 4:
         // Here upstream must be an BlockOperatorFlow, or the cast fails before collection starts.
         outcome = ((BlockOperatorFlow)this.upstream).collect(new MappingCollector(collector, 29, (DatePickerViewModel)this.transform), continuation);
         result = outcome;
         if (outcome != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            result = Unit.INSTANCE;
         }

         return result;
      // From here most kinds wrap with ActionEffectCollector, whose third argument is a mode; each
      // kind that uses it passes a different mode, from 0 here up to 22 in the default branch.
      case 5:
         collector = new ActionEffectCollector(collector, (ArchiveTitleMapper)this.transform, 0);
         outcome = this.upstream.collect(collector, continuation);
         result = outcome;
         if (outcome != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            result = Unit.INSTANCE;
         }

         return result;
      // Kinds 6 and 7 share a NewPaymentCardViewModel transform and PaymentCardFlowCollector; kind
      // 6 uses mode 0 and accepts any upstream flow.
      case 6:
         collector = new PaymentCardFlowCollector(collector, (NewPaymentCardViewModel)this.transform, 0);
         outcome = this.upstream.collect(collector, continuation);
         result = outcome;
         if (outcome != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            result = Unit.INSTANCE;
         }

         return result;
      case 7:
         // Upstream must be an BlockOperatorFlow. Mode 1 gives a different payment-card behaviour from kind 6.
         outcome = ((BlockOperatorFlow)this.upstream).collect(new PaymentCardFlowCollector(collector, (NewPaymentCardViewModel)this.transform, 1), continuation);
         result = outcome;
         if (outcome != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            result = Unit.INSTANCE;
         }

         return result;
      // The cast to Flow matches the field's declared type, so any upstream works here; the
      // transform must be a CountrySettingsViewModel.
      case 8:
         outcome = ((Flow)this.upstream).collect(new ActionEffectCollector(collector, (CountrySettingsViewModel)this.transform, 1), continuation);
         result = outcome;
         if (outcome != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            result = Unit.INSTANCE;
         }

         return result;
      case 9:
         collector = new ActionEffectCollector(collector, (ChangePasswordViewModel)this.transform, 2);
         outcome = this.upstream.collect(collector, continuation);
         result = outcome;
         if (outcome != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            result = Unit.INSTANCE;
         }

         return result;
      // Kinds 10 and 11 both take a VerifyCustomerAgeViewModel; kind 10 uses mode 0 and accepts
      // any upstream.
      case 10:
         collector = new VerifyAgeEffectCollector(collector, (VerifyCustomerAgeViewModel)this.transform, 0);
         outcome = this.upstream.collect(collector, continuation);
         result = outcome;
         if (outcome != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            result = Unit.INSTANCE;
         }

         return result;
      // Mode 1, and upstream must be a changepassword.state.SwitchingFlow or the cast throws
      // before collection starts.
      case 11:
         outcome = ((changepassword.state.SwitchingFlow)this.upstream).collect(new VerifyAgeEffectCollector(collector, (VerifyCustomerAgeViewModel)this.transform, 1), continuation);
         result = outcome;
         if (outcome != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            result = Unit.INSTANCE;
         }

         return result;
      // Upstream must be a TransformSwitchFlow; the transform is an InboxNotificationManager,
      // passed with mode 3.
      case 12:
         outcome = ((TransformSwitchFlow)this.upstream).collect(new ActionEffectCollector(collector, (InboxNotificationManager)this.transform, 3), continuation);
         result = outcome;
         if (outcome != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            result = Unit.INSTANCE;
         }

         return result;
      case 13:
         collector = new ActionEffectCollector(collector, (MelmeTecFeature)this.transform, 4);
         outcome = this.upstream.collect(collector, continuation);
         result = outcome;
         if (outcome != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            result = Unit.INSTANCE;
         }

         return result;
      // Kinds 14 to 24 pass modes 6, 8, 9, 10, 11, 12, 14, 15, 16, 17 and 18 in turn, each with
      // its own transform type; only the cast and the mode change between these branches, and all
      // accept any upstream.
      case 14:
         collector = new ActionEffectCollector(collector, (ConfiguredFlowDecorator)this.transform, 6);
         outcome = this.upstream.collect(collector, continuation);
         result = outcome;
         if (outcome != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            result = Unit.INSTANCE;
         }

         return result;
      case 15:
         collector = new ActionEffectCollector(collector, (PriceLambda)this.transform, 8);
         outcome = this.upstream.collect(collector, continuation);
         result = outcome;
         if (outcome != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            result = Unit.INSTANCE;
         }

         return result;
      case 16:
         collector = new ActionEffectCollector(collector, (WizardViewModel)this.transform, 9);
         outcome = this.upstream.collect(collector, continuation);
         result = outcome;
         if (outcome != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            result = Unit.INSTANCE;
         }

         return result;
      case 17:
         collector = new ActionEffectCollector(collector, (ViewModelOwner)this.transform, 10);
         outcome = this.upstream.collect(collector, continuation);
         result = outcome;
         if (outcome != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            result = Unit.INSTANCE;
         }

         return result;
      // Same NetworkClient transform type as kind 0 and the default branch, but wrapped by
      // ActionEffectCollector with mode 11 instead of by MappingCollector.
      case 18:
         collector = new ActionEffectCollector(collector, (NetworkClient)this.transform, 11);
         outcome = this.upstream.collect(collector, continuation);
         result = outcome;
         if (outcome != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            result = Unit.INSTANCE;
         }

         return result;
      case 19:
         collector = new ActionEffectCollector(collector, (ActionFlowTransformer)this.transform, 12);
         outcome = this.upstream.collect(collector, continuation);
         result = outcome;
         if (outcome != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            result = Unit.INSTANCE;
         }

         return result;
      case 20:
         collector = new ActionEffectCollector(collector, (ResultMapper)this.transform, 14);
         outcome = this.upstream.collect(collector, continuation);
         result = outcome;
         if (outcome != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            result = Unit.INSTANCE;
         }

         return result;
      case 21:
         collector = new ActionEffectCollector(collector, (MappedFlowTransformer)this.transform, 15);
         outcome = this.upstream.collect(collector, continuation);
         result = outcome;
         if (outcome != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            result = Unit.INSTANCE;
         }

         return result;
      case 22:
         collector = new ActionEffectCollector(collector, (MelmeTecOrderViewModel)this.transform, 16);
         outcome = this.upstream.collect(collector, continuation);
         result = outcome;
         if (outcome != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            result = Unit.INSTANCE;
         }

         return result;
      case 23:
         collector = new ActionEffectCollector(collector, (PickShowroomViewModel)this.transform, 17);
         outcome = this.upstream.collect(collector, continuation);
         result = outcome;
         if (outcome != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            result = Unit.INSTANCE;
         }

         return result;
      case 24:
         collector = new ActionEffectCollector(collector, (LocaleViewModel)this.transform, 18);
         outcome = this.upstream.collect(collector, continuation);
         result = outcome;
         if (outcome != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            result = Unit.INSTANCE;
         }

         return result;
      // Kinds 25 and 26 both wrap with OnCodeScannedEmitter around a VisionViewModel, mode 0 here
      // and 1 for kind 26; this branch requires a BuilderFlow upstream.
      case 25:
         outcome = ((app.flow3.BuilderFlow)this.upstream).collect(new OnCodeScannedEmitter(collector, (VisionViewModel)this.transform, 0), continuation);
         result = outcome;
         if (outcome != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            result = Unit.INSTANCE;
         }

         return result;
      case 26:
         // Upstream must be a SecurityCodeFlowMapper here.
         outcome = ((SecurityCodeFlowMapper)this.upstream).collect(new OnCodeScannedEmitter(collector, (VisionViewModel)this.transform, 1), continuation);
         result = outcome;
         if (outcome != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            result = Unit.INSTANCE;
         }

         return result;
      // EffectDispatcher takes no mode argument; as in kind 25, upstream must be a BuilderFlow,
      // and the transform must be a SessionHolder.
      case 27:
         outcome = ((app.flow3.BuilderFlow)this.upstream).collect(new EffectDispatcher(collector, (SessionHolder)this.transform), continuation);
         result = outcome;
         if (outcome != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            result = Unit.INSTANCE;
         }

         return result;
      // Mode 21 with a NewsViewModel transform; any upstream is accepted.
      case 28:
         collector = new ActionEffectCollector(collector, (NewsViewModel)this.transform, 21);
         outcome = this.upstream.collect(collector, continuation);
         result = outcome;
         if (outcome != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            result = Unit.INSTANCE;
         }

         return result;
      // Reached by every kind outside 0 to 28, negative values included; the transform must be a
      // NetworkClient, wrapped with mode 22, and upstream may be any flow.
      default:
         collector = new ActionEffectCollector(collector, (NetworkClient)this.transform, 22);
         outcome = this.upstream.collect(collector, continuation);
         result = outcome;
         if (outcome != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            result = Unit.INSTANCE;
         }

         return result;
      }
   }
}
