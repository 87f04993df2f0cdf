/*
 * A zero-argument callback that calls the producer once and passes the result to the consumer,
 * then returns Unit. Ids 0 to 3, 12 to 16 and any other id forward the produced value unchanged.
 * Ids 4 to 11 first cast the produced value to RedirectParams and wrap it in a login or register
 * intent. Ids 4 and 5 use PersonalDataIntent, and ids 6 to 11 use UserInfoIntent.
 */
package app.subscription;

import cz.pridador.base.lib.account.viewmodel.user.PersonalDataIntent;
import cz.pridador.base.lib.account.viewmodel.userinfo.UserInfoIntent;
import cz.pridador.base.utils.navigation.model.data.RedirectParams;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IntentDispatch implements Function0 {
    public final int lambdaId;
    public final Function1 consumer;
    public final Function0 producer;

    public IntentDispatch(Function1 function1, Function0 function0, int i) {
        this.lambdaId = i;
        this.consumer = function1;
        this.producer = function0;
    }

    @Override
    public final Object invoke() {
        switch (this.lambdaId) {
            case 0:
                // The producer runs on every invoke, so the consumer receives a freshly produced
                // value each time rather than one captured at construction.
                this.consumer.invoke(this.producer.invoke());
                break;
            case 1:
                this.consumer.invoke(this.producer.invoke());
                break;
            case 2:
                this.consumer.invoke(this.producer.invoke());
                break;
            case 3:
                this.consumer.invoke(this.producer.invoke());
                break;
            case 4:
                // If the producer returns something that is not a RedirectParams, this cast throws
                // ClassCastException before the consumer is reached.
                this.consumer.invoke(new PersonalDataIntent.OnLoginClicked((RedirectParams) this.producer.invoke()));
                break;
            case 5:
                this.consumer.invoke(new PersonalDataIntent.OnRegisterClicked((RedirectParams) this.producer.invoke()));
                break;
            case 6:
                // Ids 6, 8 and 10 all build the same UserInfoIntent.OnLoginClicked, and ids 7, 9
                // and 11 all build OnRegisterClicked.
                this.consumer.invoke(new UserInfoIntent.OnLoginClicked((RedirectParams) this.producer.invoke()));
                break;
            case 7:
                this.consumer.invoke(new UserInfoIntent.OnRegisterClicked((RedirectParams) this.producer.invoke()));
                break;
            case 8:
                this.consumer.invoke(new UserInfoIntent.OnLoginClicked((RedirectParams) this.producer.invoke()));
                break;
            case 9:
                this.consumer.invoke(new UserInfoIntent.OnRegisterClicked((RedirectParams) this.producer.invoke()));
                break;
            case 10:
                this.consumer.invoke(new UserInfoIntent.OnLoginClicked((RedirectParams) this.producer.invoke()));
                break;
            case 11:
                this.consumer.invoke(new UserInfoIntent.OnRegisterClicked((RedirectParams) this.producer.invoke()));
                break;
            case 12:
                this.consumer.invoke(this.producer.invoke());
                break;
            case 13:
                this.consumer.invoke(this.producer.invoke());
                break;
            case 14:
                this.consumer.invoke(this.producer.invoke());
                break;
            case 15:
                this.consumer.invoke(this.producer.invoke());
                break;
            case 16:
                this.consumer.invoke(this.producer.invoke());
                break;
            default:
                // Ids above 16 or below 0 take this plain pass-through path.
                this.consumer.invoke(this.producer.invoke());
                break;
        }
        return Unit.INSTANCE;
    }
}
