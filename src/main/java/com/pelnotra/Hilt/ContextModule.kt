package com.pelnotra.Hilt

import android.content.Context

import androidx.fragment.app.Fragment

import dagger.Module
import dagger.Provides

@Module
object ContextModule {
    @Provides
    fun provideActivityContext(fragment: Fragment): Context {
        // Throws IllegalStateException when the fragment is not attached to an activity.
        return fragment.requireActivity()
    }
}
