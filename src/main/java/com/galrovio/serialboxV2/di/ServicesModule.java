/*
 * Maps each service interface the app injects to its concrete class, so code that asks Dagger for
 * an interface such as IUserService receives the matching implementation such as UserService.
 * Every entry is an abstract @Binds method, which Dagger treats as an alias rather than a call.
 * Each implementation therefore still needs its own way to be built, such as an @Inject
 * constructor or a provider declared elsewhere. The module holds no state and constructs nothing
 * itself.
 */
package com.galrovio.serialboxV2.di;

import com.galrovio.serialboxV2.audio.AudioService;
import com.galrovio.serialboxV2.audio.MusicService;
import com.galrovio.serialboxV2.download.DownloadService;
import com.galrovio.serialboxV2.epub.ReaderService;
import com.galrovio.serialboxV2.services.AnalyticsService;
import com.galrovio.serialboxV2.services.ApiService;
import com.galrovio.serialboxV2.services.AutoFillService;
import com.galrovio.serialboxV2.services.BillingService;
import com.galrovio.serialboxV2.services.ConfigService;
import com.galrovio.serialboxV2.services.ContentService;
import com.galrovio.serialboxV2.services.DbService;
import com.galrovio.serialboxV2.services.GooglePlayBillingService;
import com.galrovio.serialboxV2.services.LibraryService;
import com.galrovio.serialboxV2.services.LoggingService;
import com.galrovio.serialboxV2.services.LoginService;
import com.galrovio.serialboxV2.services.NotificationService;
import com.galrovio.serialboxV2.services.ReadService;
import com.galrovio.serialboxV2.services.ReportRatingService;
import com.galrovio.serialboxV2.services.SearchService;
import com.galrovio.serialboxV2.services.Services;
import com.galrovio.serialboxV2.services.SubscriptionService;
import com.galrovio.serialboxV2.services.UserService;
import com.galrovio.serialboxV2.services.interfaces.IAnalyticsService;
import com.galrovio.serialboxV2.services.interfaces.IApiService;
import com.galrovio.serialboxV2.services.interfaces.IAudioService;
import com.galrovio.serialboxV2.services.interfaces.IAutoFillService;
import com.galrovio.serialboxV2.services.interfaces.IBillingService;
import com.galrovio.serialboxV2.services.interfaces.IConfigService;
import com.galrovio.serialboxV2.services.interfaces.IContentService;
import com.galrovio.serialboxV2.services.interfaces.IDbService;
import com.galrovio.serialboxV2.services.interfaces.IDownloadService;
import com.galrovio.serialboxV2.services.interfaces.IGooglePlayBillingService;
import com.galrovio.serialboxV2.services.interfaces.ILibraryService;
import com.galrovio.serialboxV2.services.interfaces.ILoggingService;
import com.galrovio.serialboxV2.services.interfaces.ILoginService;
import com.galrovio.serialboxV2.services.interfaces.IMusicService;
import com.galrovio.serialboxV2.services.interfaces.INotificationService;
import com.galrovio.serialboxV2.services.interfaces.IReadService;
import com.galrovio.serialboxV2.services.interfaces.IReaderService;
import com.galrovio.serialboxV2.services.interfaces.IReportRatingService;
import com.galrovio.serialboxV2.services.interfaces.ISearchService;
import com.galrovio.serialboxV2.services.interfaces.IServices;
import com.galrovio.serialboxV2.services.interfaces.ISubscriptionService;
import com.galrovio.serialboxV2.services.interfaces.IUserService;
import com.galrovio.serialboxV2.services.interfaces.IVideoService;
import com.galrovio.serialboxV2.video.VideoService;

import dagger.Binds;

@dagger.Module
public abstract class ServicesModule {

    /**
     * The parameter type is the implementation Dagger will build, and the return type is the key
     * other classes inject. Changing either side changes which class callers receive.
     */
    @Binds
    abstract IAnalyticsService bindAnalyticsService(AnalyticsService analyticsService);

    @Binds
    abstract IApiService bindApiService(ApiService apiService);

    @Binds
    abstract IAudioService bindAudioService(AudioService audioService);

    @Binds
    abstract IAutoFillService bindAutoFillService(AutoFillService autoFillService);

    /**
     * IBillingService resolves to BillingService, which is what the PayWallService factory
     * receives as its billing service. GooglePlayBillingService is bound separately, to
     * IGooglePlayBillingService.
     */
    @Binds
    abstract IBillingService bindBillingService(BillingService billingService);

    @Binds
    abstract IConfigService bindConfigService(ConfigService configService);

    @Binds
    abstract IContentService bindContentService(ContentService contentService);

    @Binds
    abstract IDbService bindDbService(DbService dbService);

    @Binds
    abstract IDownloadService bindDownloadService(DownloadService downloadService);

    /**
     * This is a separate key from IBillingService, so through these bindings a class asking for
     * one of the two interfaces never receives the other's implementation.
     */
    @Binds
    abstract IGooglePlayBillingService bindGooglePlayBillingService(GooglePlayBillingService googlePlayBillingService);

    @Binds
    abstract ILibraryService bindLibraryService(LibraryService libraryService);

    @Binds
    abstract ILoggingService bindLoggingService(LoggingService loggingService);

    @Binds
    abstract ILoginService bindLoginService(LoginService loginService);

    @Binds
    abstract IMusicService bindMusicService(MusicService musicService);

    @Binds
    abstract INotificationService bindNotificationService(NotificationService notificationService);

    @Binds
    abstract IReadService bindReadService(ReadService readService);

    @Binds
    abstract IReaderService bindReaderService(ReaderService readerService);

    /**
     * The method name differs from the types it binds, but Dagger keys bindings by type, so only
     * IReportRatingService and ReportRatingService matter here.
     */
    @Binds
    abstract IReportRatingService bindReportService(ReportRatingService reportRatingService);

    @Binds
    abstract ISearchService bindSearchService(SearchService searchService);

    @Binds
    abstract IServices bindServices(Services services);

    @Binds
    abstract ISubscriptionService bindSubscriptionService(SubscriptionService subscriptionService);

    /**
     * IUserService resolves to UserService, the value the PayWallService factory gets as its user
     * service.
     */
    @Binds
    abstract IUserService bindUserService(UserService userService);

    @Binds
    abstract IVideoService bindVideoService(VideoService videoService);

}
