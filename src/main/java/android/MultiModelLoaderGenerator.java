/*
 * Looks for a transformed resource already in the disk cache and, on a hit, starts a fetch of that
 * cached file. startNext walks pairs of source key and resource class, builds a DataCacheKey for
 * each, and stops at the first cached file whose model loaders yield a fetcher with a usable load
 * path. The fetcher reports back through the two data callbacks, which forward to the download
 * callback. Index fields persist across startNext calls, so each call resumes where the last
 * stopped.
 */
package android;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class MultiModelLoaderGenerator implements DataGenerator, DataCallback {
    public int sourceIndex;
    public DigestUpdatable currentKey;
    public List modelLoaders;
    public int loaderIndex;
    /**
     * Volatile so that cancel reads the latest value written by startNext.
     */
    public volatile LoadData loadData;
    public File cacheFile;
    public DataCacheKey cacheKey;
    /**
     * Starts at -1 so the first advance in startNext selects index 0.
     */
    public int resourceClassIndex = -1;
    public final DecodeHelper helper;
    public final DownloadCallback callback;

    public MultiModelLoaderGenerator(DecodeHelper helper, DownloadCallback callback) {
        this.helper = helper;
        this.callback = callback;
    }

    @Override
    public final boolean startNext() {
        ArrayList sources = this.helper.getSources();
        boolean empty = sources.isEmpty();
        boolean started = false;
        if (empty) {
            // No source keys means nothing can be in the cache, so no fetch starts.
            return false;
        }
        DecodeHelper decodeHelper = this.helper;
        LikeBinding registry = decodeHelper.glide.registry;
        Class modelClass = decodeHelper.model.getClass();
        Class resourceClass = decodeHelper.resourceClass;
        Class transcodeClass = decodeHelper.transcodeClass;
        HttpCallHolder classCache = (HttpCallHolder) registry.modelToResourceClassCache;
        // Takes the shared lookup key out of the AtomicReference and refills it, so concurrent
        // callers never share one instance; null means another caller holds it, and a fresh key is
        // made.
        LoadKey key = (LoadKey) ((AtomicReference) classCache.pendingKey).getAndSet(null);
        if (key == null) {
            key = new LoadKey(modelClass, resourceClass, transcodeClass);
        } else {
            key.first = modelClass;
            key.second = resourceClass;
            key.third = transcodeClass;
        }
        List resourceClasses;
        synchronized ((SimpleMap) classCache.cache) {
            resourceClasses = (List) ((SimpleMap) classCache.cache).getOrDefault(key, null);
        }
        ((AtomicReference) classCache.pendingKey).set(key);
        // On a miss, candidates are resource classes related to each registered model type that
        // also have a path to transcodeClass, each kept once in first-found order.
        if (resourceClasses == null) {
            ArrayList found = new ArrayList<>();
            resourceClasses = found;
            DownloadTaskManager loaderRegistry = (DownloadTaskManager) registry.modelLoaderRegistry;
            ArrayList modelClasses;
            synchronized (loaderRegistry) {
                modelClasses = ((MediaInfoHolder) loaderRegistry.primary).getRegisteredTypes(modelClass);
            }
            for (Class registeredClass : (ArrayList<Class>) modelClasses) {
                for (Class candidate : (ArrayList<Class>) ((HttpCallHolder) registry.decoderRegistry).getRelatedClasses(registeredClass, resourceClass)) {
                    if (!((PathContentList) registry.transcoderRegistry).getPaths(candidate, transcodeClass).isEmpty() && !found.contains(candidate)) {
                        found.add(candidate);
                    }
                }
            }
            // Stored under a new LoadKey, since the looked-up key was handed back for reuse and
            // will be overwritten.
            HttpCallHolder cacheHolder = (HttpCallHolder) registry.modelToResourceClassCache;
            List unmodifiable = Collections.unmodifiableList(resourceClasses);
            SimpleMap map = (SimpleMap) cacheHolder.cache;
            synchronized (map) {
                ((SimpleMap) cacheHolder.cache).put(new LoadKey(modelClass, resourceClass, transcodeClass), unmodifiable);
            }
        }
        if (resourceClasses.isEmpty()) {
            // An empty result is an error unless the target is File, in which case this generator
            // just reports that nothing started.
            if (!File.class.equals(this.helper.transcodeClass)) {
                throw new IllegalStateException("Failed to find any load path from "
                        + String.valueOf(this.helper.model.getClass()) + "" + this.helper.transcodeClass);
            }
            return false;
        }
        while (true) {
            List loaders = this.modelLoaders;
            if (loaders != null && this.loaderIndex < loaders.size()) {
                this.loadData = null;
                // Tries loaders in order until one builds load data whose data class has a load
                // path; loaderIndex moves past each tried loader.
                while (!started && this.loaderIndex < this.modelLoaders.size()) {
                    ModelLoader loader = (ModelLoader) this.modelLoaders.get(this.loaderIndex++);
                    File file = this.cacheFile;
                    DecodeHelper current = this.helper;
                    this.loadData = loader.buildLoadData(file, current.width, current.height, current.options);
                    if (this.loadData != null && this.helper.hasLoadPath(this.loadData.fetcher.getDataClass()) != null) {
                        this.loadData.fetcher.loadData(this.helper.priority, this);
                        started = true;
                    }
                }
                // False here means this file's loaders are exhausted; the next call advances to
                // the next resource class.
                return started;
            }
            // Resource classes advance fastest, e.g. with 2 sources and 3 classes the pairs run
            // (0,0), (0,1), (0,2), (1,0) and so on until sourceIndex reaches 2.
            if (++this.resourceClassIndex >= resourceClasses.size()) {
                if (++this.sourceIndex >= sources.size()) {
                    return false;
                }
                this.resourceClassIndex = 0;
            }
            DigestUpdatable sourceKey = (DigestUpdatable) sources.get(this.sourceIndex);
            Class currentResourceClass = (Class) resourceClasses.get(this.resourceClassIndex);
            Options transformation = this.helper.getTransformation(currentResourceClass);
            DecodeHelper current = this.helper;
            this.cacheKey = new DataCacheKey(current.glide.arrayPool, sourceKey, current.signature, current.width, current.height, transformation, currentResourceClass, current.options);
            File file = current.diskCache.get().get(this.cacheKey);
            this.cacheFile = file;
            // A hit loads the model loaders for that file and loops back to try them; a miss moves
            // on to the next pair.
            if (file != null) {
                this.currentKey = sourceKey;
                this.modelLoaders = this.helper.glide.registry.getModelLoaders(file);
                this.loaderIndex = 0;
            }
        }
    }

    @Override
    public final void cancel() {
        LoadData data = this.loadData;
        if (data != null) {
            data.fetcher.cancel();
        }
    }

    @Override
    public final void onDataFetcherFailed(Exception e) {
        this.callback.onFailure(this.cacheKey, e, this.loadData.fetcher, 4);
    }

    @Override
    public final void onDataFetcherReady(Object data) {
        this.callback.onSuccess(this.currentKey, data, this.loadData.fetcher, 4, this.cacheKey);
    }
}
