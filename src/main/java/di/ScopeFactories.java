/*
 * Builds one use case or action object per invoke call, choosing the branch by the id fixed at
 * construction and resolving each object it needs from the held Scope. Each lookup passes the
 * value of Reflection.a for the wanted class plus null, and every branch finishes its lookups
 * before calling a constructor. Several ids build the same thing: 3 and 4, 14 and 15, 16 and 17,
 * and 20 and 21 are pairwise identical. Any id outside 0 to 28, negative ones included, reaches
 * the default branch.
 */
package di;

import accountdata.AccountDataSource;
import accountdata.AccountRepository;

import analytics.AnalyticsLogger;

import android.content.pm.PackageManager;

import appstate.AppStateStore;

import configdata.ConfigRepository;

import configusecase.ConfigQueryUseCase;

import content.ContentRepository;

import contentusecase.ContentUseCase;

import detailerrors.DetailErrorMapper;

import detailmapping.DetailMapper;

import detailusecase.DetailUseCase;

import errormapping.ErrorMapper;

import kotlin.jvm.functions.Function0;

import installedapps.InstalledAppsUseCase;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.f_2;

import linkdata.LinkRepository;

import linkusecase.LinkUseCase;

import listing.ListingRepository;

import listingcache.ListingCache;

import listingmapping.ListingMapper;

import listingusecase.ListingUseCase;

import localdata.LocalDataStore;

import notices.NoticeRepository;

import noticeusecase.NoticeContentUseCase;
import noticeusecase.NoticeUseCase;

import org.koin.core.parameter.ParametersHolder;

import profile.ProfileRepository;

import profileformat.ProfileFormatter;

import profilestore.ProfileStore;

import profileusecase.ProfileUseCase;

import remote.RemoteDataSource;
import remote.RemoteRepository;
import remote.RemoteSettings;

import remoteusecase.FetchUseCase;
import remoteusecase.ModeUseCase;
import remoteusecase.SyncUseCase;
import remoteusecase.TrackingUseCase;

import responsemapping.ResponseMapper;

import resultmapping.ResultMapper;

import resultsdata.ResultRepository;

import resultsource.ResultSource;

import resultusecase.ResultAction;
import resultusecase.ResultUseCase;

import org.koin.core.scope.Scope;

import session.SessionRepository;
import session.SessionStore;

import sessionusecase.SessionUseCase;

import settingsdata.SettingsRepository;

import settingsusecase.ConfigUseCase;
import settingsusecase.SettingsUseCase;

import status.StatusRepository;

import statusdata.StatusDataSource;

import statususecase.StatusActionUseCase;
import statususecase.StatusQueryUseCase;
import statususecase.StatusStateUseCase;
import statususecase.StatusUseCase;

import tracking.TrackingRepository;

import app.router.auth.UserRepository;

/**
 * Creates the dependency selected by {@code id} from the scope.
 */
public final class ScopeFactories implements Function0 {
    /**
     * Read afresh by each invoke but final, so one instance always takes the same branch.
     */
    public final int id;
    /**
     * This is the only source of dependencies; invoke takes no arguments, so its result depends
     * solely on this scope and id.
     */
    public final Scope scope;

