package com.galrovio.serialboxV2.di;

import com.apollographql.apollo.ApolloClient;
import com.galrovio.serialboxV2.graphql.GraphQlService;
import com.galrovio.serialboxV2.graphql.GraphqlBlockParser;
import com.galrovio.serialboxV2.services.interfaces.IDbService;
import com.galrovio.serialboxV2.services.interfaces.ILoggingService;
import com.galrovio.serialboxV2.services.interfaces.INotificationService;
import com.galrovio.serialboxV2.utils.preference.AppPreferences;
import com.galrovio.serialboxV2.utils.preference.SharedPref;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Supplies GraphQlService through GraphQlModule.provideGraphQlService, which forwards all eight
 * dependencies to the service constructor unchanged.
 */
public final class GraphQlModule_ProvideGraphQlServiceFactory implements Factory<GraphQlService> {
  private final GraphQlModule module;

  private final Provider<SharedPref> sharedPrefProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<Scheduler> networkSchedulerProvider;

  private final Provider<ApolloClient> apolloClientProvider;

  private final Provider<IDbService> dbServiceProvider;

  private final Provider<ILoggingService> loggingServiceProvider;

  private final Provider<GraphqlBlockParser> graphqlBlockParserProvider;

  private final Provider<INotificationService> notificationServiceProvider;

  public GraphQlModule_ProvideGraphQlServiceFactory(GraphQlModule module,
      Provider<SharedPref> sharedPrefProvider, Provider<AppPreferences> appPreferencesProvider,
      Provider<Scheduler> networkSchedulerProvider, Provider<ApolloClient> apolloClientProvider,
      Provider<IDbService> dbServiceProvider, Provider<ILoggingService> loggingServiceProvider,
      Provider<GraphqlBlockParser> graphqlBlockParserProvider,
      Provider<INotificationService> notificationServiceProvider) {
    this.module = module;
    this.sharedPrefProvider = sharedPrefProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.networkSchedulerProvider = networkSchedulerProvider;
    this.apolloClientProvider = apolloClientProvider;
    this.dbServiceProvider = dbServiceProvider;
    this.loggingServiceProvider = loggingServiceProvider;
    this.graphqlBlockParserProvider = graphqlBlockParserProvider;
    this.notificationServiceProvider = notificationServiceProvider;
  }

  /**
   * Fetches every dependency anew on each call and builds a new service; no instance is cached
   * here.
   */
  @Override
  public GraphQlService get() {
    return provideGraphQlService(module, sharedPrefProvider.get(), appPreferencesProvider.get(), networkSchedulerProvider.get(), apolloClientProvider.get(), dbServiceProvider.get(), loggingServiceProvider.get(), graphqlBlockParserProvider.get(), notificationServiceProvider.get());
  }

  public static GraphQlModule_ProvideGraphQlServiceFactory create(GraphQlModule module,
      Provider<SharedPref> sharedPrefProvider, Provider<AppPreferences> appPreferencesProvider,
      Provider<Scheduler> networkSchedulerProvider, Provider<ApolloClient> apolloClientProvider,
      Provider<IDbService> dbServiceProvider, Provider<ILoggingService> loggingServiceProvider,
      Provider<GraphqlBlockParser> graphqlBlockParserProvider,
      Provider<INotificationService> notificationServiceProvider) {
    return new GraphQlModule_ProvideGraphQlServiceFactory(module, sharedPrefProvider, appPreferencesProvider, networkSchedulerProvider, apolloClientProvider, dbServiceProvider, loggingServiceProvider, graphqlBlockParserProvider, notificationServiceProvider);
  }

  /**
   * A null from the module method throws NullPointerException.
   */
  public static GraphQlService provideGraphQlService(GraphQlModule instance, SharedPref sharedPref,
      AppPreferences appPreferences, Scheduler networkScheduler, ApolloClient apolloClient,
      IDbService dbService, ILoggingService loggingService, GraphqlBlockParser graphqlBlockParser,
      INotificationService notificationService) {
    return Preconditions.checkNotNullFromProvides(instance.provideGraphQlService(sharedPref, appPreferences, networkScheduler, apolloClient, dbService, loggingService, graphqlBlockParser, notificationService));
  }
}
