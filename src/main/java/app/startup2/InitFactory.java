package app.startup2;

import cz.pridador.base.api.dialog.api.model.InfoPopupParams;
import cz.pridador.base.lib.log.event.model.request.EventLog;
import cz.pridador.base.lib.settings.model.response.Countries;
import cz.pridador.eshop.app.AlzaEshopApplication;

import app.router.command.RouterCommand;

import i3.b_2;

import app.startup.StartupHelper;

import com.google.firebase.FirebaseApp;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.clock.ClockSource;

import kotlin.jvm.functions.Function0;

import kotlin.random.Random;

import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * A no-argument supplier whose int id, fixed at construction, chooses what invoke produces. The
 * choices are the child-serializer helpers of EventLog.LogRequestBodyModel, of six InfoPopupParams
 * types and of Countries, the RouterCommand singleton, the Crashlytics component, a random int, a
 * new ClockSource, and the field a of i3.a_2. Every other id creates a StartupHelper. Each call
 * runs its branch again, and no state is kept between calls.
 */
public final class InitFactory implements Function0 {

    public final int $r8$classId;

    public InitFactory(int i) {
        this.$r8$classId = i;
    }

    @Override
    public final Object invoke() {
        int i = this.$r8$classId;
        switch (i) {
            case 0:
                // Ids 0 to 4 return, in order, the five child-serializer helpers of
                // EventLog.LogRequestBodyModel.
                return EventLog.LogRequestBodyModel._childSerializers$_anonymous_();
            case 1:
                return EventLog.LogRequestBodyModel._childSerializers$_anonymous_$0();
            case 2:
                return EventLog.LogRequestBodyModel._childSerializers$_anonymous_$1();
            case 3:
                return EventLog.LogRequestBodyModel._childSerializers$_anonymous_$2();
            case 4:
                return EventLog.LogRequestBodyModel._childSerializers$_anonymous_$3();
            case 5:
                // This returns the shared RouterCommand.INSTANCE, not a new object.
                return RouterCommand.INSTANCE;
            case 6:
                // Crashlytics is looked up in the component registry of the default FirebaseApp. A
                // null lookup throws a NullPointerException with a message, so this branch never
                // returns null.
                FirebaseApp firebaseApp = FirebaseApp.getInstance();
                FirebaseCrashlytics crashlytics = (FirebaseCrashlytics) firebaseApp.get(FirebaseCrashlytics.class);
                if (crashlytics != null) {
                    return crashlytics;
                }
                throw new NullPointerException("FirebaseCrashlytics component is not present.");
            case 7:
                // i2 = 2147483647 - 65535 = 2147418112. nextInt(i2) yields 0 to 2147418111, so
                // adding 65536 gives 65536 to 2147483647, that is, Integer.MAX_VALUE, without
                // overflow.
                int i2 = Integer.MAX_VALUE - 65535;
                return Random.Default.nextInt(i2) + 65536;
            case 8:
                // reading the field only forces initialization of AlzaEshopApplication
                int classInit = AlzaEshopApplication.$r8$clinit;
                return new ClockSource();
            case 9:
                // Ids 9 to 26 take three helper calls per InfoPopupParams type, in the order
                // Cancel, Close, CustomAction, Ok, OkCancel, YesNo. For example, id 15 is the
                // first CustomAction helper.
                return InfoPopupParams.Cancel._childSerializers$_anonymous_();
            case 10:
                return InfoPopupParams.Cancel._childSerializers$_anonymous_$0();
            case 11:
                return InfoPopupParams.Cancel._childSerializers$_anonymous_$1();
            case 12:
                return InfoPopupParams.Close._childSerializers$_anonymous_();
            case 13:
                return InfoPopupParams.Close._childSerializers$_anonymous_$0();
            case 14:
                return InfoPopupParams.Close._childSerializers$_anonymous_$1();
            case 15:
                return InfoPopupParams.CustomAction._childSerializers$_anonymous_();
            case 16:
                return InfoPopupParams.CustomAction._childSerializers$_anonymous_$0();
            case 17:
                return InfoPopupParams.CustomAction._childSerializers$_anonymous_$1();
            case 18:
                return InfoPopupParams.Ok._childSerializers$_anonymous_();
            case 19:
                return InfoPopupParams.Ok._childSerializers$_anonymous_$0();
            case 20:
                return InfoPopupParams.Ok._childSerializers$_anonymous_$1();
            case 21:
                return InfoPopupParams.OkCancel._childSerializers$_anonymous_();
            case 22:
                return InfoPopupParams.OkCancel._childSerializers$_anonymous_$0();
            case 23:
                return InfoPopupParams.OkCancel._childSerializers$_anonymous_$1();
            case 24:
                return InfoPopupParams.YesNo._childSerializers$_anonymous_();
            case 25:
                return InfoPopupParams.YesNo._childSerializers$_anonymous_$0();
            case 26:
                return InfoPopupParams.YesNo._childSerializers$_anonymous_$1();
            case 27:
                return Countries._childSerializers$_anonymous_();
            case 28:
                // reading the field only forces initialization of its holder class
                ProvidableCompositionLocal compositionLocal = b_2.a;
                // The value returned comes from i3.a_2. The b_2.a read above is only a local and
                // is never returned.
                return i3.a_2.a;
            default:
                // Every id from 29 upward, and any negative id, builds a new StartupHelper on each
                // call.
                return new StartupHelper();
        }
    }
}
