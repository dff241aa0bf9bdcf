/*
 * Starts PlantApiServer once for the class and sends real requests to it through RetrofitProvider
 * and the API interfaces. Each call is wrapped in ResultCallCoroutine, which turns it into an
 * ApiResult. A success comes back as SuccessResult with the parsed body, and a failure as
 * ErrorResult, whose code and error message are asserted. Two tests change shared state, the
 * plant.api.base.url property and BotChatApi.accessTokenProvider, and both restore it in a finally
 * block so later tests see the original values.
 */
package app.network

import apiserver.PlantApiServer
import app.api.AuthApi
import app.coroutines.RetrofitProvider
import app.api.BotChatApi
import auth.SignUpInformation
import chat.ChatbotQuestion
import app.interceptor.ApiInterceptor
import app.network.api.CategoryApi
import app.network.api.PlantIdentifyApi
import com.elrino.apiplantservice.network.model.CategoryResponse
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.runTest
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Response

/**
 * The network clients' rules, through the app's own client code (the API interfaces, ApiInterceptor,
 * ResultCallCoroutine, BotChatApi.create, RetrofitProvider) against the replacement server.
 */
@RunWith(RobolectricTestRunner::class)
class PlantApiClientsTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            // BeforeClass runs once before any test in the class, so all tests share one server.
            PlantApiServer.start()
        }
    }

    /** The app's client: RetrofitProvider (base URL from the server property, ApiInterceptor, lenient Gson). */
    private val provider = RetrofitProvider()

    /**
     * When plant.api.base.url is set, the calls go to the server instead of this default, which is
     * how chatbotFeedbackIsAccepted reaches it.
     */
    private fun plantRetrofit(baseUrl: String = "https://plant-core.example/"): retrofit2.Retrofit =
        provider.createRetrofit(baseUrl)

    /**
     * runBlocking gives ResultCallCoroutine a scope to run in; every test here passes 1 as its
     * first argument.
     */
    private fun result(call: suspend () -> Any?): ApiResult = runBlocking { ResultCallCoroutine(1, call).invoke(this) }

    /**
     * Builds a multipart form whose single part, named image, holds the bytes as JPEG; an empty
     * array gives an empty part.
     */
    private fun picture(bytes: ByteArray) = MultipartBody.Builder().setType(MultipartBody.FORM)
        .addFormDataPart("image", "plant.jpg", bytes.toRequestBody("image/jpeg".toMediaType()))
        .build()

    @Test
    fun bothClientsTakeTheServerBaseUrl() {
        val base = System.getProperty("plant.api.base.url")!!
        assertEquals(base, provider.retrofit.baseUrl().toString())
        assertEquals(base, provider.plantIdRetrofit.baseUrl().toString())
    }

    @Test
    fun categoryPageIsASuccessWithItsPlants() {
        val api = provider.plantIdRetrofit.create(CategoryApi::class.java)
        // Asks for page 1 with 2 items per page, so the body must report page 1 and hold exactly 2
        // plants.
        val first = result { api.fetchCategories("1", "2", null) }
        assertTrue(first.toString(), first is SuccessResult)
        val body = (first as SuccessResult).data as CategoryResponse
        assertEquals(1, body.data.page)
        assertEquals(2, body.data.data.size)
        assertTrue(body.data.totalPage >= 1)
        assertTrue(body.data.data.all { it.id.isNotEmpty() })
        // A page past the end is still a success, with no plants.
        val past = result { api.fetchCategories((body.data.totalPage + 1).toString(), "2", null) } as SuccessResult
        // The request above asks for totalPage + 1, the first page past the end: with totalPage 3
        // it asks for page 4, and the list must come back empty.
        assertTrue((past.data as CategoryResponse).data.data.isEmpty())
    }

    @Test
    fun emptyPictureMapsToPlantNotFound4444() {
        val api = provider.plantIdRetrofit.create(PlantIdentifyApi::class.java)
        val outcome = result { api.identifyPlant(picture(ByteArray(0))) }
        assertTrue(outcome.toString(), outcome is ErrorResult)
        assertEquals(4444, (outcome as ErrorResult).code)
        assertEquals("not_detected", outcome.error.message)
    }

    @Test
    fun pictureIdentifiesPlants() {
        val api = provider.plantIdRetrofit.create(PlantIdentifyApi::class.java)
        val outcome = result { api.identifyPlant(picture(byteArrayOf(1, 2, 3, 4))) }
        assertTrue(outcome.toString(), outcome is SuccessResult)
    }

    @Test
    fun badRequestMapsTo400() {
        // A body that is not multipart has no picture: the server answers 400.
        val api = provider.plantIdRetrofit.create(PlantIdentifyApi::class.java)
        val outcome = result { api.identifyPlant("{}".toRequestBody("application/json".toMediaType())) } as ErrorResult
        assertEquals(400, outcome.code)
        assertEquals("bad_request", outcome.error.message)
    }

    @Test
    fun serverErrorMapsTo500() {
        // The block returns a 500 Response without touching the network, so this checks only how
        // ResultCallCoroutine maps that status.
        val outcome = result { Response.error<Any>(500, okhttp3.ResponseBody.Companion.run { "{}".toResponseBody("application/json".toMediaType()) }) } as ErrorResult
        assertEquals(500, outcome.code)
        assertEquals("not_found_host", outcome.error.message)
    }

    @Test
    fun otherErrorKeepsItsHttpCode() {
        // The chatbot routes want a token: without one the server answers 401 with an errorCode body.
        val bot = BotChatApi.create()
        val outcome = result { bot.askBot(ChatbotQuestion("hello", null)) }
        assertTrue(outcome.toString(), outcome is ErrorResult)
        assertEquals(401, (outcome as ErrorResult).code)
    }

    @Test
    fun unreachableHostIsFailure999() {
        val saved = System.getProperty("plant.api.base.url")
        // With the property cleared, the provider keeps the given URL, so the request goes to port
        // 1 on the local host and fails to connect.
        System.clearProperty("plant.api.base.url")
        try {
            val api = plantRetrofit("http://127.0.0.1:1/").create(CategoryApi::class.java)
            val outcome = result { api.fetchCategories("1", "10", null) } as ErrorResult
            assertEquals(999, outcome.code)
        } finally {
            System.setProperty("plant.api.base.url", saved)
        }
    }

    @Test
    fun callOverFifteenSecondsIsTimeOut408() = runTest {
        // awaitCancellation never returns, so only the timeout in ResultCallCoroutine can end the
        // call; runTest's virtual clock skips the fifteen seconds instead of waiting them out.
        val outcome = ResultCallCoroutine(1) { awaitCancellation() }.invoke(this) as ErrorResult
        assertEquals(408, outcome.code)
        assertEquals("time_out", outcome.error.message)
    }

    @Test
    fun chatbotFeedbackIsAccepted() = runBlocking {
        // Sign up for a token through the app's auth client, then report an answer.
        val auth = plantRetrofit().create(AuthApi::class.java)
        // Each !! fails the test if the sign-up response lacks any field on the way down to the
        // access token.
        val token = auth.signUp(SignUpInformation("refer", "app"))!!.data!!.token!!.accessToken!!
        val saved = BotChatApi.accessTokenProvider
        // Swapping the provider makes BotChatApi.create send this token; the finally block puts
        // the old provider back even if the request throws.
        BotChatApi.accessTokenProvider = { token }
        try {
            val response = BotChatApi.create().sendFeedback("wrong_answer", "How do I water a rose?")!!
            assertEquals(201, response.code())
        } finally {
            BotChatApi.accessTokenProvider = saved
        }
    }
}
