/*
 * Registers with Hilt, in the application-wide singleton component, how to build the details
 * screen's data source and repository. The data source is assembled from the data repository and
 * the billing and download services. The repository then takes that singleton data source along
 * with the context, API, billing, user and read-repository dependencies.
 */
package com.galrovio.serialboxV2.modules.details.di

import android.content.Context

import com.galrovio.serialboxV2.data.DataRepository
import com.galrovio.serialboxV2.data.ReadRepository
import com.galrovio.serialboxV2.modules.details.data.DefaultDetailRepository
import com.galrovio.serialboxV2.modules.details.data.DefaultSerialDetailDataSource
import com.galrovio.serialboxV2.modules.details.data.DetailRepository
import com.galrovio.serialboxV2.modules.details.data.SerialDetailDataSource
import com.galrovio.serialboxV2.services.interfaces.IApiService
import com.galrovio.serialboxV2.services.interfaces.IBillingService
import com.galrovio.serialboxV2.services.interfaces.IDownloadService
import com.galrovio.serialboxV2.services.interfaces.IUserService

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object DetailModule {

    @Provides
    @Singleton
    fun provideDetailDataSource(
        dataRepository: DataRepository,
        billingService: IBillingService,
        downloadService: IDownloadService
    ): SerialDetailDataSource =
        DefaultSerialDetailDataSource(
            dataRepository,
            billingService,
            downloadService
        )

    /**
     * Hilt matches these parameters by type, so their order here is free, but the constructor call
     * is positional and passes apiService third, ahead of billingService, unlike this parameter
     * list.
     */
    @Provides
    @Singleton
    fun provideDetailRepository(
        @ApplicationContext context: Context,
        dataRepository: DataRepository,
        billingService: IBillingService,
        userService: IUserService,
        serialDetailDataSource: SerialDetailDataSource,
        readRepository: ReadRepository,
        apiService: IApiService
    ): DetailRepository =
        DefaultDetailRepository(
            context,
            dataRepository,
            apiService,
            billingService,
            userService,
            serialDetailDataSource,
            readRepository
        )

}
