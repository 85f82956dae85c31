/*
 * Supplies an OkHttp Cache to the Dagger graph. It pulls a Context from the injected provider and
 * passes it to CrossPromoModule.getCache. The static getCache can also be called directly with a
 * Context, without the provider.
 */
package com.example.ads.crosspromo.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.Cache;

@DaggerGenerated
@QualifierMetadata({"javax.inject.Named", "dagger.hilt.android.qualifiers.ApplicationContext"})
@ScopeMetadata
public final class CrossPromoModule_GetCacheFactory implements Factory<Cache> {
    // Read only inside get(), once per call, so each get() goes back to the module for a Cache;
    // this class stores none.
    private final Provider<Context> contextProvider;

    public CrossPromoModule_GetCacheFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static CrossPromoModule_GetCacheFactory create(Provider<Context> contextProvider) {
        return new CrossPromoModule_GetCacheFactory(contextProvider);
    }

    public static Cache getCache(Context context) {
        // checkNotNullFromProvides throws NullPointerException if the module returns null, so
        // callers never receive a null Cache.
        return (Cache) Preconditions.checkNotNullFromProvides(CrossPromoModule.INSTANCE.getCache(context));
    }

    @Override
    public Cache get() {
        return getCache(this.contextProvider.get());
    }
}
