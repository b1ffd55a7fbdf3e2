/*
 * Collects the app's services behind one injected singleton and hands each out through a Dagger
 * Lazy, so a service is only built the first time its getter runs and the same instance is
 * returned afterwards. Each getter simply calls get() on its matching field. initialize() calls
 * some getters only to force those services to be built early, and close() runs teardown calls
 * across several services in a fixed order. The constructor takes no arguments and the fields are
 * filled by member injection, so no getter may run before injection finishes, or lateinit access
 * throws UninitializedPropertyAccessException.
 */
package com.galrovio.serialboxV2.services

import com.galrovio.serialboxV2.services.interfaces.IAnalyticsService
import com.galrovio.serialboxV2.services.interfaces.IApiService
import com.galrovio.serialboxV2.services.interfaces.IAudioService
import com.galrovio.serialboxV2.services.interfaces.IAutoFillService
import com.galrovio.serialboxV2.services.interfaces.IBillingService
import com.galrovio.serialboxV2.services.interfaces.IConfigService
import com.galrovio.serialboxV2.services.interfaces.IContentService
import com.galrovio.serialboxV2.services.interfaces.IDbService
import com.galrovio.serialboxV2.services.interfaces.IDownloadService
import com.galrovio.serialboxV2.services.interfaces.IGooglePlayBillingService
import com.galrovio.serialboxV2.services.interfaces.ILibraryService
import com.galrovio.serialboxV2.services.interfaces.ILoggingService
import com.galrovio.serialboxV2.services.interfaces.ILoginService
import com.galrovio.serialboxV2.services.interfaces.IMusicService
import com.galrovio.serialboxV2.services.interfaces.INotificationService
import com.galrovio.serialboxV2.services.interfaces.IReadService
import com.galrovio.serialboxV2.services.interfaces.IReaderService
import com.galrovio.serialboxV2.services.interfaces.IReportRatingService
import com.galrovio.serialboxV2.services.interfaces.ISearchService
import com.galrovio.serialboxV2.services.interfaces.IServices
import com.galrovio.serialboxV2.services.interfaces.ISubscriptionService
import com.galrovio.serialboxV2.services.interfaces.IUserService
import com.galrovio.serialboxV2.services.interfaces.IVideoService

import dagger.Lazy

import javax.inject.Inject
import javax.inject.Singleton

@Suppress("unused")
@Singleton
class Services @Inject constructor(): IServices
{
    //region Variables

    // In the order of Services_Factory and Services_MembersInjector, which inject them by position.
    @Inject
    lateinit var apiService: Lazy<IApiService>
    @Inject
    lateinit var musicService: Lazy<IMusicService>
    @Inject
    lateinit var audioService: Lazy<IAudioService>
    @Inject
    lateinit var loginService: Lazy<ILoginService>
    @Inject
    lateinit var configService: Lazy<IConfigService>
    @Inject
    lateinit var billingService: Lazy<IBillingService>
    @Inject
    lateinit var readService: Lazy<IReadService>
    @Inject
    lateinit var dbService: Lazy<IDbService>
    @Inject
    lateinit var analyticsService: Lazy<IAnalyticsService>
    @Inject
    lateinit var notificationService: Lazy<INotificationService>
    @Inject
    lateinit var loggingService: Lazy<ILoggingService>
    @Inject
    lateinit var downloadService: Lazy<IDownloadService>
    @Inject
    lateinit var googlePlayBillingService: Lazy<IGooglePlayBillingService>
    @Inject
    lateinit var videoService: Lazy<IVideoService>
    @Inject
    lateinit var reportService: Lazy<IReportRatingService>
    @Inject
    lateinit var autoFillService: Lazy<IAutoFillService>
    @Inject
    lateinit var readerService: Lazy<IReaderService>
    @Inject
    lateinit var userService: Lazy<IUserService>
    @Inject
    lateinit var searchService: Lazy<ISearchService>
    @Inject
    lateinit var libraryService: Lazy<ILibraryService>
    @Inject
    lateinit var contentService: Lazy<IContentService>
    @Inject
    lateinit var subscriptionService: Lazy<ISubscriptionService>

    //endregion

    //region Methods

    override fun analyticsService(): IAnalyticsService
    {
        // The bare name refers to the Lazy property, not this method, because Kotlin keeps
        // properties and functions in separate namespaces; only the call with parentheses reaches
        // the getter.
        return analyticsService.get()
    }

    override fun apiService(): IApiService
    {
        return apiService.get()
    }

    override fun audioService(): IAudioService
    {
        return audioService.get()
    }

    override fun autoFillService(): IAutoFillService
    {
        return autoFillService.get()
    }

    override fun billingService(): IBillingService
    {
        return billingService.get()
    }

    // Goes through the getters, so a service never used before is built here just so it can be
    // torn down, and if any call throws, the steps after it do not run.
    override fun close(clear: Boolean)
    {
        subscriptionService().logout()

        // Only the database teardown receives the clear flag; every other step runs the same way
        // whether clear is true or false.
        dbService().logout(clear)

        configService().logout()

        // Billing is closed rather than logged out, and billing is the only service here given
        // that call.
        billingService().close()

        downloadService().logout()

        readerService().clear()

        // Runs after clear() so the settings it sets up survive; in the reverse order clear()
        // could wipe them again.
        readerService().initSettings()

        audioService().logout()
    }

    override fun configService(): IConfigService
    {
        return configService.get()
    }

    override fun contentService(): IContentService
    {
        return contentService.get()
    }

    override fun dbService(): IDbService
    {
        return dbService.get()
    }

    override fun downloadService(): IDownloadService
    {
        return downloadService.get()
    }

    // The public name differs from its field, googlePlayBillingService, so searching for one name
    // will not find the other.
    override fun googleBillingService(): IGooglePlayBillingService
    {
        return googlePlayBillingService.get()
    }

    // Results are discarded, because each call only forces its Lazy to build the service now
    // instead of on first use elsewhere.
    override fun initialize()
    {
        loginService()
        notificationService()
        videoService()
        musicService()
        readerService()

        // Analytics is built last, after the other five services, and is not part of close(), so
        // it stays alive across a logout.
        analyticsService()
    }

    override fun libraryService(): ILibraryService
    {
        return libraryService.get()
    }

    override fun loggingService(): ILoggingService
    {
        return loggingService.get()
    }

    override fun loginService(): ILoginService
    {
        return loginService.get()
    }

    override fun musicService(): IMusicService
    {
        return musicService.get()
    }

    override fun notificationService(): INotificationService
    {
        return notificationService.get()
    }

    override fun readService(): IReadService
    {
        return readService.get()
    }

    override fun readerService(): IReaderService
    {
        return readerService.get()
    }

    override fun reportService(): IReportRatingService
    {
        return reportService.get()
    }

    override fun searchService(): ISearchService
    {
        return searchService.get()
    }

    override fun subscriptionService(): ISubscriptionService
    {
        return subscriptionService.get()
    }

    override fun userService(): IUserService
    {
        return userService.get()
    }

    override fun videoService(): IVideoService
    {
        return videoService.get()
    }

    //endregion
}
