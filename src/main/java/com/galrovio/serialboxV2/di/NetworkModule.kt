/*
 * Supplies the app's shared objects to Dagger: the two RxJava schedulers, one Jackson mapper, the
 * HTTP stack and the service singletons. The HTTP pieces chain in order: the disk cache and the
 * token interceptor go into the OkHttpClient, which together with the mapper builds Retrofit.
 * Services take one another as parameters, with LoggingService and ConfigService at the root,
 * FirebaseService and AnalyticsService above them, and UserService, BillingService and the reader
 * further up. Dagger builds each dependency before the method that needs it and fails the build on
 * a cycle. Every binding except the context and the two schedulers is @Singleton, so one instance
 * is shared per component.
 */
package com.galrovio.serialboxV2.di

import android.content.Context

import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.KotlinModule
import com.galrovio.serialboxV2.audio.AudioLauncher
import com.galrovio.serialboxV2.audio.AudioService
import com.galrovio.serialboxV2.audio.AudioStateManager
import com.galrovio.serialboxV2.audio.MusicService
import com.galrovio.serialboxV2.db.SerialBoxDatabase
import com.galrovio.serialboxV2.download.DownloadService
import com.galrovio.serialboxV2.epub.EndOfEpisodeService
import com.galrovio.serialboxV2.epub.PayWallService
import com.galrovio.serialboxV2.epub.ReaderService
import com.galrovio.serialboxV2.graphql.GraphQlService
import com.galrovio.serialboxV2.modules.player.flowreader.FlowReaderService
import com.galrovio.serialboxV2.provider.DataProvider
import com.galrovio.serialboxV2.services.AnalyticsService
import com.galrovio.serialboxV2.services.ApiService
import com.galrovio.serialboxV2.services.AutoFillService
import com.galrovio.serialboxV2.services.BillingService
import com.galrovio.serialboxV2.services.ConfigService
import com.galrovio.serialboxV2.services.ContentService
import com.galrovio.serialboxV2.services.DbService
import com.galrovio.serialboxV2.services.FirebaseService
import com.galrovio.serialboxV2.services.GooglePlayBillingService
import com.galrovio.serialboxV2.services.LibraryService
import com.galrovio.serialboxV2.services.LoggingService
import com.galrovio.serialboxV2.services.LoginService
import com.galrovio.serialboxV2.services.NotificationService
import com.galrovio.serialboxV2.services.PreferenceService
import com.galrovio.serialboxV2.services.ReadService
import com.galrovio.serialboxV2.services.ReportRatingService
import com.galrovio.serialboxV2.services.ResourceLoader
import com.galrovio.serialboxV2.services.SearchService
import com.galrovio.serialboxV2.services.SubscriptionService
import com.galrovio.serialboxV2.services.UserService
import com.galrovio.serialboxV2.services.interfaces.IBillingService
import com.galrovio.serialboxV2.services.interfaces.IServices
import com.galrovio.serialboxV2.services.interfaces.IUserService
import com.galrovio.serialboxV2.utils.Constants
import com.galrovio.serialboxV2.utils.preference.AppPreferences
import com.galrovio.serialboxV2.utils.preference.SharedPref
import com.galrovio.serialboxV2.utils.rx.ForNetwork
import com.galrovio.serialboxV2.utils.rx.ForUI
import com.galrovio.serialboxV2.video.VideoService

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory

/**
 * Schedulers, JSON, HTTP and the app's services. Kotlin, so that Dagger reads it from its class file
 * and uses the checked-in NetworkModule_Provide*Factory classes; each method's parameters are in the
 * order of its factory's static provide method, which the component calls.
 */
@Module
class NetworkModule {

    /**
     * Exposes the application context as a plain Context, so the parameters below that are typed
     * Context without a qualifier receive it.
     */
    @Provides
    fun provideContext(@ApplicationContext context: Context): Context {
        return context
    }

    /**
     * Unscoped, yet Schedulers.io() hands back one shared pool, so each injection gets the same
     * scheduler; that pool is meant for blocking network and disk work.
     */
    @Provides
    @ForNetwork
    fun provideNetworkScheduler(): Scheduler {
        return Schedulers.io()
    }

    /**
     * AndroidSchedulers.mainThread() runs work on the Android main looper, where view updates have
     * to happen.
     */
    @Provides
    @ForUI
    fun provideUiScheduler(): Scheduler {
        return AndroidSchedulers.mainThread()
    }

    /**
     * KotlinModule lets Jackson build Kotlin classes through their constructors and respect their
     * default parameter values; this one mapper serves Retrofit and the services.
     */
    @Provides
    @Singleton
    fun provideObjectMapper(): ObjectMapper {
        // Server JSON carries more fields than the models keep.
        return ObjectMapper()
            .registerModule(KotlinModule())
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
    }

