package com.apollographql.apollo.serialbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.api.CustomTypeAdapter;
import com.apollographql.apollo.api.CustomTypeValue;
import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;
import com.apollographql.apollo.exception.ApolloHttpException;
import com.apollographql.apollo.serialbox.type.CustomType;
import com.apollographql.apollo.serialbox.type.DetailsFieldsInput;
import com.apollographql.apollo.serialbox.type.FetchFieldsInput;
import com.apollographql.apollo.serialbox.type.FetchInput;
import com.apollographql.apollo.serialbox.type.LibraryStatus;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import backend.BackendServer;
import okhttp3.OkHttpClient;

/**
 * The operations through an ApolloClient configured as GraphQlModule.provideApolloClient configures
 * it (GraphQlModule is not in the build yet), against the backend replacement on a free loopback
 * port. The token header is the one NetworkModule's interceptor adds.
 */
public class GraphQlOperationsTest {

    private ApolloClient client;
    private String token = "session-1";

    @Before
    public void setUp() throws Exception {
        BackendServer.start(0);
        ObjectMapper objectMapper = new ObjectMapper();
        CustomTypeAdapter<String> stringTypeAdapter = new CustomTypeAdapter<String>() {
            @Override public String decode(CustomTypeValue value) { return value.value.toString(); }
            @Override public CustomTypeValue encode(String value) { return new CustomTypeValue.GraphQLString(value); }
        };
        CustomTypeAdapter<String> jsonTypeAdapter = new CustomTypeAdapter<String>() {
            @Override public String decode(CustomTypeValue value) {
                try {
                    return objectMapper.writeValueAsString(value.value);
                } catch (Exception ex) {
                    return value.value.toString();
                }
            }
            @Override public CustomTypeValue encode(String value) { return new CustomTypeValue.GraphQLString(value); }
        };
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer " + token).build()))
                .build();
        client = ApolloClient.builder()
                .serverUrl(BackendServer.graphqlUrl())
                .okHttpClient(okHttpClient)
                .addCustomTypeAdapter(CustomType.ID, stringTypeAdapter)
                .addCustomTypeAdapter(CustomType.JSON, jsonTypeAdapter)
                .addCustomTypeAdapter(CustomType.ISO8601DATETIME, stringTypeAdapter)
                .build();
    }

    @After
    public void tearDown() {
        BackendServer.stop();
    }

    private static <T> T data(ApolloCall<T> call) throws Exception {
        CompletableFuture<Response<T>> answer = new CompletableFuture<>();
        call.enqueue(new ApolloCall.Callback<T>() {
            @Override public void onResponse(Response<T> response) { answer.complete(response); }
            @Override public void onFailure(ApolloException e) { answer.completeExceptionally(e); }
        });
        Response<T> response = answer.get(20, TimeUnit.SECONDS);
        assertTrue(String.valueOf(response.getErrors()), !response.hasErrors());
        return response.getData();
    }

    @Test
    public void serialDetailsBringSeasonsWithTheirEpisodes() throws Exception {
        SerialDetailsQuery.GetSerial serial = data(client.query(new SerialDetailsQuery("ser-orbit"))).getGetSerial();
        assertEquals("The Long Orbit", serial.getTitle());
        assertEquals(2, serial.getSeasons().size());
        SerialDetailsQuery.Season first = serial.getSeasons().get(0);
        assertEquals(3, first.getEpisodes().size());
        assertEquals("ser-orbit", first.getEpisodes().get(0).getSerial().getId());
        assertNotNull(first.getPriceGuide().getPrices());

        assertNull(data(client.query(new SerialDetailsQuery("ser-missing"))).getGetSerial());
    }

    @Test
    public void homeFeedBlocksReadTheirTypedParts() throws Exception {
        GetFeedRequestQuery.GetFeed feed = data(client.query(new GetFeedRequestQuery("HOME"))).getGetFeed();
        List<String> types = new ArrayList<>();
        for (GetFeedRequestQuery.Block block : feed.getBlocks()) {
            types.add(block.get__typename());
            switch (block.get__typename()) {
                case "ConsumeSeasonBlock":
                    assertEquals("ser-orbit", block.getAsConsumeSeasonBlock().getSeason().getSerial().getId());
                    break;
                case "BrowseSerialsBlock":
                    assertTrue(!block.getAsBrowseSerialsBlock().getSerials().isEmpty());
                    break;
                case "BrowseSearchQueriesBlock":
                    assertTrue(!block.getAsBrowseSearchQueriesBlock().getQueries().isEmpty());
                    break;
                case "NavigateBlock":
                    assertNotNull(block.getAsNavigateBlock().getNavigationInfo().getAppSection());
                    break;
                default:
                    fail("unexpected block " + block.get__typename());
            }
        }
        assertTrue(types.toString(), types.containsAll(List.of("ConsumeSeasonBlock", "BrowseSerialsBlock", "BrowseSearchQueriesBlock", "NavigateBlock")));
    }

    @Test
    public void searchFindsBySerialTitle() throws Exception {
        GetSearchRequestQuery.GetFeed feed = data(client.query(new GetSearchRequestQuery("harbor"))).getGetFeed();
        List<GetSearchRequestQuery.Serial> serials = feed.getBlocks().get(0).getAsBrowseSerialsBlock().getSerials();
        assertEquals(1, serials.size());
        assertEquals("Harbor Lights", serials.get(0).getTitle());
    }

    @Test
    public void aFollowedSerialShowsInTheNextLibraryQuery() throws Exception {
        assertTrue(data(client.query(new GetCurrentLibraryRequestQuery())).getGetCurrentLibrary().isEmpty());

        assertEquals("success", data(client.mutate(new FollowSerialRequestMutation("ser-orbit"))).getFollowSerial().getStatus());

        List<GetCurrentLibraryRequestQuery.Serial> library = data(client.query(new GetCurrentLibraryRequestQuery())).getGetCurrentLibrary();
        assertEquals(1, library.size());
        assertEquals("ser-orbit", library.get(0).getId());
        GetCurrentLibraryRequestQuery.Season season = library.get(0).getSeasons().get(0);
        assertEquals(LibraryStatus.FOLLOWED, season.getLibraryStatus());
        assertTrue(!season.getEpisodes().isEmpty());
    }

    @Test
    public void anAnonymizedAccountsTokenIsRefusedWith401() throws Exception {
        DetailsFieldsInput details = new DetailsFieldsInput(Input.absent(), Input.absent(), Input.fromNullable("anonymous-uid"),
                Input.fromNullable("anonymous"), Input.absent(), Input.absent(), Input.absent(), Input.absent(), Input.absent(), Input.absent());
        String customerId = data(client.mutate(new FetchCustomerRequestMutation(new FetchInput(new FetchFieldsInput(details, Input.absent(), Input.absent())))))
                .getFetchCustomer().getCustomer().getId();
        assertEquals("success", data(client.mutate(new AnonymizeAccountMutation(customerId))).getAnonymizeAccount().getStatus());

        try {
            data(client.query(new GetCurrentLibraryRequestQuery()));
            fail("the revoked token was accepted");
        } catch (ExecutionException e) {
            // RetryFunction refreshes the token on this code.
            assertTrue(String.valueOf(e.getCause()), e.getCause() instanceof ApolloHttpException);
            assertEquals(401, ((ApolloHttpException) e.getCause()).code());
        }
    }
}
