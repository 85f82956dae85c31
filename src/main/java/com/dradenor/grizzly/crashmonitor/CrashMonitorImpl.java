/*
 * Bundles several unrelated callbacks into one object and picks the behaviour with the int stored
 * at construction: a Glide model-loader factory, an open/close pair for asset file descriptors, a
 * connectivity-manager supplier, and an emoji metadata loader. The instance holds two fields,
 * $r8$classId and mContext, and only build reads $r8$classId. The no-argument constructor leaves
 * mContext null, so build, get and load need an instance made with a Context.
 */
package com.dradenor.grizzly.crashmonitor;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.net.ConnectivityManager;

import androidx.emoji2.text.EmojiCompat$MetadataRepoLoader;
import androidx.media3.common.util.Util$$ExternalSyntheticLambda0;
import androidx.work.WorkContinuation;

import com.applovin.impl.a1$$ExternalSyntheticLambda0;
import com.bumptech.glide.load.model.AssetUriLoader;
import com.bumptech.glide.load.model.DirectResourceLoader$ResourceOpener;
import com.bumptech.glide.load.model.MediaStoreFileLoader;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.util.GlideSuppliers$GlideSupplier;

import java.io.IOException;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class CrashMonitorImpl
        implements EmojiCompat$MetadataRepoLoader,
        ModelLoaderFactory,
        DirectResourceLoader$ResourceOpener,
        GlideSuppliers$GlideSupplier {

    /**
     * Read only by build: 2 and 3 pick their own loaders, and every other value, including the 0
     * and 1 set by the first two constructors, takes the default branch.
     */
    public final int $r8$classId;
    public Context mContext;

    public CrashMonitorImpl() {
        this.$r8$classId = 0;
    }

    public CrashMonitorImpl(Context context) {
        this.$r8$classId = 1;
        // Keeps the application context rather than the caller's, so this instance does not hold
        // on to a shorter-lived context.
        this.mContext = context.getApplicationContext();
    }

    public CrashMonitorImpl(Context context, int i) {
        this.$r8$classId = i;
        this.mContext = context;
    }

    @Override // com.bumptech.glide.load.model.ModelLoaderFactory
    public ModelLoader build(MultiModelLoaderFactory multiModelLoaderFactory) {
        // Case 2 passes this instance itself as the loader's second argument. The default asks the
        // multi-model factory for an Integer-to-AssetFileDescriptor loader and wraps that instead.
        switch (this.$r8$classId) {
            case 2:
                Context context = this.mContext;
                return new AssetUriLoader(context, this);
            case 3:
                return new MediaStoreFileLoader(this.mContext, 0);
            default:
                return new AssetUriLoader(this.mContext, multiModelLoaderFactory.build(Integer.class, AssetFileDescriptor.class));
        }
    }

    @Override // com.bumptech.glide.load.model.DirectResourceLoader.ResourceOpener
    public void close(Object obj) throws IOException {
        ((AssetFileDescriptor) obj).close();
    }

    @Override // com.bumptech.glide.util.GlideSuppliers.GlideSupplier
    public Object get() {
        // "connectivity" is the Context.CONNECTIVITY_SERVICE key.
        return (ConnectivityManager) this.mContext.getSystemService("connectivity");
    }

    @Override
    public Class getDataClass() {
        return AssetFileDescriptor.class;
    }

    @Override // androidx.emoji2.text.EmojiCompat.MetadataRepoLoader
    public void load(WorkContinuation workContinuation) {
        Util$$ExternalSyntheticLambda0 threadFactory = new Util$$ExternalSyntheticLambda0("EmojiCompatInitializer", 1);
        // Zero core threads, at most one thread, a 15-second keep-alive and an unbounded deque:
        // tasks run one at a time, and allowCoreThreadTimeOut lets the thread end once it is idle.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, new LinkedBlockingDeque(), threadFactory);
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        // The executor is handed to the task along with this instance and the continuation.
        threadPoolExecutor.execute(new a1$$ExternalSyntheticLambda0(this, workContinuation, threadPoolExecutor, 1));
    }

    @Override // com.bumptech.glide.load.model.DirectResourceLoader.ResourceOpener
    public Object open(int i, Resources.Theme theme, Resources resources) {
        // The theme argument is ignored, and the returned descriptor is later released through
        // close.
        return resources.openRawResourceFd(i);
    }
}
