/*
 * Declares the app's Retrofit endpoints. Each is a POST with a JSON body, and Gson maps the reply
 * to a bean or a raw JsonElement. The two loaders default their body to
 * Const.Network.networkParams, while the other calls need a body built by the caller.
 */
package com.proxy.favour.ui.reposity.network

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.proxy.favour.ui.Const
import com.proxy.favour.ui.reposity.bean.ConfigBean
import com.proxy.favour.ui.reposity.bean.VpsBean
import retrofit2.http.Body
import retrofit2.http.POST

interface ApiService {

    @POST(GLOBAL)
    suspend fun loadGlobalByBody(@Body body: JsonObject = Const.Network.networkParams): ConfigBean?

    @POST(VPS)
    suspend fun loadVpsByBody(@Body body: JsonObject = Const.Network.networkParams): VpsBean?

    @POST(FEEDBACK)
    suspend fun feedback(@Body body: JsonObject): JsonElement?

    @POST(REPORT)
    suspend fun loadConnectReportByBody(@Body body: JsonObject): JsonElement?

    @POST(VPSVALUE)
    suspend fun vpsValuse(@Body body: JsonObject): JsonElement?

    companion object {
        // Each path starts with a slash, so Retrofit resolves it from the root of the base URL's
        // host and ignores any path segment in the base URL.
        const val GLOBAL = "/b/l/buldXhMR/t"

        const val VPS = "/ZGvj/k/OzmdXhMR"

        const val FEEDBACK = "/EVCy/fPWdXhMR"

        const val REPORT = "/G4XKB8/jxjj/b2uz/dgrdXhMR/ty"

        const val VPSVALUE = "/Oy35d/dcjdXhMR/e"
    }

}
