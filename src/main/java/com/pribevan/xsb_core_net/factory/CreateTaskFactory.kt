/*
 * Builds Retrofit services that decode with Gson on one shared OkHttp client; baseUrl is read at
 * each call, so changing it affects only services built afterwards.
 */
package com.pribevan.xsb_core_net.factory

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object CreateTaskFactory {
    var baseUrl = "http://localhost:8080/"
    private val client = OkHttpClient()

    fun <T> createService(service: Class<T>): T = Retrofit.Builder().baseUrl(baseUrl).client(client)
        .addConverterFactory(GsonConverterFactory.create()).build().create(service)
}
