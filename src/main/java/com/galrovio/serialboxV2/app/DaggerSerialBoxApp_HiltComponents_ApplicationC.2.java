/*
 * Holds the application-wide object graph: each scoped service is built on first request, cached
 * in a volatile field, and handed out again on every later call. A field that starts as a
 * MemoizedSentinel marks a binding not yet built, and its getter checks it, locks on that
 * sentinel, checks again, builds the object from its dependencies and stores it through Dagger's
 * DoubleCheck.reentrantCheck. Building one service calls the getters of its dependencies, so a
 * first request for something like LibraryService can build DbService, DownloadService,
 * FlowReaderService and LoggingService along the way. Provider fields start null and are filled on
 * demand with a SwitchingProvider carrying a fixed id, for callers that want to defer the lookup.
 * The four final module fields supply the factory methods that some bindings are built through.
 */
package com.galrovio.serialboxV2.app;
import android.content.Context;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import com.galrovio.serialboxV2.data.DataRepository;
import com.galrovio.serialboxV2.data.source.FeedDataSource;
import com.galrovio.serialboxV2.di.AppModule;
import com.galrovio.serialboxV2.di.AppModule_ProvideFeedDataSourceFactory;
import com.galrovio.serialboxV2.di.FlowReaderModule_ProvideFlowReaderServiceFactory;
import com.galrovio.serialboxV2.di.GraphQlModule;
import com.galrovio.serialboxV2.di.GraphQlModule_ProvideBlockParserFactory;
import com.galrovio.serialboxV2.di.GraphQlModule_ProvideGraphQlServiceFactory;
import com.galrovio.serialboxV2.di.NetworkModule;
import com.galrovio.serialboxV2.di.NetworkModule_ProvideContextFactory;
import com.galrovio.serialboxV2.di.NetworkModule_ProvideEndOfEpisodeServiceFactory;
import com.galrovio.serialboxV2.di.NetworkModule_ProvideFirebaseServiceFactory;
import com.galrovio.serialboxV2.di.NetworkModule_ProvideInterceptorFactory;
import com.galrovio.serialboxV2.di.NetworkModule_ProvideNetworkSchedulerFactory;
import com.galrovio.serialboxV2.download.DownloadService;
import com.galrovio.serialboxV2.epub.EndOfEpisodeService;
import com.galrovio.serialboxV2.graphql.GraphQlService;
import com.galrovio.serialboxV2.graphql.GraphqlBlockParser;
import com.galrovio.serialboxV2.modules.details.data.DetailRepository;
import com.galrovio.serialboxV2.modules.details.di.DetailModule_ProvideDetailRepositoryFactory;
import com.galrovio.serialboxV2.modules.player.flowreader.FlowReaderService;
import com.galrovio.serialboxV2.provider.DataProvider;
import com.galrovio.serialboxV2.services.ContentService;
import com.galrovio.serialboxV2.services.DbService;
import com.galrovio.serialboxV2.services.FirebaseService;
import com.galrovio.serialboxV2.services.GooglePlayBillingService;
import com.galrovio.serialboxV2.services.LibraryService;
import com.galrovio.serialboxV2.services.LoggingService;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;

import io.reactivex.Scheduler;

import javax.inject.Provider;
import okhttp3.Interceptor;

/**
 * Bindings here use two caching shapes: an Object field holding the built instance, or a Provider
 * field holding a provider created on demand; DbService, DownloadService, LibraryService and
 * several others have both.
 */
