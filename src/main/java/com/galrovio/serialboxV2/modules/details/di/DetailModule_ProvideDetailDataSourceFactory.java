/*
 * Builds the detail screen's data source from a data repository, a billing service and a download
 * service. The instance method get pulls one value from each provider and passes them to the
 * static provide method, which asks the shared DetailModule instance and rejects a null result.
 */
package com.galrovio.serialboxV2.modules.details.di;

import com.galrovio.serialboxV2.data.DataRepository;
import com.galrovio.serialboxV2.modules.details.data.SerialDetailDataSource;
import com.galrovio.serialboxV2.services.interfaces.IBillingService;
import com.galrovio.serialboxV2.services.interfaces.IDownloadService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DetailModule_ProvideDetailDataSourceFactory implements Factory<SerialDetailDataSource> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<IBillingService> billingServiceProvider;

  private final Provider<IDownloadService> downloadServiceProvider;

  public DetailModule_ProvideDetailDataSourceFactory(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<IBillingService> billingServiceProvider,
      Provider<IDownloadService> downloadServiceProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.billingServiceProvider = billingServiceProvider;
    this.downloadServiceProvider = downloadServiceProvider;
  }

  @Override
  public SerialDetailDataSource get() {
    // Each call draws from all three providers again, so whether instances are shared depends on
    // how those providers are scoped.
    return provideDetailDataSource(dataRepositoryProvider.get(), billingServiceProvider.get(), downloadServiceProvider.get());
  }

  /**
   * Used when wiring the graph; it only stores the providers and resolves nothing until get is
   * called.
   */
  public static DetailModule_ProvideDetailDataSourceFactory create(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<IBillingService> billingServiceProvider,
      Provider<IDownloadService> downloadServiceProvider) {
    return new DetailModule_ProvideDetailDataSourceFactory(dataRepositoryProvider, billingServiceProvider, downloadServiceProvider);
  }

  public static SerialDetailDataSource provideDetailDataSource(DataRepository dataRepository,
      IBillingService billingService, IDownloadService downloadService) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // here instead of letting null reach the caller.
    return Preconditions.checkNotNullFromProvides(DetailModule.INSTANCE.provideDetailDataSource(dataRepository, billingService, downloadService));
  }
}
