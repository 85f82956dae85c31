/*
 * EffectViewModel's lock rule: a tag that is no number reads unlock key -1, so once -1 is unlocked
 * a "paid" effect is listed as Free; the others keep their tag.
 */
package com.project.photo_editor

import android.os.Looper
import com.project.common.datastore.FrameDataStore
import com.project.common.di.ApolloModule
import com.project.common.repo.api.apollo.helper.ApiConstants
import com.project.common.utils.ConstantsCommon
import com.project.photo_editor.ui.main.viewmodel.EffectViewModel
import com.project.photo_editor.ui.main.viewstate.FrameFetchingViewState
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.GraphQLServer

@RunWith(RobolectricTestRunner::class)
class EffectViewModelTest {
    // One store per file, as the app's singleton provider keeps it.
    private val store by lazy { FrameDataStore(RuntimeEnvironment.getApplication()) }

    /**
     * Loads the effects through the Apollo client, optionally stores an unlock id, then runs
     * fetchEffects and polls until the view model publishes FramesListWithCategory. It returns
     * every frame's tag_title, flattened across categories in list order. A null unlock leaves the
     * store as it was.
     */
    @OptIn(DelicateCoroutinesApi::class)
    private fun tags(unlock: Int?): List<String> = GraphQLServer.start().use { server ->
        System.setProperty("graphql.base.url", server.url)
        ApiConstants.KEY = ""
        // The effect list is fetched and put in the shared ConstantsCommon field before the view
        // model is built. runBlocking on the IO dispatcher keeps the network call off the main
        // looper.
        ConstantsCommon.effectList = runBlocking(Dispatchers.IO) {
            ApolloModule.provideCountryClient(ApolloModule.provideApolloClient()).getEffects().data
        }
        val viewModel = EffectViewModel().apply { frameDataStore = store }
        // The unlock write and fetchEffects run in one coroutine, so the id is stored before the
        // fetch begins.
        GlobalScope.launch(Dispatchers.IO) {
            unlock?.let { store.writeUnlockedId(it) }
            viewModel.fetchEffects()
        }
        // Results that come back to the main looper only run when it is idled, so each round idles
        // it and then checks the state. This gives up to 300 rounds of about 10 ms.
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            (viewModel.state.value as? FrameFetchingViewState.FramesListWithCategory)?.let { state ->
                System.clearProperty("graphql.base.url")
                ConstantsCommon.effectList = null
                // `it` is the repeat index and is unused. The return leaves tags with the
                // flattened tag list.
                return it.let { state.list.flatMap { c -> c.frames }.map { f -> f.tag_title } }
            }
            Thread.sleep(10)
        }
        throw AssertionError("no effects list")
    }

    @Test
    fun paidEffectIsFreeOnceTheNonNumericKeyIsUnlocked() {
        assertEquals(listOf("Free", "paid"), tags(null))
        // Both calls share the lazy store, so the -1 written here stays in it. This assert must
        // therefore come after the null case.
        assertEquals(listOf("Free", "Free"), tags(-1))
    }
}