public final class DaggerSerialBoxApp_HiltComponents_ApplicationC extends SerialBoxApp_HiltComponents.ApplicationC {
    /**
     * Every Provider field starts null and is written once by its get...Provider method; none is
     * ever reset.
     */
    private volatile Provider<DataProvider> providesDataProvider;
    private volatile Provider<DataRepository> provideDataRepositoryProvider;
    private volatile Provider<DetailRepository> provideDetailRepositoryProvider;
    private volatile Provider<FlowReaderService> provideFlowReaderServiceProvider;
    private volatile Provider<Scheduler> provideNetworkSchedulerProvider;
    private volatile Provider<Scheduler> provideUiSchedulerProvider;
    /**
     * Holds the sentinel until getLoggingService stores the built LoggingService; volatile so a
     * thread reading it without the lock sees a fully published reference.
     */
    private volatile Object loggingService = new MemoizedSentinel();
    private volatile Provider<LoggingService> loggingServiceProvider;
    /**
     * Caches the Context returned by NetworkModule, not the raw application Context that some
     * other services take directly from ApplicationContextModule.
     */
    private volatile Object context = new MemoizedSentinel();
    private volatile Object dbService = new MemoizedSentinel();
    private volatile Provider<DbService> dbServiceProvider;
    private volatile Object graphqlBlockParser = new MemoizedSentinel();
    private volatile Object graphQlService = new MemoizedSentinel();
    private volatile Object firebaseService = new MemoizedSentinel();
    private volatile Object flowReaderService = new MemoizedSentinel();
    private volatile Object downloadService = new MemoizedSentinel();
    private volatile Provider<DownloadService> downloadServiceProvider;
    private volatile Provider<GooglePlayBillingService> googlePlayBillingServiceProvider;
    private volatile Object googlePlayBillingService = new MemoizedSentinel();
    private volatile Object endOfEpisodeService = new MemoizedSentinel();
    private volatile Object libraryService = new MemoizedSentinel();
    private volatile Provider<LibraryService> libraryServiceProvider;
    private volatile Object contentService = new MemoizedSentinel();
    private volatile Provider<ContentService> contentServiceProvider;
    private volatile Object feedDataSource = new MemoizedSentinel();
    private volatile Object detailRepository = new MemoizedSentinel();

    /**
     * Passed as the first argument to NetworkModule's provide methods, including the scheduler
     * factory that nearly every getter below calls.
     */
    private final NetworkModule networkModule;

    private final ApplicationContextModule applicationContextModule;

    private final GraphQlModule graphQlModule;

    private final AppModule appModule;

    private ContentService getContentService() {
        // Fast path: once the field holds the built service, no lock is taken.
        Object local = contentService;
        if (local instanceof MemoizedSentinel) {
            // Locks on the sentinel object itself, so each binding has its own lock; building this
            // service takes further locks as each dependency getter runs.
            synchronized (local) {
                // Re-read under the lock, because another thread may have finished building while
                // this one waited, and its instance must be returned instead of a second one being
                // built.
                local = contentService;
                if (local instanceof MemoizedSentinel) {
                    // Dependencies are resolved in argument order; the network scheduler comes
                    // straight from the module factory on each construction and is not cached
                    // anywhere in this class.
                    local = new ContentService(NetworkModule_ProvideNetworkSchedulerFactory.provideNetworkScheduler(networkModule), provideDataProvider(), provideResourceLoader(), getLoggingService());
                    // reentrantCheck returns local if the field still holds the sentinel; if a
                    // recursive call during construction already stored a different instance it
                    // throws, exposing a dependency cycle instead of silently keeping two
                    // services.
                    contentService = DoubleCheck.reentrantCheck(contentService, local);
                }
            }
        }
        // The cast holds because contentService is only ever assigned the sentinel or a
        // ContentService.
        return (ContentService) local;
    }

    private Provider<ContentService> getContentServiceProvider() {
        Provider<ContentService> provider = contentServiceProvider;
        // No lock here: concurrent first calls can each create a SwitchingProvider, and whichever
        // assignment lands last is the one kept in the field.
        if (provider == null) {
            // The id is fixed per binding; the twelve get...Provider methods in this class each
            // pass a different one.
            provider = new SwitchingProvider<>(20);
            contentServiceProvider = provider;
        }
        return (Provider<ContentService>) provider;
    }

