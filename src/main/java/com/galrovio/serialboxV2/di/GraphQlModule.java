/*
 * Assembles the GraphQL layer: an ApolloClient aimed at the endpoint from ResourceLoader, a
 * GraphqlBlockParser over the repositories, and a GraphQlService that uses both. Each is
 * @Singleton, so within one component every consumer shares one instance. The service is built
 * only after the client and parser it needs.
 */
package com.galrovio.serialboxV2.di;

import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.api.CustomTypeAdapter;
import com.apollographql.apollo.api.CustomTypeValue;
import com.apollographql.apollo.serialbox.type.CustomType;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.galrovio.serialboxV2.data.DataRepository;
import com.galrovio.serialboxV2.data.ReadRepository;
import com.galrovio.serialboxV2.graphql.GraphQlService;
import com.galrovio.serialboxV2.graphql.GraphqlBlockParser;
import com.galrovio.serialboxV2.services.ResourceLoader;
import com.galrovio.serialboxV2.services.interfaces.IDbService;
import com.galrovio.serialboxV2.services.interfaces.ILoggingService;
import com.galrovio.serialboxV2.services.interfaces.INotificationService;
import com.galrovio.serialboxV2.utils.preference.AppPreferences;
import com.galrovio.serialboxV2.utils.preference.SharedPref;
import com.galrovio.serialboxV2.utils.rx.ForNetwork;

import dagger.Provides;

import io.reactivex.Scheduler;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

@dagger.Module
public class GraphQlModule {

    @Provides
    @Singleton
    ApolloClient provideApolloClient(
        OkHttpClient okHttpClient,
        final ObjectMapper objectMapper,
        final ResourceLoader resourceLoader){

        // Treats a custom scalar as a plain String in both directions, without parsing it.
        CustomTypeAdapter stringTypeAdapter = new CustomTypeAdapter<String>() {
            @Override
            public String decode(CustomTypeValue value) {
                return value.value.toString();
            }

            @Override
            public CustomTypeValue encode(String value) {
                return new CustomTypeValue.GraphQLString(value);
            }
        };

        // For the JSON scalar, decode re-serialises the structured value into JSON text.
        CustomTypeAdapter jsonTypeAdapter = new CustomTypeAdapter<String>() {
            @Override
            public String decode(CustomTypeValue value) {
                try{
                    // A value read as a map with key a and value 1 yields {"a":1}, where toString
                    // would give {a=1}.
                    return objectMapper.writeValueAsString(value.value);
                }
                catch(Exception ex){
                    // On failure it prints the trace and falls back to toString, so decode does
                    // not throw but may return text that is not JSON.
                    ex.printStackTrace();
                    return value.value.toString();
                }
            }

            @Override
            public CustomTypeValue encode(String value) {
                // Outgoing JSON values are sent as a GraphQL string, not as a nested object.
                return new CustomTypeValue.GraphQLString(value);
            }
        };

        // The endpoint is read once, when the singleton is built. ID and date-time values both use
        // the string adapter, so dates reach callers as unparsed strings.
        return ApolloClient.builder()
                .serverUrl(resourceLoader.getGraphQlEndPoint())
                .okHttpClient(okHttpClient)
                .addCustomTypeAdapter(CustomType.ID, stringTypeAdapter)
                .addCustomTypeAdapter(CustomType.JSON, jsonTypeAdapter)
                .addCustomTypeAdapter(CustomType.ISO8601DATETIME, stringTypeAdapter)
                .build();
    }


    @Provides
    @Singleton
    GraphqlBlockParser provideBlockParser(
        DataRepository dataRepository,
        ReadRepository readRepository,
        ObjectMapper objectMapper,
        SharedPref sharedPref,
        ResourceLoader resourceLoader
    ){
        // Arguments are passed by position, so their order must match the GraphqlBlockParser
        // constructor.
        return new GraphqlBlockParser(
            dataRepository,
            readRepository,
            objectMapper,
            sharedPref,
            resourceLoader
        );
    }

    @Provides
    @Singleton
    GraphQlService provideGraphQlService(
            SharedPref sharedPref,
            AppPreferences appPreferences,
            @ForNetwork Scheduler networkScheduler,
            ApolloClient apolloClient,
            IDbService dbService,
            ILoggingService loggingService,
            GraphqlBlockParser graphqlBlockParser,
            INotificationService notificationService
    ){
        return new GraphQlService(
            sharedPref,
            appPreferences,
            networkScheduler,
            apolloClient,
            dbService,
            loggingService,
            graphqlBlockParser,
            notificationService
        );
    }
}
