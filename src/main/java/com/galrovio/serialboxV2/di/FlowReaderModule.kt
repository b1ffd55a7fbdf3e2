/*
 * Hilt module, installed in the singleton component, that builds one app-wide FlowReaderService
 * and the NetworkService it needs. To construct FlowReaderService, Hilt first resolves its
 * parameters, including the NetworkService from provideNetworkService. Both providers take the
 * same injected ObjectMapper, so the reader service and the network layer share one JSON
 * configuration.
 */
package com.galrovio.serialboxV2.di

import android.content.Context
import com.fasterxml.jackson.databind.ObjectMapper
import com.galrovio.serialboxV2.data.DataRepository
import com.galrovio.serialboxV2.modules.player.flowreader.FlowReaderService
import com.galrovio.serialboxV2.services.NetworkService
import com.galrovio.serialboxV2.services.interfaces.IUserService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object FlowReaderModule {
    @Provides
    @Singleton
    fun provideFlowReaderService(
        @ApplicationContext context: Context,
        dataRepository: DataRepository,
        objectMapper: ObjectMapper,
        userService: IUserService,
        networkService: NetworkService,
    ): FlowReaderService {
        return FlowReaderService(
            context = context,
            objectMapper = objectMapper,
            dataRepository = dataRepository,
            networkService = networkService,
            userService = userService
        )
    }

    @Provides
    @Singleton
    fun provideNetworkService(objectMapper: ObjectMapper): NetworkService {
        // Retrofit generates the NetworkService implementation, and Jackson converts request and
        // response bodies with the shared mapper; relative endpoint paths resolve against the base
        // URL.
        return Retrofit.Builder()
            .addConverterFactory(
                JacksonConverterFactory.create(
                    objectMapper
                )
            )
            .baseUrl("https://functions.example/")
            .build()
            .create(NetworkService::class.java)
    }
}
