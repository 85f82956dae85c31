/*
 * Each method builds the matching Apollo query or mutation and hands it to execute. execute adds
 * the Authorization header, runs the call and maps the outcome onto Response. The mapping lambda
 * lets getAuthToken pull one nested field out, while every query method returns its whole Data.
 * Results come back only as Success, Error or ShowSlowInternet, never Loading.
 */
package com.project.common.repo.api.apollo

import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.exception.ApolloException
import com.brivatec.newtruelovebyfahad.GetAIArtScreenDataQuery
import com.brivatec.newtruelovebyfahad.GetFeatureScreenQuery
import com.brivatec.newtruelovebyfahad.GetFiltersQuery
import com.brivatec.newtruelovebyfahad.GetFrameQuery
import com.brivatec.newtruelovebyfahad.GetHomeAndTemplateScreenDataQuery
import com.brivatec.newtruelovebyfahad.GetMainScreenQuery
import com.brivatec.newtruelovebyfahad.GetSearchFramesQuery
import com.brivatec.newtruelovebyfahad.GetSearchTagsQuery
import com.brivatec.newtruelovebyfahad.GetStickersQuery
import com.brivatec.newtruelovebyfahad.GetTokenMutation
import com.project.common.repo.api.apollo.helper.ApiConstants
import com.project.common.repo.api.apollo.helper.Response
import java.net.SocketTimeoutException

/**
 * ApiService over the ApolloClient: every request carries ApiConstants.KEY as its Authorization
 * header. GraphQL errors and failed requests become Response.Error, a timeout
 * Response.ShowSlowInternet.
 */
class NetworkCallRepo(private val apolloClient: ApolloClient) : ApiService {

    /**
     * The checks run in order. A GraphQL error wins even if partial data came with it, and only
     * its first message is kept. Missing data comes next. Otherwise the mapped value is returned,
     * and Success may hold null if the mapper returns null.
     */
    private suspend fun <D : Operation.Data, T> execute(call: ApolloCall<D>, data: (D) -> T?): Response<T> {
        return try {
            // KEY is read at each call rather than captured at construction, so a value set later
            // is sent with the next request.
            val response = call.addHttpHeader("Authorization", ApiConstants.KEY).execute()
            val errors = response.errors
            when {
                // For example, errors A and B arriving with data give Error("A"), and the data is
                // dropped.
                !errors.isNullOrEmpty() -> Response.Error(errors.first().message)
                response.data == null -> Response.Error("No data")
                else -> Response.Success(data(response.data!!))
            }
        } catch (e: ApolloException) {
            // Only a timeout found as the exception's cause counts as slow internet; any other
            // Apollo failure becomes a plain Error. Exceptions that are not ApolloException are
            // not caught here and reach the caller.
            if (e.cause is SocketTimeoutException) Response.ShowSlowInternet(e.message)
            else Response.Error(e.message)
        }
    }

    /**
     * Gives Success(null) when authenticateApp or its token is absent from the answer.
     */
    override suspend fun getAuthToken(): Response<String> =
        execute(apolloClient.mutation(GetTokenMutation())) { it.authenticateApp?.token }

    override suspend fun getMainScreen(): Response<GetMainScreenQuery.Data> =
        execute(apolloClient.query(GetMainScreenQuery())) { it }

    override suspend fun getHomeAndTemplateScreen(): Response<GetHomeAndTemplateScreenDataQuery.Data> =
        execute(apolloClient.query(GetHomeAndTemplateScreenDataQuery())) { it }

    override suspend fun getFeatureScreen(): Response<GetFeatureScreenQuery.Data> =
        execute(apolloClient.query(GetFeatureScreenQuery())) { it }

    override suspend fun getFrame(id: Int): Response<GetFrameQuery.Data> =
        execute(apolloClient.query(GetFrameQuery(id))) { it }

    override suspend fun getSearchTags(): Response<GetSearchTagsQuery.Data> =
        execute(apolloClient.query(GetSearchTagsQuery())) { it }

    override suspend fun getSearchFrames(tag: String): Response<GetSearchFramesQuery.Data> =
        execute(apolloClient.query(GetSearchFramesQuery(tag))) { it }

    override suspend fun getStickers(parent: String): Response<GetStickersQuery.Data> =
        execute(apolloClient.query(GetStickersQuery(parent))) { it }

    // filters
    override suspend fun getFilters(): Response<GetFiltersQuery.Data> =
        execute(apolloClient.query(GetFiltersQuery())) { it }
    // effects
    override suspend fun getEffects(): Response<com.brivatec.newtruelovebyfahad.GetEffectsQuery.Data> =
        execute(apolloClient.query(com.brivatec.newtruelovebyfahad.GetEffectsQuery())) { it }
    // AI-art screen
    override suspend fun getAIArtScreenData(): Response<GetAIArtScreenDataQuery.Data> =
        execute(apolloClient.query(GetAIArtScreenDataQuery())) { it }
}
