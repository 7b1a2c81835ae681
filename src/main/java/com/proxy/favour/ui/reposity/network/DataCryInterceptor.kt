/*
 * Intercepts every request. A non-GET body is prefixed with App.sign, gzipped and encrypted with
 * DataEnDe before sending. A successful, non-empty response is decrypted and gunzipped so that
 * Gson receives plain bytes. An empty request body, or an IOException in the flow, sends a GET to
 * localhost in place of the real call.
 */
package com.proxy.favour.ui.reposity.network

import com.proxy.favour.ui.App
import com.proxy.favour.ui.util.DataEnDe
import com.proxy.favour.ui.util.GZipUtils
import okhttp3.Interceptor
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import java.io.IOException

class DataCryInterceptor : Interceptor {
    /**
     * App.sign is read once, when this interceptor is constructed.
     */
    private val signBytes = App.sign.encodeToByteArray()
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        try {
            val request = chain.request()
            // GET requests go out unchanged, without the envelope.
            if (request.method.equals("get", ignoreCase = true)) {
                return chain.proceed(request.newBuilder().get().build())
            }

            val requestBuffer = Buffer()
            request.body?.writeTo(requestBuffer)
            val bytesBody = requestBuffer.readByteArray()
            // An empty body is not sent; the request is swapped for a localhost GET.
            if (bytesBody.isEmpty()) {
                return chain.proceed(chain.request().newBuilder().url("http://localhost").get().build())
            }
            // Payload: [sign length][sign bytes][body bytes], then gzip and encrypt
            val byteTempList = ByteArray(1 + signBytes.size + bytesBody.size)
            // For example, a 28-byte sign with a 100-byte body gives a 129-byte array: byte 0 is
            // 28, bytes 1–28 are the sign, and the body starts at index 29.
            byteTempList[0] = signBytes.size.toByte()
            System.arraycopy(signBytes, 0, byteTempList, 1, signBytes.size)
            System.arraycopy(bytesBody, 0, byteTempList, signBytes.size + 1, bytesBody.size)
            val bytesZip = GZipUtils.compress(byteTempList)
            val byteEncrypt = DataEnDe.instance.encrypt(bytesZip)

            val newBody = byteEncrypt.toRequestBody(null, 0, byteEncrypt.size)
            val requestNew = request.newBuilder().apply {
                addHeader("Content-Type", "application/octet-stream")
                post(newBody)
            }.build()
            val response = chain.proceed(requestNew)
            // Error responses are handed back raw, without decrypting.
            if (!response.isSuccessful) {
                return response
            }
            response.body?.let {
                val bytes = it.bytes()
                // bytes() has consumed the original body, so the empty bytes are reattached to
                // keep the response readable.
                if (bytes.isEmpty()) {
                    return response.newBuilder().body(bytes.toResponseBody(it.contentType())).build()
                }
                val byteDeEncrypt = DataEnDe.instance.decrypt(bytes)
                val byteUnzip = GZipUtils.uncompress(byteDeEncrypt)
                val newResponse = byteUnzip.toResponseBody(it.contentType())
                return response.newBuilder().body(newResponse).build()
            }
            return response
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // This line is reached only after an IOException; other exception types propagate.
        return chain.proceed(chain.request().newBuilder().url("http://localhost").get().build())
    }
}
