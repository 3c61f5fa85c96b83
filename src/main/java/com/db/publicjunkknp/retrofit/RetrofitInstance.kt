/*
 * Builds a new Retrofit with its own OkHttp client on every call. It reads the saved token from
 * UserSession so each request carries it as a bearer header, with body logging and 120-second
 * timeouts.
 */
package com.db.publicjunkknp.retrofit

import android.content.Context

import com.db.publicjunkknp.utils.UserSession

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

class RetrofitInstance {
    companion object {
        private lateinit var userSession: UserSession
        private lateinit var token:String

        fun getRetrofitInstance(context: Context?): Retrofit {
            userSession = UserSession(context!!)
            token = userSession.getData("token").toString()
            val loggingInterceptor = HttpLoggingInterceptor()
            loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
            // keep the bearer token out of the request logs
            loggingInterceptor.redactHeader("Authorization")
            // The header interceptor runs before the logger, so logs show the Authorization
            // header, redacted. The lambda reads the shared token field on each request, so a
            // later getRetrofitInstance call also changes the token sent by earlier clients.
            val client = OkHttpClient().newBuilder()
                .addInterceptor { chain -> chain.proceed(chain.request().newBuilder().addHeader("Authorization","Bearer $token").build()) }
                .addInterceptor(loggingInterceptor)
                .readTimeout(120, TimeUnit.SECONDS)
                .writeTimeout(120, TimeUnit.SECONDS)
                .connectTimeout(120, TimeUnit.SECONDS)
                .build()

            // Scalars is registered before Gson because Retrofit uses the first factory that
            // accepts a type, so String bodies go to scalars and model classes to Gson.
            val retrofit = Retrofit.Builder()
                .baseUrl(System.getProperty("publicjunk.baseUrl", "https://backend.example/api/"))
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)

            return retrofit.build()
        }

    }
}