    @Provides
    @Singleton
    fun provideOkHttpCache(application: Context): Cache {
        // 10L * 1024 * 1024 = 10,485,760 bytes, kept in the http folder of the cache directory;
        // beyond that size, OkHttp evicts the least recently used responses.
        return Cache(File(application.cacheDir, "http"), 10L * 1024 * 1024)
    }

    @Provides
    @Singleton
    fun provideInterceptor(sharedPref: SharedPref, resourceLoader: ResourceLoader): Interceptor {
        // The ID token that the login and Firebase services save identifies the customer to the API.
        return Interceptor { chain ->
            val request = chain.request().newBuilder()
            // Read on each request, so a token saved after login applies to the next call without
            // rebuilding the singleton client.
            val token = sharedPref.getString(Constants.Prefs.PREFS_ID_TOKEN)
            // Null and empty both skip the header, so such a request goes out without
            // Authorization at all.
            if (!token.isNullOrEmpty()) {
                request.header("Authorization", "Bearer $token")
            }
            chain.proceed(request.build())
        }
    }

    @Provides
    @Singleton
    fun provideHttpClient(
        cache: Cache,
        interceptor: Interceptor,
        resourceLoader: ResourceLoader,
        sharedPref: SharedPref
    ): OkHttpClient {
        // Connect and read timeouts are 30 seconds each, while the write and call timeouts keep
        // OkHttp's defaults. An interceptor added with addInterceptor runs once per call, before
        // the cache is consulted.
        return OkHttpClient.Builder()
            .cache(cache)
            .addInterceptor(interceptor)
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build()
    }

    @Provides
    @Singleton
    fun provideRetrofit(
        okHttpClient: OkHttpClient,
        jacksonMapper: ObjectMapper,
        sharedPref: SharedPref
    ): Retrofit {
        // Read once, when the singleton Retrofit is first built, so a later change to
        // PREFS_API_URL does not reach this instance. When the read returns null, the fixed
        // default is used.
        val url = sharedPref.getString(Constants.Prefs.PREFS_API_URL, null) ?: "https://api.publisher.example/"
        // Retrofit rejects a base URL whose path does not end in '/', so one is added: a stored
        // value ending in '/v2' becomes '/v2/', and relative endpoint paths then resolve under it.
        return Retrofit.Builder()
            .baseUrl(if (url.endsWith("/")) url else "$url/")
            .client(okHttpClient)
            .addConverterFactory(JacksonConverterFactory.create(jacksonMapper))
            .build()
    }

    /**
     * LoggingService and ConfigService take no other service, so they sit at the bottom of the
     * graph, and many providers below depend on them.
     */
    @Provides
    @Singleton
    fun provideLoggingService(objectMapper: ObjectMapper, @ForNetwork networkScheduler: Scheduler): LoggingService {
        return LoggingService(objectMapper, networkScheduler)
    }

    @Provides
    @Singleton
    fun provideConfigService(sharedPref: SharedPref, @ForNetwork networkScheduler: Scheduler): ConfigService {
        return ConfigService(sharedPref, networkScheduler)
    }

    @Provides
    @Singleton
    fun provideFirebaseService(
        sharedPref: SharedPref,
        @ForNetwork networkScheduler: Scheduler,
        resourceLoader: ResourceLoader,
        @ApplicationContext appContext: Context,
        loggingService: LoggingService,
        configService: ConfigService
    ): FirebaseService {
        // Gets the context through the @ApplicationContext qualifier directly rather than through
        // the plain Context binding above; both resolve to the same application context.
        return FirebaseService(sharedPref, networkScheduler, resourceLoader, appContext, loggingService, configService)
    }

    @Provides
    @Singleton
    fun provideAnalyticsService(
        context: Context,
        appPreferences: AppPreferences,
        sharedPref: SharedPref,
        @ForNetwork networkScheduler: Scheduler,
        dataProvider: DataProvider,
        configService: ConfigService,
        firebaseService: FirebaseService,
        loggingService: LoggingService,
        objectMapper: ObjectMapper,
        resourceLoader: ResourceLoader
    ): AnalyticsService {
        // The last two arguments go to the constructor as resourceLoader and then objectMapper,
        // the reverse of the parameter list; when editing, follow the constructor's order.
        return AnalyticsService(context, appPreferences, sharedPref, networkScheduler, dataProvider, configService, firebaseService, loggingService, resourceLoader, objectMapper)
    }

    @Provides
    @Singleton
    fun provideApiService(
        sharedPref: SharedPref,
        @ForNetwork networkScheduler: Scheduler,
        objectMapper: ObjectMapper,
        loggingService: LoggingService,
        resourceLoader: ResourceLoader,
        graphQlService: GraphQlService
    ): ApiService {
        return ApiService(sharedPref, networkScheduler, objectMapper, loggingService, resourceLoader, graphQlService)
    }

