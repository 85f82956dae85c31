/*
 * Calls activity.initData from a suspending run method and does nothing else.
 */
package com.brivatec.newtruelovebyfahad.ui.activities.main

class InitDataFromBranchC(
    private val activity: MainActivity
) {

    suspend fun run() {

        activity.initData()

    }

}
