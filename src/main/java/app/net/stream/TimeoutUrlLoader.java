/*
 * Turns GlideUrls into HttpUrlFetcher loads, with a timeout taken from the TIMEOUT option for each
 * request. Equal GlideUrl instances are deduplicated through a ModelCache that all loaders built
 * by one Factory share.
 */
package app.net.stream;

import java.io.InputStream;

import com.bumptech.glide.load.Option;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.data.HttpUrlFetcher;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelCache;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

public class TimeoutUrlLoader implements ModelLoader<GlideUrl, InputStream> {

  /**
   * Timeout passed to the {@link HttpUrlFetcher}, 2500 by default.
   */
  public static final Option<Integer> TIMEOUT =
      Option.memory("com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout", 2500);

  public final ModelCache<GlideUrl, GlideUrl> modelLoader;

  public TimeoutUrlLoader(ModelCache<GlideUrl, GlideUrl> modelLoader) {
    this.modelLoader = modelLoader;
  }

  @Override
  public LoadData<InputStream> buildLoadData(GlideUrl model, int width, int height,
      Options options) {
    // Reuse an equal cached model, or cache this one.
    GlideUrl url = model;
    // With a null cache, the model is used as is. Otherwise an equal cached GlideUrl is reused,
    // and on a miss this model is stored for later equal requests. The 0,0 size arguments make the
    // entry depend only on the URL.
    if (modelLoader != null) {
      url = modelLoader.get(model, 0, 0);
      if (url == null) {
        modelLoader.put(model, 0, 0, model);
        url = model;
      }
    }
    // When the option is unset, get returns its default of 2500.
    int timeout = options.get(TIMEOUT);
    return new LoadData<>(url, new HttpUrlFetcher(url, timeout));
  }

  @Override
  public boolean handles(GlideUrl model) {
    return true;
  }

  /**
   * Factory for {@link TimeoutUrlLoader}s sharing one model cache.
   */
  public static class Factory implements ModelLoaderFactory<GlideUrl, InputStream> {
    /**
     * Holds up to 500 entries, and every loader this factory builds shares it.
     */
    public final ModelCache<GlideUrl, GlideUrl> loaderCache = new ModelCache<>(500);

    @Override
    public ModelLoader<GlideUrl, InputStream> build(
        MultiModelLoaderFactory multiFactory) {
      return new TimeoutUrlLoader(loaderCache);
    }
    @Override
    public void teardown() {
      // Nothing to release.
    }
  }
}
