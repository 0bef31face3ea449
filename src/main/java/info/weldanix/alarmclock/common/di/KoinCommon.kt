/*
 * Starts the global Koin container with the app's modules and offers a lookup for code that cannot
 * use constructor injection.
 */
package info.weldanix.alarmclock.common.di

import org.koin.core.KoinApplication
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.context.startKoin
import org.koin.core.module.Module
import org.koin.core.qualifier.Qualifier
import org.koin.dsl.KoinAppDeclaration
import org.koin.dsl.module

fun initKoin(
    appDeclaration: KoinAppDeclaration = {},
    appModule: Module = module { },
): KoinApplication = startKoin {
    appDeclaration()
    modules(
        appModule,
        Modules.core,
        platformModule,
        RepositoriesModule.repositories,
        DbModule.db,
        Modules.settingsManager,
        Modules.sync,
        NetworkModule.json,
        NetworkModule.api,
        NetworkModule.httpClient,
    )
}

/**
 * Reads the lazy inject at once through a throwaway KoinComponent, so resolution happens now and
 * throws if Koin is not started or T is unbound.
 */
inline fun <reified T : Any> getKoinInstance(qualifier: Qualifier? = null): T {
    return object : KoinComponent {
        val value: T by inject(qualifier)
    }.value
}
