/*
 * Supplies Hilt's singleton component with an Apollo GraphQL client for ApiConstants.BASE_URL, and
 * binds ApiService to a NetworkCallRepo built on that client.
 */
package com.project.common.di

import com.apollographql.apollo3.ApolloClient
import com.project.common.repo.api.apollo.ApiService
import com.project.common.repo.api.apollo.NetworkCallRepo
import com.project.common.repo.api.apollo.helper.ApiConstants
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object ApolloModule {


    /**
     * Has no scope annotation, so Hilt builds a new client for each injection.
     */
    @Provides
    fun provideApolloClient(): ApolloClient {

        return ApolloClient.Builder()
            .serverUrl(ApiConstants.BASE_URL)
            .build()

    }

    /**
     * Hilt passes in the client from provideApolloClient.
     */
    @Provides
    fun provideCountryClient(apolloClient: ApolloClient): ApiService {
        return NetworkCallRepo(apolloClient)
    }
}
