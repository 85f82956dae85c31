/*
 * The interface has one suspend function per GraphQL query or mutation the screens use. Each
 * returns a Response carrying that operation's generated Data type, except getAuthToken, which
 * carries only the token string. NetworkCallRepo implements it over Apollo.
 */
package com.project.common.repo.api.apollo

import com.brivatec.newtruelovebyfahad.GetAIArtScreenDataQuery
import com.brivatec.newtruelovebyfahad.GetFeatureScreenQuery
import com.brivatec.newtruelovebyfahad.GetFiltersQuery
import com.brivatec.newtruelovebyfahad.GetFrameQuery
import com.brivatec.newtruelovebyfahad.GetHomeAndTemplateScreenDataQuery
import com.brivatec.newtruelovebyfahad.GetMainScreenQuery
import com.brivatec.newtruelovebyfahad.GetSearchFramesQuery
import com.brivatec.newtruelovebyfahad.GetSearchTagsQuery
import com.brivatec.newtruelovebyfahad.GetStickersQuery
import com.project.common.repo.api.apollo.helper.Response

/**
 * The GraphQL calls the view models make; each answers with the call's final state.
 */
interface ApiService {
    /**
     * Answers with the token from the authentication mutation. Success may hold null when the
     * server returns no token.
     */
    suspend fun getAuthToken(): Response<String>

    suspend fun getMainScreen(): Response<GetMainScreenQuery.Data>

    suspend fun getHomeAndTemplateScreen(): Response<GetHomeAndTemplateScreenDataQuery.Data>

    suspend fun getFeatureScreen(): Response<GetFeatureScreenQuery.Data>

    /**
     * id is passed unchanged as the query's variable.
     */
    suspend fun getFrame(id: Int): Response<GetFrameQuery.Data>

    suspend fun getSearchTags(): Response<GetSearchTagsQuery.Data>

    /**
     * tag is passed unchanged as the query's only variable.
     */
    suspend fun getSearchFrames(tag: String): Response<GetSearchFramesQuery.Data>

    /**
     * parent is passed unchanged as the query's only variable.
     */
    suspend fun getStickers(parent: String): Response<GetStickersQuery.Data>

    // filters
    suspend fun getFilters(): Response<GetFiltersQuery.Data>
    // effects
    suspend fun getEffects(): Response<com.brivatec.newtruelovebyfahad.GetEffectsQuery.Data>
    // AI-art screen
    suspend fun getAIArtScreenData(): Response<GetAIArtScreenDataQuery.Data>
}