    /**
     * Creating AudioService first creates MusicService, DbService, DownloadService, ReadService,
     * BillingService and FlowReaderService, since Dagger must have each of them to call this
     * method.
     */
    @Provides
    @Singleton
    fun provideAudioService(
        resourceLoader: ResourceLoader,
        @ForNetwork scheduler: Scheduler,
        sharedPref: SharedPref,
        @ForUI uiScheduler: Scheduler,
        musicService: MusicService,
        dbService: DbService,
        downloadService: DownloadService,
        readService: ReadService,
        loggingService: LoggingService,
        billingService: BillingService,
        flowReaderService: FlowReaderService,
        dataProvider: DataProvider
    ): AudioService {
        // The network scheduler goes second and the UI scheduler fourth, matching the constructor;
        // both are Scheduler, so swapping them would still compile.
        return AudioService(resourceLoader, scheduler, sharedPref, uiScheduler, musicService, dbService, downloadService, readService, loggingService, billingService, flowReaderService, dataProvider)
    }

    @Provides
    @Singleton
    fun provideAutoFillService(context: Context): AutoFillService {
        return AutoFillService(context)
    }

    @Provides
    @Singleton
    fun provideBillingService(
        dbService: DbService,
        sharedPref: SharedPref,
        @ForNetwork networkScheduler: Scheduler,
        apiService: ApiService,
        loggingService: LoggingService,
        analyticsService: AnalyticsService,
        billingService: GooglePlayBillingService,
        configService: ConfigService,
        userService: UserService
    ): BillingService {
        // BillingService needs UserService, which in turn needs LoginService, AnalyticsService and
        // SubscriptionService, so the first billing instance pulls in that whole chain.
        return BillingService(dbService, sharedPref, networkScheduler, apiService, loggingService, analyticsService, billingService, configService, userService)
    }

    @Provides
    @Singleton
    fun provideContentService(
        @ForNetwork networkScheduler: Scheduler,
        dataProvider: DataProvider,
        resourceLoader: ResourceLoader,
        loggingService: LoggingService
    ): ContentService {
        return ContentService(networkScheduler, dataProvider, resourceLoader, loggingService)
    }

    @Provides
    @Singleton
    fun provideDownloadService(
        analyticsService: AnalyticsService,
        dbService: DbService,
        @ForNetwork networkScheduler: Scheduler,
        resourceLoader: ResourceLoader,
        appContext: Context,
        flowReaderService: FlowReaderService,
        loggingService: LoggingService,
        sharedPref: SharedPref
    ): DownloadService {
        // Arguments are reordered for the constructor: dbService goes first and analyticsService
        // seventh.
        return DownloadService(dbService, networkScheduler, resourceLoader, sharedPref, appContext, loggingService, analyticsService, flowReaderService)
    }

    @Provides
    @Singleton
    fun provideGooglePlayBillingService(
        appContext: Context,
        @ForNetwork networkScheduler: Scheduler,
        objectMapper: ObjectMapper,
        userService: UserService
    ): GooglePlayBillingService {
        // Takes UserService as well, so Play billing and BillingService share the one UserService
        // singleton.
        return GooglePlayBillingService(appContext, networkScheduler, objectMapper, userService)
    }

    @Provides
    @Singleton
    fun provideLibraryService(
        dbService: DbService,
        readService: ReadService,
        apiService: ApiService,
        @ForNetwork networkScheduler: Scheduler,
        configService: ConfigService,
        downloadService: DownloadService,
        loggingService: LoggingService,
        userService: UserService,
        resourceLoader: ResourceLoader
    ): LibraryService {
        // apiService is passed last to the constructor, although it is third in this parameter
        // list.
        return LibraryService(dbService, readService, networkScheduler, configService, downloadService, loggingService, userService, resourceLoader, apiService)
    }

    @Provides
    @Singleton
    fun provideLoginService(
        sharedPref: SharedPref,
        @ForNetwork networkScheduler: Scheduler,
        @ForUI uiScheduler: Scheduler,
        firebaseService: FirebaseService,
        apiService: ApiService
    ): LoginService {
        return LoginService(sharedPref, networkScheduler, uiScheduler, firebaseService, apiService)
    }

    @Provides
    @Singleton
    fun provideAudioStateManager(services: IServices, @ApplicationContext context: Context): AudioStateManager {
        // Takes the IServices hub instead of single services, and MusicService in turn takes this
        // manager.
        return AudioStateManager(services, context)
    }

    @Provides
    @Singleton
    fun provideAudioLauncher(@ApplicationContext context: Context, sharedPref: SharedPref): AudioLauncher {
        return AudioLauncher(context, sharedPref)
    }

