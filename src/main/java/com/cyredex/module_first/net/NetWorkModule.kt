package com.cyredex.module_first.net

import com.cyredex.module_first.utils.JSONUtils
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Builds the shared OkHttpClient and Retrofit instances used by NetWorkService.create.
 */
object NetWorkModule {
    fun provideOkHttpClient(): OkHttpClient {
        val builder = OkHttpClient.Builder()
        // All three timeouts are 10 seconds, so a stalled request fails rather than hanging the
        // caller.
        builder.connectTimeout(10L, TimeUnit.SECONDS)
            .writeTimeout(10L, TimeUnit.SECONDS)
            .readTimeout(10L, TimeUnit.SECONDS)
        return builder.build()
    }

    fun provideRetrofit(okHttpClient: OkHttpClient): Retrofit {
        // Responses are parsed by the Gson instance from JSONUtils. The system property sleep.base.url,
        // when set, points the app at another catalogue server (such as the stand-in in stubs/).
        return Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(System.getProperty("sleep.base.url", "https://static.audio-tools.example/app-static/"))
            .addConverterFactory(GsonConverterFactory.create(JSONUtils.createGson()))
            .build()
    }
}
