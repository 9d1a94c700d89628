/*
 * Koin module with single repository and client instances plus a view model, whose arguments are
 * resolved by get().
 */
package com.pelnotra.RemoteConfigFiles

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val appModule = module {
    single { RemoteConfigRepository(get()) }
    single { RemoteClient().init(get()) }
    viewModel { RemoteConfigVIewModel(get(), get()) }
}
