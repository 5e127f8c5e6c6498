/*
 * Declares the app's REST endpoints for Retrofit, which ApiClient turns into an implementation at
 * api_base_url. Each method returns a Call that callers run with the enqueue extension and an
 * ApiCallback. Paths are relative, so they resolve against the base url. Form endpoints send their
 * fields url-encoded in the body, and the @Body ones send objects as JSON through the Gson
 * converter.
 */
package app.api

import net.mirinix.android.data.models.marathon.MarathonItem
import net.mirinix.android.data.models.profile.ProfileItem
import net.mirinix.android.data.models.tasks.PartnerTaskItem
import net.mirinix.android.data.models.withdrawal.WithdrawalUseCardItem
import net.mirinix.android.data.responses.BalanceDetailsResponse
import net.mirinix.android.data.responses.BalanceSimple
import net.mirinix.android.data.responses.EmptyResponse
import net.mirinix.android.data.responses.GameTask
import net.mirinix.android.data.responses.OwnTaskResponse
import net.mirinix.android.data.responses.ProfileResponse
import net.mirinix.android.data.responses.PromoResponse
import net.mirinix.android.data.responses.QuizTask
import net.mirinix.android.data.responses.TasksResponse
import net.mirinix.android.data.responses.WithdrawalInventoryResponse
import net.mirinix.android.data.responses.WithdrawalNewCardsResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The app's API. A refused call answers with an error code and a message as its body.
 */
interface Api {
    @GET("balance")
    fun getBalance(): Call<BalanceSimple>

    /**
     * Answers a bare number, which Gson reads into a Float.
     */
    @GET("balance/counter")
    fun getBalanceCounter(): Call<Float>

    @GET("balance/details")
    fun getBalanceDetails(): Call<BalanceDetailsResponse>

    /**
     * Form-encoded, so the code travels in the body as promo=value.
     */
    @FormUrlEncoded
    @POST("promo")
    fun checkPromo(@Field("promo") promo: String): Call<PromoResponse>

    @GET("quizzes")
    fun getQuizzes(): Call<List<QuizTask>>

    /**
     * {id} is filled from the id argument; for example id 7 and right 3 post right=3 to
     * quizzes/7/result.
     */
    @FormUrlEncoded
    @POST("quizzes/{id}/result")
    fun sendQuizResult(@Path("id") id: Int, @Field("right") right: Int): Call<BalanceSimple>

    @GET("games")
    fun getGames(): Call<List<GameTask>>

    /**
     * The swipe game's score, credited to the balance; answers the new balance.
     */
    @FormUrlEncoded
    @POST("games/swipe")
    fun sendGameScore(@Field("score") score: Float): Call<BalanceSimple>

    @GET("withdrawal/cards")
    fun getWithdrawalCards(): Call<WithdrawalNewCardsResponse>

    /**
     * Both values go as form fields, so methodId 2 and nominal 5.0 post method_id=2&nominal=5.0.
     */
    @FormUrlEncoded
    @POST("withdrawal")
    fun withdraw(@Field("method_id") methodId: Int, @Field("nominal") nominal: Float): Call<EmptyResponse>

    @GET("withdrawal/inventory")
    fun getInventory(): Call<List<WithdrawalInventoryResponse>>

    /**
     * Not form-encoded: card is sent as JSON through the Gson converter.
     */
    @POST("withdrawal/use")
    fun useCard(@Body card: WithdrawalUseCardItem): Call<EmptyResponse>

    @GET("marathon")
    fun getMarathon(): Call<MarathonItem>

    /**
     * page becomes a query parameter, so page 2 requests tasks?page=2.
     */
    @GET("tasks")
    fun getTasks(@Query("page") page: Int): Call<TasksResponse>

    @GET("tasks/partner")
    fun getPartnerTasks(): Call<List<PartnerTaskItem>>

    @GET("tasks/{id}")
    fun getTask(@Path("id") id: Int): Call<OwnTaskResponse>

    /**
     * Answers the same OwnTaskResponse as getTask, which is where OwnTaskPresenterImpl reads the
     * completed flag after a claim.
     */
    @POST("tasks/{id}/claim")
    fun claimTask(@Path("id") id: Int): Call<OwnTaskResponse>

    @POST("marathon/claim")
    fun claimMarathon(): Call<EmptyResponse>

    @GET("profile")
    fun getProfile(): Call<ProfileResponse>

    @POST("profile")
    fun saveProfile(@Body profile: ProfileItem): Call<EmptyResponse>

    @FormUrlEncoded
    @POST("token")
    fun sendFirebaseToken(@Field("token") token: String): Call<EmptyResponse>

    @GET("videos")
    fun getVideoTasks(): Call<net.mirinix.android.data.responses.VideoTasksResponse>

    /**
     * A watched video's reward for its task; answers the new balance.
     */
    @FormUrlEncoded
    @POST("reward")
    fun sendReward(@Field("id") id: Int, @Field("amount") amount: Int): Call<BalanceSimple>
}
