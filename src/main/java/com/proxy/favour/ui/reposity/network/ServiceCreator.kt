/*
 * Builds ApiService instances. create() uses one shared client, built lazily on first use, with
 * 15-second timeouts. createReport() builds a fresh client on every call, with 60-second timeouts
 * and no retry on connection failure. Both clients pass requests through DataCryInterceptor and
 * Gson and use the same base URL.
 */
package com.proxy.favour.ui.reposity.network

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

object ServiceCreator {
    private const val CONNECT_TIME_OUT = 15L
    private const val READ_TIME_OUT = 15L
    private const val WRITE_TIME_OUT = 15L
    /**
     * Taken from the api.base.url system property when the object first loads, otherwise from the
     * fixed default.
     */
    private var BASE_URL = System.getProperty("api.base.url") ?: "https://api.backend.example"

    private val httpClient by lazy {
        OkHttpClient().newBuilder().apply {
            connectTimeout(CONNECT_TIME_OUT, TimeUnit.SECONDS)
            readTimeout(READ_TIME_OUT, TimeUnit.SECONDS)
            writeTimeout(WRITE_TIME_OUT, TimeUnit.SECONDS)
            addInterceptor(DataCryInterceptor())
        }.build()
    }

    private val retrofit by lazy {
        Retrofit.Builder()
            .client(httpClient)
            .baseUrl("$BASE_URL")
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    private fun httpClientReport(): OkHttpClient {
        return OkHttpClient().newBuilder().apply {
            connectTimeout(60, TimeUnit.SECONDS)
            readTimeout(60, TimeUnit.SECONDS)
            writeTimeout(60, TimeUnit.SECONDS)
            retryOnConnectionFailure(false)
            addInterceptor(DataCryInterceptor())
        }.build()
    }

    private fun retrofitReport(): Retrofit {
        return Retrofit.Builder()
            .client(httpClientReport())
            .baseUrl("$BASE_URL")
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    fun create() = retrofit.create(ApiService::class.java)

    /**
     * Every call builds a new OkHttpClient and Retrofit, so callers should reuse the service it
     * returns.
     */
    fun createReport() = retrofitReport().create(ApiService::class.java)
}