    @Provides
    @Singleton
    fun provideMusicService(
        appContext: Context,
        @ForUI uiScheduler: Scheduler,
        loggingService: LoggingService,
        audioStateManager: AudioStateManager
    ): MusicService {
        return MusicService(appContext, uiScheduler, loggingService, audioStateManager)
    }

    @Provides
    @Singleton
    fun provideNotificationService(
        appContext: Context,
        sharedPref: SharedPref,
        resourceLoader: ResourceLoader
    ): NotificationService {
        return NotificationService(appContext, sharedPref, resourceLoader)
    }

    @Provides
    @Singleton
    fun provideEndOfEpisodeService(
        @ForNetwork networkScheduler: Scheduler,
        dataProvider: DataProvider,
        resourceLoader: ResourceLoader,
        services: IServices
    ): EndOfEpisodeService {
        return EndOfEpisodeService(networkScheduler, dataProvider, resourceLoader, services)
    }

    @Provides
    @Singleton
    fun providePayWallService(
        @ApplicationContext context: Context,
        @ForNetwork networkScheduler: Scheduler,
        dataProvider: DataProvider,
        resourceLoader: ResourceLoader,
        billingService: IBillingService,
        userService: IUserService
    ): PayWallService {
        // The billing and user services come in through their interfaces, IBillingService and
        // IUserService, so they resolve to whatever those interfaces are bound to. billingService
        // moves to third place in the constructor.
        return PayWallService(context, networkScheduler, billingService, dataProvider, resourceLoader, userService)
    }

    @Provides
    @Singleton
    fun providePreferenceService(
        serialBoxDatabase: SerialBoxDatabase,
        @ForNetwork networkScheduler: Scheduler,
        objectMapper: ObjectMapper
    ): PreferenceService {
        // Works on the database object directly, alongside the shared mapper.
        return PreferenceService(serialBoxDatabase, networkScheduler, objectMapper)
    }

    @Provides
    @Singleton
    fun provideReadService(
        context: Context,
        sharedPref: SharedPref,
        @ForNetwork networkScheduler: Scheduler,
        apiService: ApiService,
        dbService: DbService,
        billingService: BillingService
    ): ReadService {
        // ReadService takes BillingService, and AudioService takes ReadService, so billing is
        // built before either of them.
        return ReadService(context, sharedPref, networkScheduler, apiService, dbService, billingService)
    }

    @Provides
    @Singleton
    fun provideReaderService(
        appContext: Context,
        @ForNetwork networkScheduler: Scheduler,
        downloadService: DownloadService,
        readService: ReadService,
        audioService: AudioService,
        sharedPref: SharedPref,
        analyticsService: AnalyticsService,
        dataProvider: DataProvider,
        payWallService: PayWallService,
        resourceLoader: ResourceLoader,
        objectMapper: ObjectMapper,
        loggingService: LoggingService,
        endOfEpisodeService: EndOfEpisodeService
    ): ReaderService {
        // The reader takes neither the audio nor the logging service.
        return ReaderService(appContext, networkScheduler, downloadService, readService, sharedPref, analyticsService, dataProvider, resourceLoader, objectMapper, payWallService, endOfEpisodeService)
    }

    @Provides
    @Singleton
    fun provideReportService(
        dbService: DbService,
        configService: ConfigService,
        appContext: Context,
        @ForNetwork networkScheduler: Scheduler,
        sharedPref: SharedPref
    ): ReportRatingService {
        return ReportRatingService(dbService, configService, appContext, networkScheduler, sharedPref)
    }

    @Provides
    @Singleton
    fun provideSearchService(
        dbService: DbService,
        @ForNetwork networkScheduler: Scheduler,
        apiService: ApiService
    ): SearchService {
        return SearchService(dbService, networkScheduler, apiService)
    }

    @Provides
    @Singleton
    fun provideSubscriptionService(
        appContext: Context,
        @ForNetwork networkScheduler: Scheduler,
        resourceLoader: ResourceLoader,
        sharedPref: SharedPref,
        loggingService: LoggingService
    ): SubscriptionService {
        // The constructor takes resourceLoader before appContext, the reverse of this list.
        return SubscriptionService(resourceLoader, appContext, sharedPref, loggingService)
    }

    @Provides
    @Singleton
    fun provideUserService(
        loginService: LoginService,
        loggingService: LoggingService,
        @ForNetwork networkScheduler: Scheduler,
        sharedPreference: SharedPref,
        objectMapper: ObjectMapper,
        analyticsService: AnalyticsService,
        resourceLoader: ResourceLoader,
        subscriptionService: SubscriptionService
    ): UserService {
        return UserService(loginService, loggingService, networkScheduler, sharedPreference, objectMapper, analyticsService, subscriptionService)
    }

    @Provides
    @Singleton
    fun provideVideoService(appContext: Context, audioService: AudioService): VideoService {
        // VideoService shares the AudioService singleton with the reader and its other users.
        return VideoService(appContext, audioService)
    }
}
