/*
 * Builds KotlinUtils objects for Dagger from a FirebaseAnalytics provider; create wraps the
 * provider, and get passes its value to newInstance.
 */
package com.pelnotra.utils;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KotlinUtils_Factory implements Factory<KotlinUtils> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public KotlinUtils_Factory(Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  @Override
  public KotlinUtils get() {
    // The provider is queried on every call, and each call constructs a new KotlinUtils around
    // whatever it returns.
    return newInstance(firebaseAnalyticsProvider.get());
  }

  public static KotlinUtils_Factory create(Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new KotlinUtils_Factory(firebaseAnalyticsProvider);
  }

  public static KotlinUtils newInstance(FirebaseAnalytics firebaseAnalytics) {
    return new KotlinUtils(firebaseAnalytics);
  }
}
