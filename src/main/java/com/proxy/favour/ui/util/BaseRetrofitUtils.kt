/*
 * Keeps one lazily built Retrofit client with a fixed base URL and 10-second connect and read
 * timeouts, and makes service interface implementations from it.
 */
package com.proxy.favour.ui.util

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import java.util.concurrent.TimeUnit

class BaseRetrofitUtils private constructor(){


    companion object{
        val instance: BaseRetrofitUtils by lazy { BaseRetrofitUtils() }
    }

    private val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl("https://api.service.example")
        .client(
            OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10,TimeUnit.SECONDS)
                .build()
        )
        .build()

    /**
     * Every returned proxy shares this one client.
     */
    fun <T> create(serviceClass: Class<T>): T {
        return retrofit.create(serviceClass)
    }

}
