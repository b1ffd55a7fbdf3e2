/*
 * Builds the detail repository from seven collaborators: an Android context, the data and read
 * repositories, the billing, user and API services, and the detail data source. get resolves every
 * provider in constructor order and hands the values to the static provide method, which delegates
 * to the shared DetailModule instance and refuses a null result. The data source argument has the
 * type that the detail data-source factory builds, so this repository sits one step above that
 * factory in the dependency chain.
 */
package com.galrovio.serialboxV2.modules.details.di;

import android.content.Context;

import com.galrovio.serialboxV2.data.DataRepository;
import com.galrovio.serialboxV2.data.ReadRepository;
import com.galrovio.serialboxV2.modules.details.data.DetailRepository;
import com.galrovio.serialboxV2.modules.details.data.SerialDetailDataSource;
import com.galrovio.serialboxV2.services.interfaces.IApiService;
import com.galrovio.serialboxV2.services.interfaces.IBillingService;
import com.galrovio.serialboxV2.services.interfaces.IUserService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DetailModule_ProvideDetailRepositoryFactory implements Factory<DetailRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<IBillingService> billingServiceProvider;

  private final Provider<IUserService> userServiceProvider;

  /**
   * Supplies the same kind of object the detail data-source factory builds; it is held as a
   * provider, so it is only resolved when get runs.
   */
  private final Provider<SerialDetailDataSource> serialDetailDataSourceProvider;

  private final Provider<ReadRepository> readRepositoryProvider;

  private final Provider<IApiService> apiServiceProvider;

  public DetailModule_ProvideDetailRepositoryFactory(Provider<Context> contextProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<IBillingService> billingServiceProvider, Provider<IUserService> userServiceProvider,
      Provider<SerialDetailDataSource> serialDetailDataSourceProvider,
      Provider<ReadRepository> readRepositoryProvider,
      Provider<IApiService> apiServiceProvider) {
    this.contextProvider = contextProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.billingServiceProvider = billingServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.serialDetailDataSourceProvider = serialDetailDataSourceProvider;
    this.readRepositoryProvider = readRepositoryProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public DetailRepository get() {
    // Arguments are read in the exact order of provideDetailRepository's parameters, and each call
    // resolves all seven providers afresh, subject to their scoping.
    return provideDetailRepository(contextProvider.get(), dataRepositoryProvider.get(), billingServiceProvider.get(), userServiceProvider.get(), serialDetailDataSourceProvider.get(), readRepositoryProvider.get(), apiServiceProvider.get());
  }

  /**
   * Stores the seven providers without resolving any of them.
   */
  public static DetailModule_ProvideDetailRepositoryFactory create(
      Provider<Context> contextProvider, Provider<DataRepository> dataRepositoryProvider,
      Provider<IBillingService> billingServiceProvider,
      Provider<IUserService> userServiceProvider,
      Provider<SerialDetailDataSource> serialDetailDataSourceProvider,
      Provider<ReadRepository> readRepositoryProvider,
      Provider<IApiService> apiServiceProvider) {
    return new DetailModule_ProvideDetailRepositoryFactory(contextProvider, dataRepositoryProvider, billingServiceProvider, userServiceProvider, serialDetailDataSourceProvider, readRepositoryProvider, apiServiceProvider);
  }

  public static DetailRepository provideDetailRepository(Context context,
      DataRepository dataRepository, IBillingService billingService, IUserService userService,
      SerialDetailDataSource serialDetailDataSource, ReadRepository readRepository,
      IApiService apiService) {
    // A null from the module method makes checkNotNullFromProvides throw a NullPointerException
    // rather than hand out a null repository.
    return Preconditions.checkNotNullFromProvides(DetailModule.INSTANCE.provideDetailRepository(context, dataRepository, billingService, userService, serialDetailDataSource, readRepository, apiService));
  }
}
