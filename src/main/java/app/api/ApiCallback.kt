/*
 * Adapts Retrofit's Callback to two hooks: a 2xx answer with a body goes to onSuccess, anything
 * else to onError with the error body's text or the exception's message. The enqueue extension
 * lets one untyped callback serve every endpoint.
 */
package app.api

import android.widget.Toast
import app.ui.util.appContext
import k.a.a.mvp.contract.MvpView
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

/**
 * Hands a successful answer's body to onSuccess; a refused or failed call goes to onError, which
 * shows its message in a toast unless the callback shows its own.
 */
abstract class ApiCallback(view: MvpView) : Callback<Any> {
    abstract fun onSuccess(response: Any)

    open fun onError(message: String?) {
        Timber.w(message)
        Toast.makeText(appContext, message, Toast.LENGTH_SHORT).show()
    }

    override fun onResponse(call: Call<Any>, response: Response<Any>) {
        val body = response.body()
        // A 2xx answer without a body also goes to onError, with a null message, since errorBody
        // is null for successful answers.
        if (response.isSuccessful && body != null) onSuccess(body) else onError(response.errorBody()?.string())
    }

    override fun onFailure(call: Call<Any>, t: Throwable) {
        onError(t.message)
    }
}

/**
 * The cast is unchecked, so onSuccess has to cast the body back to the endpoint's own type.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Call<T>.enqueue(callback: ApiCallback) = (this as Call<Any>).enqueue(callback)
