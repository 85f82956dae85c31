/*
 * Hands the data of a search tags query response to searchViewModel.insertDataInTrie and does
 * nothing else.
 */
package com.brivatec.newtruelovebyfahad.ui.activities.main

import com.brivatec.newtruelovebyfahad.GetSearchTagsQuery
import com.project.common.repo.api.apollo.helper.Response

class InitApiSearchTagsAction(
    private val activity: MainActivity,
    private val response: Response<GetSearchTagsQuery.Data>
) {

    suspend fun run(){

        activity.searchViewModel.insertDataInTrie(response.data)

    }

}
