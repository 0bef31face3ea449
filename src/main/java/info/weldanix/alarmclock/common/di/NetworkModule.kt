/*
 * Builds the JSON and HTTP setup of the sync API: one Json, which skips server fields the models
 * lack, backs the client's content negotiation, and AppApi gets that client along with the
 * settings.
 */
package info.weldanix.alarmclock.common.di

import info.weldanix.alarmclock.network.AppApi
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json
import org.koin.dsl.module

object NetworkModule {
    val json = module {
        single { Json { ignoreUnknownKeys = true } }
    }

    val httpClient = module {
        single { HttpClient(OkHttp) { install(ContentNegotiation) { json(get<Json>()) } } }
    }

    val api = module {
        single { AppApi(get(), get()) }
    }
}