    public ScopeFactories(Scope scope, int id) {
        this.id = id;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        // Every branch calls new on each invoke and nothing is kept in this object, so repeated
        // calls yield fresh use case objects.
        switch (id) {
            case 0:
                {
                    f_2 userClass = Reflection.a(UserRepository.class);
                    // The local copy holds the same Scope as the field, and branches without it
                    // read the field directly.
                    Scope scope = this.scope;
                    // The first lookup is kept as Object and cast only after the later ones, so a
                    // wrong type from it shows up as ClassCastException only once every lookup in
                    // the branch has run.
                    Object user = scope.get(userClass, null);
                    SessionStore sessionStore = (SessionStore) scope.get(Reflection.a(SessionStore.class), null);
                    UserRepository userRepository = (UserRepository) user;
                    // SessionUseCase takes the store first and the user repository second, the
                    // reverse of lookup order.
                    return new SessionUseCase(sessionStore, userRepository);
                }
            case 1:
                {
                    f_2 userClass = Reflection.a(UserRepository.class);
                    Scope scope = this.scope;
                    Object user = scope.get(userClass, null);
                    Object localData = scope.get(Reflection.a(LocalDataStore.class), null);
                    Object remoteData = scope.get(Reflection.a(RemoteDataSource.class), null);
                    Object responseMapperObject = scope.get(Reflection.a(ResponseMapper.class), null);
                    // The error mapper is the last of five lookups and the only one cast at once;
                    // the other four are cast afterwards in reverse order.
                    ErrorMapper errorMapper = (ErrorMapper) scope.get(Reflection.a(ErrorMapper.class), null);
                    ResponseMapper responseMapper = (ResponseMapper) responseMapperObject;
                    RemoteDataSource remoteDataSource = (RemoteDataSource) remoteData;
                    LocalDataStore localDataStore = (LocalDataStore) localData;
                    UserRepository userRepository = (UserRepository) user;
                    // SyncUseCase receives its five inputs in the order they were looked up.
                    return new SyncUseCase(userRepository, localDataStore, remoteDataSource, responseMapper, errorMapper);
                }
            case 2:
                {
                    f_2 remoteClass = Reflection.a(RemoteRepository.class);
                    Scope scope = this.scope;
                    // Repository and settings are kept as Object and cast after the response
                    // mapper lookup.
                    Object remote = scope.get(remoteClass, null);
                    Object settings = scope.get(Reflection.a(RemoteSettings.class), null);
                    ResponseMapper responseMapper = (ResponseMapper) scope.get(Reflection.a(ResponseMapper.class), null);
                    RemoteSettings remoteSettings = (RemoteSettings) settings;
                    RemoteRepository remoteRepository = (RemoteRepository) remote;
                    // ResponseMapper is also resolved by branch 1, so both use cases receive
                    // whatever the scope defines for that class.
                    return new FetchUseCase(remoteRepository, remoteSettings, responseMapper);
                }
            case 3:
                {
                    f_2 remoteClass = Reflection.a(RemoteRepository.class);
                    RemoteRepository remoteRepository = (RemoteRepository) scope.get(remoteClass, null);
                    // Identical to id 4; id 5 differs only in passing 1 instead of 0.
                    return new ModeUseCase(remoteRepository, 0);
                }
            case 4:
                {
                    f_2 remoteClass = Reflection.a(RemoteRepository.class);
                    RemoteRepository remoteRepository = (RemoteRepository) scope.get(remoteClass, null);
                    return new ModeUseCase(remoteRepository, 0);
                }
            case 5:
                {
                    f_2 remoteClass = Reflection.a(RemoteRepository.class);
                    RemoteRepository remoteRepository = (RemoteRepository) scope.get(remoteClass, null);
                    return new ModeUseCase(remoteRepository, 1);
                }
            case 6:
                {
                    f_2 trackingClass = Reflection.a(TrackingRepository.class);
                    Scope scope = this.scope;
                    Object tracking = scope.get(trackingClass, null);
                    // TrackingUseCase takes the repository and the logger, and both are required
                    // from the scope.
                    AnalyticsLogger analyticsLogger = (AnalyticsLogger) scope.get(Reflection.a(AnalyticsLogger.class), null);
                    TrackingRepository trackingRepository = (TrackingRepository) tracking;
                    // The logger is cast at once, and the tracking result is cast after it.
                    return new TrackingUseCase(trackingRepository, analyticsLogger);
                }
            case 7:
                {
                    f_2 sessionClass = Reflection.a(SessionRepository.class);
                    Scope scope = this.scope;
                    Object session = scope.get(sessionClass, null);
                    Object store = scope.get(Reflection.a(SessionStore.class), null);
                    Object mapper = scope.get(Reflection.a(DetailMapper.class), null);
                    // Of the four lookups, the detail error mapper is cast immediately and the
                    // others are cast in reverse order before DetailUseCase is built.
                    DetailErrorMapper detailErrorMapper = (DetailErrorMapper) scope.get(Reflection.a(DetailErrorMapper.class), null);
                    DetailMapper detailMapper = (DetailMapper) mapper;
                    SessionStore sessionStore = (SessionStore) store;
                    SessionRepository sessionRepository = (SessionRepository) session;
                    // SessionStore is also resolved in branch 0, so whether both use cases share
                    // one store depends on how the scope defines it.
                    return new DetailUseCase(sessionRepository, sessionStore, detailMapper, detailErrorMapper);
                }
            case 8:
                {
                    f_2 contentClass = Reflection.a(ContentRepository.class);
                    ContentRepository contentRepository = (ContentRepository) scope.get(contentClass, null);
                    // ContentRepository also feeds NoticeContentUseCase in branch 22.
                    return new ContentUseCase(contentRepository);
                }
            case 9:
                {
                    f_2 listingClass = Reflection.a(ListingRepository.class);
                    Scope scope = this.scope;
                    // Listing repository and cache stay uncast until the mapper has been resolved.
                    Object listing = scope.get(listingClass, null);
                    Object cache = scope.get(Reflection.a(ListingCache.class), null);
                    ListingMapper listingMapper = (ListingMapper) scope.get(Reflection.a(ListingMapper.class), null);
                    ListingCache listingCache = (ListingCache) cache;
                    ListingRepository listingRepository = (ListingRepository) listing;
                    // ListingUseCase receives repository, cache and mapper in lookup order.
                    return new ListingUseCase(listingRepository, listingCache, listingMapper);
                }
            case 10:
                {
                    f_2 statusClass = Reflection.a(StatusRepository.class);
                    StatusRepository statusRepository = (StatusRepository) scope.get(statusClass, null);
                    // Branches 10 and 11 resolve the same StatusRepository class but build
                    // different use cases around it.
                    return new StatusUseCase(statusRepository);
                }
            case 11:
                {
                    f_2 statusClass = Reflection.a(StatusRepository.class);
                    StatusRepository statusRepository = (StatusRepository) scope.get(statusClass, null);
                    return new StatusQueryUseCase(statusRepository);
                }
            case 12:
                {
                    f_2 settingsClass = Reflection.a(SettingsRepository.class);
                    SettingsRepository settingsRepository = (SettingsRepository) scope.get(settingsClass, null);
                    return new SettingsUseCase(settingsRepository);
                }
            case 13:
                {
                    f_2 statusDataClass = Reflection.a(StatusDataSource.class);
                    StatusDataSource statusDataSource = (StatusDataSource) scope.get(statusDataClass, null);
                    // StatusDataSource feeds branches 13, 14, 15 and 18; 13 passes 0 where 14 and
                    // 15 pass 1.
                    return new StatusActionUseCase(statusDataSource, 0);
                }
            case 14:
                {
                    f_2 statusDataClass = Reflection.a(StatusDataSource.class);
                    StatusDataSource statusDataSource = (StatusDataSource) scope.get(statusDataClass, null);
                    return new StatusActionUseCase(statusDataSource, 1);
                }
            case 15:
                {
                    f_2 statusDataClass = Reflection.a(StatusDataSource.class);
                    StatusDataSource statusDataSource = (StatusDataSource) scope.get(statusDataClass, null);
                    return new StatusActionUseCase(statusDataSource, 1);
                }
            case 16:
                {
                    f_2 accountClass = Reflection.a(AccountDataSource.class);
                    AccountDataSource accountDataSource = (AccountDataSource) scope.get(accountClass, null);
                    // This is the same StatusActionUseCase class, but a different constructor is
                    // picked by the AccountDataSource argument, and it takes no number.
                    return new StatusActionUseCase(accountDataSource);
                }
            case 17:
                {
                    f_2 accountClass = Reflection.a(AccountDataSource.class);
                    AccountDataSource accountDataSource = (AccountDataSource) scope.get(accountClass, null);
                    return new StatusActionUseCase(accountDataSource);
                }
            case 18:
                {
                    f_2 statusDataClass = Reflection.a(StatusDataSource.class);
                    StatusDataSource statusDataSource = (StatusDataSource) scope.get(statusDataClass, null);
                    // StatusStateUseCase uses the same StatusDataSource lookup as branches 13 to
                    // 15.
                    return new StatusStateUseCase(statusDataSource);
                }
            case 19:
                {
                    f_2 noticeClass = Reflection.a(NoticeRepository.class);
                    NoticeRepository noticeRepository = (NoticeRepository) scope.get(noticeClass, null);
                    // Branch 19 passes 1, while 20 and 21 pass 0, to the same NoticeUseCase
                    // constructor.
                    return new NoticeUseCase(noticeRepository, 1);
                }
            case 20:
                {
                    f_2 noticeClass = Reflection.a(NoticeRepository.class);
                    NoticeRepository noticeRepository = (NoticeRepository) scope.get(noticeClass, null);
                    return new NoticeUseCase(noticeRepository, 0);
                }
            case 21:
                {
                    f_2 noticeClass = Reflection.a(NoticeRepository.class);
                    NoticeRepository noticeRepository = (NoticeRepository) scope.get(noticeClass, null);
                    return new NoticeUseCase(noticeRepository, 0);
                }
            case 22:
                {
                    f_2 contentClass = Reflection.a(ContentRepository.class);
                    ContentRepository contentRepository = (ContentRepository) scope.get(contentClass, null);
                    // Uses the ContentRepository lookup shared with branch 8.
                    return new NoticeContentUseCase(contentRepository);
                }
            case 23:
                {
                    f_2 accountClass = Reflection.a(AccountRepository.class);
                    Scope scope = this.scope;
                    Object account = scope.get(accountClass, null);
                    Object profile = scope.get(Reflection.a(ProfileRepository.class), null);
                    Object formatter = scope.get(Reflection.a(ProfileFormatter.class), null);
                    // ProfileStore is the last of four lookups and is cast at once; the account,
                    // profile and formatter results are cast afterwards.
                    ProfileStore profileStore = (ProfileStore) scope.get(Reflection.a(ProfileStore.class), null);
                    ProfileFormatter profileFormatter = (ProfileFormatter) formatter;
                    ProfileRepository profileRepository = (ProfileRepository) profile;
                    AccountRepository accountRepository = (AccountRepository) account;
                    // Constructor order is account, profile, formatter, store, matching lookup
                    // order.
                    return new ProfileUseCase(accountRepository, profileRepository, profileFormatter, profileStore);
                }
            case 24:
                {
                    f_2 configClass = Reflection.a(ConfigRepository.class);
                    ConfigRepository configRepository = (ConfigRepository) scope.get(configClass, null);
                    // Ids 24 and 25 share the ConfigRepository lookup and differ only in the use
                    // case built.
                    return new ConfigQueryUseCase(configRepository);
                }
            case 25:
                {
                    f_2 configClass = Reflection.a(ConfigRepository.class);
                    ConfigRepository configRepository = (ConfigRepository) scope.get(configClass, null);
                    return new ConfigUseCase(configRepository);
                }
            case 26:
                {
                    f_2 linkClass = Reflection.a(LinkRepository.class);
                    LinkRepository linkRepository = (LinkRepository) scope.get(linkClass, null);
                    return new LinkUseCase(linkRepository);
                }
            case 27:
                {
                    f_2 packageManagerClass = Reflection.a(PackageManager.class);
                    Scope scope = this.scope;
                    // PackageManager is taken from the scope, not from a Context, so the scope has
                    // to provide one.
                    Object packageManagerObject = scope.get(packageManagerClass, null);
                    AppStateStore appStateStore = (AppStateStore) scope.get(Reflection.a(AppStateStore.class), null);
                    PackageManager manager = (PackageManager) packageManagerObject;
                    // InstalledAppsUseCase pairs that manager with the AppStateStore.
                    return new InstalledAppsUseCase(manager, appStateStore);
                }
            case 28:
                {
                    f_2 userClass = Reflection.a(UserRepository.class);
                    Scope scope = this.scope;
                    // Same pattern as above: the user and result lookups are cast only after the
                    // mapper lookup.
                    Object user = scope.get(userClass, null);
                    Object result = scope.get(Reflection.a(ResultRepository.class), null);
                    // UserRepository is also resolved by branches 0 and 1; here it joins the
                    // result repository and mapper.
                    ResultMapper resultMapper = (ResultMapper) scope.get(Reflection.a(ResultMapper.class), null);
                    ResultRepository resultRepository = (ResultRepository) result;
                    UserRepository userRepository = (UserRepository) user;
                    return new ResultUseCase(userRepository, resultRepository, resultMapper);
                }
            default:
                {
                    f_2 resultSourceClass = Reflection.a(ResultSource.class);
                    // A single lookup here, so the default branch needs only a ResultSource in the
                    // scope.
                    ResultSource resultSource = (ResultSource) scope.get(resultSourceClass, null);
                    return new ResultAction(resultSource, 2);
                }
        }
    }

    public ScopeFactories(Scope scope, ParametersHolder parameters, int id) {
        this.id = id;
        this.scope = scope;
    }
}
