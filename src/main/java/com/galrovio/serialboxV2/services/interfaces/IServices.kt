package com.galrovio.serialboxV2.services.interfaces

/**
 * Each accessor returns its service by interface type, so callers depend only on the interfaces in
 * this package.
 */
interface IServices {
    /*
      Provides central access to all services. Services
      can be accessed through a single entry point
     */

    /**
     * Initializes all services
     */
    fun initialize()

    /**
     * Counterpart of initialize. The caller chooses the clear flag on each close.
     */
    fun close(clear: Boolean)
    /**
     * Returns  an instance of the API service
     */
    fun apiService(): IApiService

    /**
     * Returns an instance of Audio service
     */
    fun audioService(): IAudioService

    /**
     * Returns an instance of Video Service
     */
    fun videoService(): IVideoService

    /**
     * Returns an instance of Reader Service
     */
    fun readerService(): IReaderService

    /**
     * Returns an instance of Content Service
     */
    fun contentService(): IContentService

    /**
     * Returns an instance of Analytics Service
     */
    fun analyticsService(): IAnalyticsService

    /**
     * Returns an instance of User Service
     */
    fun userService(): IUserService

    /**
     * Returns an instance of Login service
     */
    fun loginService(): ILoginService

    /**
     * Returns an instance of Search Service
     */
    fun searchService(): ISearchService

    /**
     * Returns an instance of library service
     */
    fun libraryService(): ILibraryService

    /**
     * Returns an instance of db service
     */
    fun dbService(): IDbService

    /**
     * Returns an instance of read service
     */
    fun readService(): IReadService

    /**
     * Returns an instance of music service
     */
    fun musicService(): IMusicService

    /**
     * Returns an instance of config service
     */
    fun configService(): IConfigService

    /**
     * Returns an instance of Error reporting/Log service
     */
    fun loggingService(): ILoggingService

    /**
     * Returns an instance of notification service
     */
    fun notificationService(): INotificationService

    /**
     * Returns an instance of auto fill service
     */
    fun autoFillService(): IAutoFillService

    /**
     * The accessors below have no doc comments. Each returns its service by interface type, like
     * the ones above.
     */
    fun downloadService(): IDownloadService

    fun billingService(): IBillingService

    fun subscriptionService(): ISubscriptionService

    fun reportService(): IReportRatingService

    /**
     * Exposed separately from billingService as a distinct IGooglePlayBillingService type.
     */
    fun googleBillingService(): IGooglePlayBillingService
}
