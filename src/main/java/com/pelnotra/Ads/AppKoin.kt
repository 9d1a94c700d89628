package com.pelnotra.Ads

import android.app.Application
import com.pelnotra.RemoteConfigFiles.appModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

// Called from MyApplication.onCreate: Koin's DSL is simplest to reach from Kotlin.
fun startAppKoin(app: Application) {
    startKoin {
        androidContext(app)
        modules(appModule)
    }
}
