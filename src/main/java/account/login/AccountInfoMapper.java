/*
 * Turns a pair of user info and authorization state into account menu data for the account
 * navigation view model. A caller invokes the lambda with the pair. invoke builds a fresh copy
 * through create, which stores the pair in state, and invokeSuspend reads it back and returns an
 * AccountInfoData. An authorized pair yields a signed-in record with the user's details and
 * navigation links. Any other authorization yields a login prompt with a registration link and a
 * login action.
 */
package account.login;

import navigation.reference.ActionNavReference;
import navigation.reference.SideEffectNavReference;
import app.network.protocol.ProtocolSupport;
import app.resource.LocalizedText;
import app.richtext.ConcatFormattedTextResource;
import app.richtext.TextNavigationReferenceFormat;
import app.richtext.TextResource;
import app.richtext.TextResourceBuilder;
import app.strings3.LocalizedStrings;
import app.text.UserTextBuilder;
import kotlin.ResultKt;
import auth.callback.IdentityNavigationRouter;
import cz.pridador.base.api.account.api.model.data.AccountInfoData;
import cz.pridador.base.api.account.menu.api.model.data.AccountUserInfo;
import cz.pridador.base.api.user.common.api.model.Authorization;
import cz.pridador.base.api.user.web.api.model.data.Turnover;
import cz.pridador.base.api.user.web.api.model.data.UserInfo;
import cz.pridador.base.utils.action.model.data.AppAction;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Runs to completion in one step: invokeSuspend never returns the suspended marker, so each call
 * yields the data directly.
 */
public final class AccountInfoMapper extends SuspendLambda implements Function2<Object, Object, Object> {

    public final AccountNavigationViewModel viewModel;

    /**
     * Holds the pair given to create. It is set once per instance before invokeSuspend runs, and
     * is cast back to Pair there.
     */
    public Object state;

    public AccountInfoMapper(AccountNavigationViewModel accountNavigationViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = accountNavigationViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        AccountInfoMapper accountInfoMapper = new AccountInfoMapper(this.viewModel, continuation);
        accountInfoMapper.state = obj;
        return accountInfoMapper;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Making a new instance per call keeps the pair of one call from overwriting the pair of
        // another call that is still running.
        return ((AccountInfoMapper) create((Pair) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Pair pair = (Pair) this.state;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the lambda is resumed with a failed result. invoke passes Unit, so that path
        // never throws here.
        kotlin.ResultKt.throwOnFailure(obj);
        UserInfo userInfo = (UserInfo) pair.getFirst();
        AccountNavigationViewModel accountNavigationViewModel = this.viewModel;
        AccountUserInfo accountUserInfo;
        // Only Authorized counts as signed in. Any other value, including null, takes the else
        // branch even when user info is present.
        if (pair.getSecond() instanceof Authorization.Authorized) {
            ActionNavReference changeAvatarReference = null;
            String name = userInfo != null ? userInfo.getName() : null;
            String login = userInfo != null ? userInfo.getLogin() : null;
            List features;
            // A null user and a null feature list both become EmptyList, so the signed-in record
            // never receives a null list.
            if (userInfo == null || (features = userInfo.getFeatures()) == null) {
                features = EmptyList.INSTANCE;
            }
            Turnover turnover = userInfo != null ? userInfo.getTurnover() : null;
            // The builder is applied to a fresh TextResourceBuilder and the result is built, so
            // the turnover text is built even when userInfo is null.
            UserTextBuilder userTextBuilder = new UserTextBuilder(14, userInfo);
            TextResourceBuilder textResourceBuilder = new TextResourceBuilder();
            userTextBuilder.invoke(textResourceBuilder);
            TextResource turnoverText = textResourceBuilder.build();
            Turnover userTurnover;
            AppAction moreInfo;
            ActionNavReference moreInfoReference;
            // A link is made only when the user, the turnover and its more-info action are all
            // present. A gap at any level leaves it null.
            if (userInfo != null && (userTurnover = userInfo.getTurnover()) != null && (moreInfo = userTurnover.getMoreInfo()) != null) {
                moreInfoReference = new ActionNavReference(moreInfo);
            } else {
                moreInfoReference = null;
            }
            // Non-B2B users and a missing user both get a null label.
            LocalizedText b2bLabel = userInfo != null && userInfo.isB2B() ? LocalizedStrings.getShippingCountry() : null;
            String avatarUrl = userInfo != null ? userInfo.getAvatarUrl() : null;
            boolean hasAvatarInfo = false;
            String avatarInfo;
            // An empty string counts as no avatar info, so only a non-null, non-empty value sets
            // the flag.
            if (userInfo != null && (avatarInfo = userInfo.getAvatarInfo()) != null) {
                if (avatarInfo.length() > 0) {
                    hasAvatarInfo = true;
                }
            }
            // The mode-0 invoker is wrapped here, not called. When invoked, it validates a feature
            // flag key and returns a PersonalDataCommand.
            SideEffectNavReference sideEffectNavReference = new SideEffectNavReference(new PersonalDataInvoker(accountNavigationViewModel, 0));
            if (userInfo != null) {
                // The change-avatar reference stays null unless the user has a change-avatar
                // action.
                AppAction changeAvatarAction = userInfo.getChangeAvatarAction();
                if (changeAvatarAction != null) {
                    changeAvatarReference = new ActionNavReference(changeAvatarAction);
                }
            }
            accountUserInfo = new AccountUserInfo.SignedIn(name, login, features, turnover, turnoverText, moreInfoReference, b2bLabel, avatarUrl, hasAvatarInfo, sideEffectNavReference, changeAvatarReference);
        } else {
            // The trailing space separates the prompt from the registration text that is
            // concatenated after it.
            TextResource loginPromptText = ProtocolSupport.buildTextFromAnnotated(LocalizedStrings.getLoginPrompt()).append(ProtocolSupport.buildTextFromString(" "));
            LocalizedText newRegistration = LocalizedStrings.getNewRegistration();
            // Mode 1 of the invoker asks the identity router for a register command. The
            // registration text below is linked to that command through its navigation format.
            SideEffectNavReference registrationReference = new SideEffectNavReference(new PersonalDataInvoker(accountNavigationViewModel, 1));
            ConcatFormattedTextResource promptText = loginPromptText.concat(ProtocolSupport.buildFormattedTextFromAnnotated(newRegistration, new TextNavigationReferenceFormat(registrationReference, 0, -1)));
            IdentityNavigationRouter identityNavigationRouter = accountNavigationViewModel.identityNavigationRouter;
            SideEffectNavReference sideEffectNavReference2 = new SideEffectNavReference(new LoginAction(identityNavigationRouter));
            accountUserInfo = new AccountUserInfo.Unsigned(promptText, sideEffectNavReference2);
        }
        return new AccountInfoData<>(accountUserInfo);
    }
}
