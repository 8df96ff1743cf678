/*
 * Retrofit client for a GET translate endpoint taking q, from and to, with Gson mapping the JSON
 * into TranslateResponse. Fields the answer lacks stay null, which is how VoiceActivity tells an
 * error from a result.
 */
package com.dev.module_translate_frag.net

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query
import java.util.concurrent.TimeUnit

/** One translated piece of the text. */
data class TransResult(val src: String, val dst: String)

/** Answer of the translation service: the codes it used, the pieces, or an error message. */
data class TranslateResponse(
    val from: String?,
    val to: String?,
    val trans_result: List<TransResult>?,
    val error_msg: String?
)

/**
 * The translation service. Its base URL is the system property "translate.base.url"; the default is
 * the local stand-in (stubs/src/standin/TranslateServer.java).
 */
interface TranslateService {
    companion object {
        /**
         * Builds a new OkHttp client and Retrofit instance on every call; VoiceActivity holds one
         * lazily.
         */
        fun create(): TranslateService {
            // A connect or read slower than 10 seconds fails, and translate throws.
            val okHttpClient = OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .build()
            // A base URL set through the property must end with a slash, as Retrofit requires.
            return Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(System.getProperty("translate.base.url", "http://127.0.0.1:18090/"))
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(TranslateService::class.java)
        }
    }

    /** from/to are the codes of data/Launcher.kt; from may be "auto". */
    @GET("translate")
    suspend fun translate(
        @Query("q") q: String,
        @Query("from") from: String,
        @Query("to") to: String
    ): TranslateResponse
}
