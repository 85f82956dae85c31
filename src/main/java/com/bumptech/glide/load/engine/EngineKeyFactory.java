/*
 * Holds several small Glide and GraphQL helpers in one class, with the int passed to the
 * constructor choosing which model loader build returns. The other instance methods ignore that
 * id: create hands out a new LockedResource for an object pool, the DiskCache methods store
 * nothing and report every lookup as a miss, and encode writes a ByteBuffer to a file. Two static
 * helpers write JSON: composePostParams writes a GraphQL POST body, and string writes an escaped,
 * quoted JSON string.
 */
package com.bumptech.glide.load.engine;

import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Operation;
import com.apollographql.apollo3.api.json.BufferedSinkJsonWriter;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.json.internal.FileUploadAwareJsonWriter;
import com.bumptech.glide.GlideBuilder$1;
import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.engine.executor.GlideExecutor$UncaughtThrowableStrategy;
import com.bumptech.glide.load.model.ByteBufferFileLoader;
import com.bumptech.glide.load.model.FileLoader;
import com.bumptech.glide.load.model.FileLoader$FileOpener;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.StringLoader;
import com.bumptech.glide.load.model.UrlUriLoader;
import com.bumptech.glide.util.ByteBufferUtil;
import com.bumptech.glide.util.pool.FactoryPools$Factory;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.LinkedHashMap;

import okio.BufferedSink;

/**
 * Shared implementation of several small factories and helpers; the behaviour
 * of {@link #build} is chosen by {@link #factoryId}.
 */
public final class EngineKeyFactory implements FactoryPools$Factory, DiskCache, GlideExecutor$UncaughtThrowableStrategy, ModelLoaderFactory, Encoder, FileLoader$FileOpener {
    /**
     * Read only by build; the constructors set it and nothing else in the class changes it.
     */
    public int factoryId;

    public EngineKeyFactory(int i) {
        this.factoryId = i;
    }

    /**
     * For example, 5 stays 5 and 12 becomes 1; the second argument is never read.
     */
    public EngineKeyFactory(int i, int ignored) {
        // Ids 2..9 are kept as given, anything else falls back to 1.
        switch (i) {
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
                this.factoryId = i;
                break;
            default:
                this.factoryId = 1;
                break;
        }
    }

    /**
     * Writes the JSON body of a GraphQL POST request and returns the file uploads
     * collected while serializing the variables.
     */
    public static final LinkedHashMap composePostParams(JsonWriter writer, Operation operation,
            CustomScalarAdapters adapters, boolean sendPersistedQuery, String query) {
        writer.beginObject();
        writer.name("operationName");
        writer.value(operation.name());
        writer.name("variables");
        // The variables go through the upload-aware wrapper so that file values are collected into
        // its uploads map while they are written; that map is read only after the variables object
        // is closed.
        FileUploadAwareJsonWriter uploadAwareWriter = new FileUploadAwareJsonWriter(writer);
        uploadAwareWriter.beginObject();
        operation.serializeVariables(uploadAwareWriter, adapters);
        uploadAwareWriter.endObject();
        LinkedHashMap uploads = uploadAwareWriter.uploads;
        // The query text is written only when it is non-null, so a persisted-query request can
        // send the hash alone.
        if (query != null) {
            writer.name("query");
            writer.value(query);
        }
        if (sendPersistedQuery) {
            writer.name("extensions");
            writer.beginObject();
            writer.name("persistedQuery");
            writer.beginObject();
            // The fixed version 1 and the operation id as sha256Hash make up the persistedQuery
            // extension object.
            writer.name("version").value(1);
            writer.name("sha256Hash").value(operation.id());
            writer.endObject();
            writer.endObject();
        }
        writer.endObject();
        return uploads;
    }