    private Context getContext() {
        Object local = context;
        if (local instanceof MemoizedSentinel) {
            synchronized (local) {
                local = context;
                if (local instanceof MemoizedSentinel) {
                    // The application Context is fetched fresh from ApplicationContextModule and
                    // passed through NetworkModule; only the result is cached.
                    local = NetworkModule_ProvideContextFactory.provideContext(networkModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
                    context = DoubleCheck.reentrantCheck(context, local);
                }
            }
        }
        return (Context) local;
    }

    private Provider<DataProvider> getDataProviderProvider() {
        Provider<DataProvider> provider = providesDataProvider;
        if (provider == null) {
            provider = new SwitchingProvider<>(27);
            providesDataProvider = provider;
        }
        return (Provider<DataProvider>) provider;
    }

    private Provider<DataRepository> getDataRepositoryProvider() {
        Provider<DataRepository> provider = provideDataRepositoryProvider;
        if (provider == null) {
            provider = new SwitchingProvider<>(34);
            provideDataRepositoryProvider = provider;
        }
        return (Provider<DataRepository>) provider;
    }

    private DbService getDbService() {
        Object local = dbService;
        if (local instanceof MemoizedSentinel) {
            synchronized (local) {
                local = dbService;
                if (local instanceof MemoizedSentinel) {
                    // Takes the database, the scheduler, shared preferences and the application
                    // Context directly from ApplicationContextModule, not the cached getContext()
                    // result.
                    local = new DbService(getSerialBoxDatabase(), NetworkModule_ProvideNetworkSchedulerFactory.provideNetworkScheduler(networkModule), provideSharedPref(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
                    dbService = DoubleCheck.reentrantCheck(dbService, local);
                }
            }
        }
        return (DbService) local;
    }

    private Provider<DbService> getDbServiceProvider() {
        Provider<DbService> provider = dbServiceProvider;
        if (provider == null) {
            provider = new SwitchingProvider<>(7);
            dbServiceProvider = provider;
        }
        return (Provider<DbService>) provider;
    }

    /**
     * Built through DetailModule's factory rather than a constructor, but cached here the same way
     * as the services.
     */
    private DetailRepository getDetailRepository() {
        Object local = detailRepository;
        if (local instanceof MemoizedSentinel) {
            synchronized (local) {
                local = detailRepository;
                if (local instanceof MemoizedSentinel) {
                    // Seven dependencies, several of them built by their own getters, so a first
                    // call here can trigger a long construction chain while this binding's lock is
                    // held.
                    local = DetailModule_ProvideDetailRepositoryFactory.provideDetailRepository(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), provideDataRepository(), getBillingService(), getUserService(), getSerialDetailDataSource(), provideReadRepository(), getApiService());
                    detailRepository = DoubleCheck.reentrantCheck(detailRepository, local);
                }
            }
        }
        return (DetailRepository) local;
    }

    private Provider<DetailRepository> getDetailRepositoryProvider() {
        Provider<DetailRepository> provider = provideDetailRepositoryProvider;
        if (provider == null) {
            provider = new SwitchingProvider<>(31);
            provideDetailRepositoryProvider = provider;
        }
        return (Provider<DetailRepository>) provider;
    }

    private DownloadService getDownloadService() {
        Object local = downloadService;
        if (local instanceof MemoizedSentinel) {
            synchronized (local) {
                local = downloadService;
                if (local instanceof MemoizedSentinel) {
                    // A first call builds DbService and FlowReaderService if they are absent; all
                    // stay cached, so this service shares the same DbService instance as
                    // LibraryService and GraphQlService.
                    local = new DownloadService(getDbService(), NetworkModule_ProvideNetworkSchedulerFactory.provideNetworkScheduler(networkModule), provideResourceLoader(), getContext(), getLoggingService(), getAnalyticsService(), getFlowReaderService());
                    downloadService = DoubleCheck.reentrantCheck(downloadService, local);
                }
            }
        }
        return (DownloadService) local;
    }

    private Provider<DownloadService> getDownloadServiceProvider() {
        Provider<DownloadService> provider = downloadServiceProvider;
        if (provider == null) {
            provider = new SwitchingProvider<>(11);
            downloadServiceProvider = provider;
        }
        return (Provider<DownloadService>) provider;
    }

    /**
     * Cached here even though the instance itself comes from a NetworkModule factory method.
     */
    private EndOfEpisodeService getEndOfEpisodeService() {
        Object local = endOfEpisodeService;
        if (local instanceof MemoizedSentinel) {
            synchronized (local) {
                local = endOfEpisodeService;
                if (local instanceof MemoizedSentinel) {
                    // The module receives itself plus the scheduler, data provider, resource
                    // loader and the object from getServices().
                    local = NetworkModule_ProvideEndOfEpisodeServiceFactory.provideEndOfEpisodeService(networkModule, NetworkModule_ProvideNetworkSchedulerFactory.provideNetworkScheduler(networkModule), provideDataProvider(), provideResourceLoader(), getServices());
                    endOfEpisodeService = DoubleCheck.reentrantCheck(endOfEpisodeService, local);
                }
            }
        }
        return (EndOfEpisodeService) local;
    }

    private FeedDataSource getFeedDataSource() {
        Object local = feedDataSource;
        if (local instanceof MemoizedSentinel) {
            synchronized (local) {
                local = feedDataSource;
                if (local instanceof MemoizedSentinel) {
                    // Depends only on the database, so AppModule's factory runs once and every
                    // later call returns that same data source.
                    local = AppModule_ProvideFeedDataSourceFactory.provideFeedDataSource(appModule, getSerialBoxDatabase());
                    feedDataSource = DoubleCheck.reentrantCheck(feedDataSource, local);
                }
            }
        }
        return (FeedDataSource) local;
    }

    private FirebaseService getFirebaseService() {
        Object local = firebaseService;
        if (local instanceof MemoizedSentinel) {
            synchronized (local) {
                local = firebaseService;
                if (local instanceof MemoizedSentinel) {
                    // Mixes the raw application Context with cached services; getConfigService and
                    // getLoggingService may themselves build objects before this factory is
                    // called.
                    local = NetworkModule_ProvideFirebaseServiceFactory.provideFirebaseService(networkModule, provideSharedPref(), NetworkModule_ProvideNetworkSchedulerFactory.provideNetworkScheduler(networkModule), provideResourceLoader(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), getLoggingService(), getConfigService());
                    firebaseService = DoubleCheck.reentrantCheck(firebaseService, local);
                }
            }
        }
        return (FirebaseService) local;
    }

    private FlowReaderService getFlowReaderService() {
        Object local = flowReaderService;
        if (local instanceof MemoizedSentinel) {
            synchronized (local) {
                local = flowReaderService;
                if (local instanceof MemoizedSentinel) {
                    // FlowReaderService is also a dependency of DownloadService, so whichever of
                    // the two is requested first decides when this one gets built.
                    local = FlowReaderModule_ProvideFlowReaderServiceFactory.provideFlowReaderService(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), provideDataRepository(), provideObjectMapper(), getUserService(), getNetworkService());
                    flowReaderService = DoubleCheck.reentrantCheck(flowReaderService, local);
                }
            }
        }
        return (FlowReaderService) local;
    }

    private Provider<FlowReaderService> getFlowReaderServiceProvider() {
        Provider<FlowReaderService> provider = provideFlowReaderServiceProvider;
        if (provider == null) {
            // This provider is separate from the cached flowReaderService field, which
            // getFlowReaderService fills directly.
            provider = new SwitchingProvider<>(37);
            provideFlowReaderServiceProvider = provider;
        }
        return (Provider<FlowReaderService>) provider;
    }

    /**
     * Distinct from the scheduler the getters above pass in, which they take straight from the
     * module factory on each construction rather than through this Provider.
     */
    private Provider<Scheduler> getForNetworkSchedulerProvider() {
        Provider<Scheduler> provider = provideNetworkSchedulerProvider;
        if (provider == null) {
            provider = new SwitchingProvider<>(28);
            provideNetworkSchedulerProvider = provider;
        }
        return (Provider<Scheduler>) provider;
    }

    /**
     * Same pattern for the UI scheduler; no other getter in this class reads it.
     */
    private Provider<Scheduler> getForUISchedulerProvider() {
        Provider<Scheduler> provider = provideUiSchedulerProvider;
        if (provider == null) {
            provider = new SwitchingProvider<>(29);
            provideUiSchedulerProvider = provider;
        }
        return (Provider<Scheduler>) provider;
    }

    private GooglePlayBillingService getGooglePlayBillingService() {
        Object local = googlePlayBillingService;
        if (local instanceof MemoizedSentinel) {
            synchronized (local) {
                local = googlePlayBillingService;
                if (local instanceof MemoizedSentinel) {
                    // Uses the cached getContext() result, unlike DbService and FirebaseService,
                    // which take the application Context directly.
                    local = new GooglePlayBillingService(getContext(), NetworkModule_ProvideNetworkSchedulerFactory.provideNetworkScheduler(networkModule), provideObjectMapper(), getUserService());
                    googlePlayBillingService = DoubleCheck.reentrantCheck(googlePlayBillingService, local);
                }
            }
        }
        return (GooglePlayBillingService) local;
    }

    /**
     * Both this Provider field and the googlePlayBillingService instance field exist; this getter
     * only creates the provider and does not touch the instance.
     */
    private Provider<GooglePlayBillingService> getGooglePlayBillingServiceProvider() {
        Provider<GooglePlayBillingService> provider = googlePlayBillingServiceProvider;
        if (provider == null) {
            provider = new SwitchingProvider<>(12);
            googlePlayBillingServiceProvider = provider;
        }
        return (Provider<GooglePlayBillingService>) provider;
    }

    private GraphQlService getGraphQlService() {
        Object local = graphQlService;
        if (local instanceof MemoizedSentinel) {
            synchronized (local) {
                local = graphQlService;
                if (local instanceof MemoizedSentinel) {
                    // Has the widest dependency list in this class; its DbService, logging service
                    // and block parser are the same cached instances other services receive.
                    local = GraphQlModule_ProvideGraphQlServiceFactory.provideGraphQlService(graphQlModule, provideSharedPref(), provideAppPreferences(), NetworkModule_ProvideNetworkSchedulerFactory.provideNetworkScheduler(networkModule), getApolloClient(), getDbService(), getLoggingService(), getGraphqlBlockParser(), getNotificationService());
                    graphQlService = DoubleCheck.reentrantCheck(graphQlService, local);
                }
            }
        }
        return (GraphQlService) local;
    }

    private GraphqlBlockParser getGraphqlBlockParser() {
        Object local = graphqlBlockParser;
        if (local instanceof MemoizedSentinel) {
            synchronized (local) {
                local = graphqlBlockParser;
                if (local instanceof MemoizedSentinel) {
                    // Needs both the data and read repositories plus the object mapper, so the
                    // parser built once here is shared with GraphQlService.
                    local = GraphQlModule_ProvideBlockParserFactory.provideBlockParser(graphQlModule, provideDataRepository(), provideReadRepository(), provideObjectMapper(), provideSharedPref(), provideResourceLoader());
                    graphqlBlockParser = DoubleCheck.reentrantCheck(graphqlBlockParser, local);
                }
            }
        }
        return (GraphqlBlockParser) local;
    }

    private HiltWorkerFactory getHiltWorkerFactory() {
        // Not cached: each call builds a new HiltWorkerFactory from the worker factory map
        // returned by the map getter.
        return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(getMapOfStringAndProviderOfWorkerAssistedFactoryOf());
    }

    private Interceptor getInterceptor() {
        // Unscoped as well: each call produces a new Interceptor from shared preferences and the
        // resource loader.
        return NetworkModule_ProvideInterceptorFactory.provideInterceptor(networkModule, provideSharedPref(), provideResourceLoader());
    }

    private LibraryService getLibraryService() {
        Object local = libraryService;
        if (local instanceof MemoizedSentinel) {
            synchronized (local) {
                local = libraryService;
                if (local instanceof MemoizedSentinel) {
                    // Nine dependencies; DbService, DownloadService and LoggingService come from
                    // the cached fields above, so this service shares them with every other
                    // consumer.
                    local = new LibraryService(getDbService(), getReadService(), NetworkModule_ProvideNetworkSchedulerFactory.provideNetworkScheduler(networkModule), getConfigService(), getDownloadService(), getLoggingService(), getUserService(), provideResourceLoader(), getApiService());
                    libraryService = DoubleCheck.reentrantCheck(libraryService, local);
                }
            }
        }
        return (LibraryService) local;
    }

    private Provider<LibraryService> getLibraryServiceProvider() {
        Provider<LibraryService> provider = libraryServiceProvider;
        if (provider == null) {
            provider = new SwitchingProvider<>(19);
            libraryServiceProvider = provider;
        }
        return (Provider<LibraryService>) provider;
    }

    private LoggingService getLoggingService() {
        Object local = loggingService;
        if (local instanceof MemoizedSentinel) {
            synchronized (local) {
                local = loggingService;
                if (local instanceof MemoizedSentinel) {
                    // Depends only on the object mapper and the network scheduler; many getters
                    // above call this one while holding their own lock, so it is often built as
                    // part of another service's construction.
                    local = new LoggingService(provideObjectMapper(), NetworkModule_ProvideNetworkSchedulerFactory.provideNetworkScheduler(networkModule));
                    loggingService = DoubleCheck.reentrantCheck(loggingService, local);
                }
            }
        }
        return (LoggingService) local;
    }

    private Provider<LoggingService> getLoggingServiceProvider() {
        Provider<LoggingService> provider = loggingServiceProvider;
        if (provider == null) {
            // Like the other Provider getters, this does not build the LoggingService; it only
            // creates the provider once and reuses it.
            provider = new SwitchingProvider<>(10);
            loggingServiceProvider = provider;
        }
        return (Provider<LoggingService>) provider;
    }
}
