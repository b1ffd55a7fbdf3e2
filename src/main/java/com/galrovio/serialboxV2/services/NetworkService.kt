/*
 * Retrofit interface with one suspending GET to a full caller-given URL, returning the raw
 * Response of FlowReaderContent.
 */
package com.galrovio.serialboxV2.services

import com.galrovio.serialboxV2.modules.player.flowreader.FlowReaderContent
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

interface NetworkService {

    @GET
    suspend fun getFlowReaderContent( @Url url: String): Response<FlowReaderContent>

}