    @Override // com.bumptech.glide.load.model.ModelLoaderFactory
    public final ModelLoader build(MultiModelLoaderFactory multiModelLoaderFactory) {
        // Ids 19 and 20 give file loaders with different openers, 22 a ByteBuffer file loader, and
        // 26 to 28 string loaders over Uri loaders for AssetFileDescriptor, ParcelFileDescriptor
        // and InputStream. Every other id, including 1, 21 and 23 to 25, falls to the UrlUriLoader
        // that delegates GlideUrl to InputStream.
        switch (this.factoryId) {
            case 19:
                return new FileLoader(new GlideBuilder$1(this, 13), 1);
            case 20:
                return new FileLoader(new GlideBuilder$1(this, 14), 1);
            case 21:
            case 23:
            case 24:
            case 25:
            default:
                return new UrlUriLoader(multiModelLoaderFactory.build(GlideUrl.class, InputStream.class));
            case 22:
                return new ByteBufferFileLoader(0);
            case 26:
                return new StringLoader(multiModelLoaderFactory.build(Uri.class, AssetFileDescriptor.class), 0);
            case 27:
                return new StringLoader(multiModelLoaderFactory.build(Uri.class, ParcelFileDescriptor.class), 0);
            case 28:
                return new StringLoader(multiModelLoaderFactory.build(Uri.class, InputStream.class), 0);
        }
    }

    @Override // com.bumptech.glide.util.pool.FactoryPools$Factory
    public final Object create() {
        // A new instance is returned on every call for the pool to reuse.
        return new LockedResource();
    }

    @Override // com.bumptech.glide.load.engine.cache.DiskCache
    public final File get(Key key) {
        // Because put below stores nothing, this null always reads as a cache miss.
        return null;
    }

    @Override // com.bumptech.glide.load.Encoder
    public final boolean encode(Object obj, File file, Options options) {
        boolean z;
        // The cast assumes the data is a ByteBuffer; any other type throws ClassCastException.
        ByteBuffer byteBuffer = (ByteBuffer) obj;
        try {
            ByteBufferUtil.toFile(byteBuffer, file);
            z = true;
        } catch (IOException e) {
            // A write failure returns false rather than throwing, and it is logged only when
            // debug-level logging (3) is enabled for the tag.
            if (Log.isLoggable("ByteBufferEncoder", 3)) {
                Log.d("ByteBufferEncoder", "Failed to write data", e);
            }
            z = false;
        }
        return z;
    }

    @Override // com.bumptech.glide.load.engine.cache.DiskCache
    public final void put(Key key, DataCacheWriter writer) {
    }

    /** Writes the value as a quoted JSON string, escaping characters as needed. */
    public static void string(BufferedSink bufferedSink, String str) {
        String str2;
        String[] strArr = BufferedSinkJsonWriter.REPLACEMENT_CHARS;
        // 34 is the ASCII double quote that opens and closes the string.
        bufferedSink.writeByte(34);
        int length = str.length();
        int i = 0;
        for (int i2 = 0; i2 < length; i2++) {
            char charAt = str.charAt(i2);
            // An ASCII character is escaped only when the replacement table has a non-null entry
            // for it. U+2028 and U+2029 are escaped because JavaScript treats them as line
            // terminators, and every other character passes through unchanged.
            if (charAt < 128) {
                str2 = strArr[charAt];
                if (str2 == null) {
                    continue;
                }
            } else if (charAt == 8232) {
                str2 = "\\u2028";
            } else if (charAt == 8233) {
                str2 = "\\u2029";
            } else {
                continue;
            }
            // i marks the start of the pending run of unescaped characters, which is written as
            // one slice before the escape. For a five-character string where only index 2 needs
            // escaping, the output is slice 0 to 2, the escape, then slice 3 to 5 after the loop.
            if (i < i2) {
                bufferedSink.writeUtf8(str, i, i2);
            }
            bufferedSink.writeUtf8(str2);
            i = i2 + 1;
        }
        // Flushes whatever unescaped run remains after the last escape, or the whole string when
        // nothing was escaped.
        if (i < length) {
            bufferedSink.writeUtf8(str, i, length);
        }
        bufferedSink.writeByte(34);
    }
}
