/*
 * Supplies a Context for fragment-scoped injection by returning the fragment's host activity;
 * requireActivity throws if the fragment is not attached.
 */
package com.pelnotra.Hilt

import android.content.Context

import androidx.fragment.app.Fragment

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@Module
@InstallIn(FragmentComponent::class)
object ContextModule {
    @Provides
    fun provideActivityContext(fragment: Fragment): Context {
        return fragment.requireActivity()
    }
}
