/*
 * Runs a Retrofit call in the background and passes its outcome to one of two lambdas, always
 * through the main looper's Handler so they can touch views.
 */
package com.pribevan

import android.os.Handler
import android.os.Looper
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

object NetGo {
    private val mainHandler = Handler(Looper.getMainLooper())

    /** Runs the call in the background and answers on the main thread. */
    fun <T> go(call: Call<T>, success: (T?) -> Unit, error: (Throwable?) -> Unit) {
        call.enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                // A non-2xx answer reaches error as an HttpException; a 2xx answer with no body
                // reaches success as null.
                mainHandler.post { if (response.isSuccessful) success(response.body()) else error(HttpException(response)) }
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
                mainHandler.post { error(t) }
            }
        })
    }
}
