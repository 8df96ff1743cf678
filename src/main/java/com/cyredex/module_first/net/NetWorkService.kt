/*
 * Declares a Retrofit API whose suspend call fetches a JSON list of Music from a fixed path;
 * create builds it on NetWorkModule's client and base URL.
 */
package com.cyredex.module_first.net

import com.cyredex.module_first.entity.Music
import retrofit2.http.GET

interface NetWorkService {
    companion object {
        fun create(): NetWorkService {
            val okHttpClient = NetWorkModule.provideOkHttpClient()
            return NetWorkModule.provideRetrofit(okHttpClient)
                .create(NetWorkService::class.java)
        }
    }

    @GET("喜马拉雅/助眠音乐/喜马拉雅助眠音乐.json")
    suspend fun music(): List<Music>
}
