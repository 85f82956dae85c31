/*
 * The GraphQL layer end to end: the stand-in server on this machine, the ApolloClient that
 * ApolloModule builds from the base-URL setting, NetworkCallRepo and ApiViewModel.
 */
package com.project.common.viewmodels

import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
import com.project.common.di.ApolloModule
import com.project.common.repo.api.apollo.NetworkCallRepo
import com.project.common.repo.api.apollo.helper.ApiConstants
import com.project.common.repo.api.apollo.helper.Response
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.GraphQLServer

/**
 * The plain framework Application replaces the app's own, so the repository and the view models
 * are built by hand from ApolloModule instead of being injected.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ApiViewModelTest {
    private lateinit var server: GraphQLServer

    @Before
    fun startServer() {
        // Each test starts its own local GraphQLServer and points graphql.base.url at it, and
        // ApiConstants.KEY is reset, so no token from an earlier test is sent.
        server = GraphQLServer.start()
        System.setProperty("graphql.base.url", server.url)
        ApiConstants.KEY = ""
    }

    @After
    fun stopServer() {
        server.close()
        System.clearProperty("graphql.base.url")
    }

    /**
     * A new client is built from the current base-URL property, so this must run after startServer
     * has set it.
     */
    private fun newRepo() = NetworkCallRepo(ApolloModule.provideApolloClient())

    /** Runs the main looper, as the app would wait, until the call has answered. */
    private fun <T> LiveData<Response<T>>.awaitAnswer(): Response<T> {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            // The first value that is not Loading is returned, Error included. A null value or
            // Loading keeps polling, 200 times 25 ms apart.
            value?.let { if (it !is Response.Loading) return it }
            Thread.sleep(25)
        }
        throw AssertionError("no answer; last state $value")
    }

    @Test
    fun getAuthTokenFetchesTheTokenThatRequestsThenCarry() {
        val viewModel = ApiViewModel(newRepo())
        // As SplashActivity's token observer does.
        viewModel.token.observeForever { if (it is Response.Success) it.data?.let { token -> ApiConstants.KEY = "JWT $token" } }

        viewModel.getAuthToken(true)
        val token = viewModel.token.awaitAnswer()

        assertTrue("$token ${token.message}", token is Response.Success)
        // The server issued exactly one token, and the view model returned that same token.
        assertEquals(server.tokens.single(), token.data)
        assertEquals("JWT ${server.tokens.single()}", ApiConstants.KEY)

        viewModel.getFeatureScreen(true)
        val featured = viewModel.featureScreen.awaitAnswer()
        assertEquals(listOf("Occasions", "Seasons"), featured.data!!.allTags!!.map { it!!.title })
        // The second query sent the stored "JWT <token>" value as its authorization.
        assertEquals(ApiConstants.KEY, server.lastAuthorization)
    }

    @Test
    fun withoutNetworkTheTokenIsAnErrorAtOnce() {
        val viewModel = ApiViewModel(newRepo())
        // Without network the token becomes an Error synchronously, checked straight away, and the
        // server receives no token request.
        viewModel.getAuthToken(false)
        assertTrue(viewModel.token.value is Response.Error)
        assertTrue(server.tokens.isEmpty())
    }

    @Test
    fun queriesHonourTheirVariables() = runBlocking {
        val repo = newRepo()
        val love = repo.getSearchFrames("love")
        assertEquals(listOf("101", "102", "201"), love.data!!.search!!.map { it!!.id })

        val backgrounds = repo.getStickers("backgrounds").data!!.parentCategories!!.single()!!
        assertEquals("Gradients", backgrounds.title)
        // Sticker file URLs are the server URL with /graphql replaced by /files/.
        assertEquals(server.url.replace("/graphql", "/files/"), backgrounds.stickers!!.first()!!.baseUrl)
        assertEquals("Emoji", repo.getStickers("stickers").data!!.parentCategories!!.first()!!.title)

        assertEquals("Autumn Leaves", repo.getFrame(203).data!!.frame!!.title)
        // An unknown frame id gives a null frame in the data, not an error.
        assertEquals(null, repo.getFrame(999).data!!.frame)
    }

    @Test
    fun homeAndMainScreensServeTheDataFileFrames() = runBlocking {
        val repo = newRepo()
        val home = repo.getHomeAndTemplateScreen().data!!.screens!!.filterNotNull()
        assertEquals(listOf("home", "templates"), home.map { it.title })
        val categories = home.first().categories!!.filterNotNull()
        assertEquals(listOf("Love Frames", "Birthday"), categories.map { it.title })
        assertEquals(listOf(101, 102, 201), categories.first().frames!!.map { it!!.id })

        val main = repo.getMainScreen().data!!.childCategories!!.filterNotNull()
        assertEquals(listOf("Solo", "Dual"), main.map { it.title })
        assertEquals(2, main[1].children!!.first()!!.frames!!.first()!!.masks)

        // Downloads a thumbnail from baseUrl + thumb. Bytes 1 to 3 of a PNG signature read "PNG".
        val thumb = categories.first().frames!!.first()!!.let { java.net.URL(it.baseUrl + it.thumb).readBytes() }
        assertEquals("PNG", String(thumb, 1, 3))
    }

    @Test
    fun homeRowsComeFromTheServerAndStayWhenItIsGone() {
        val viewModel = HomeAndTemplateViewModel(newRepo())
        val rows = androidx.lifecycle.MutableLiveData<Response<List<String>>>()
        // Maps the view-state stream into Response values, so that awaitAnswer can wait on it.
        viewModel._homeScreen.observeForever { state ->
            rows.value = when (state) {
                is ViewStates.UpdateList -> Response.Success(state.list.map { it.title })
                is ViewStates.Offline -> Response.Error("offline", state.list.map { it.title })
                else -> Response.Error("error")
            }
        }

        viewModel.onlyCallToEndPointHomeAndTemplateScreen()
        assertEquals(listOf("Love Frames", "Birthday"), (rows.awaitAnswer() as Response.Success).data)
        assertEquals(listOf("Trending"), viewModel.categories.value!!.map { it.title })

        server.close()
        // Setting Loading after the server is closed makes awaitAnswer wait for the second call
        // instead of returning the earlier Success.
        rows.value = Response.Loading()
        viewModel.onlyCallToEndPointHomeAndTemplateScreen()
        val offline = rows.awaitAnswer()
        assertEquals("offline", offline.message)
        // With the server gone, the Offline state still carries the rows from the first call.
        assertEquals(listOf("Love Frames", "Birthday"), offline.data)
    }
}
