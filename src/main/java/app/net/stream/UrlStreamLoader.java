package app.net.stream;

import java.io.InputStream;
import java.net.URL;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

/**
 * A simple wrapper for the {@link ModelLoader} that converts a {@link URL} into a {@link GlideUrl}
 * and then obtains the {@link InputStream}.
 */
public class UrlStreamLoader implements ModelLoader<URL, InputStream> {

  public final ModelLoader<GlideUrl, InputStream> urlLoader;

  public UrlStreamLoader(ModelLoader<GlideUrl, InputStream> urlLoader) {
    this.urlLoader = urlLoader;
  }

  @Override
  public LoadData<InputStream> buildLoadData(URL model, int width, int height,
      Options options) {
    // Each call wraps the URL in a new GlideUrl; caching and fetching are left to the wrapped
    // loader.
    return urlLoader.buildLoadData(new GlideUrl(model), width, height, options);
  }

  @Override
  public boolean handles(URL url) {
    // Every URL is accepted, whatever its protocol.
    return true;
  }

  /**
   * Factory for wrapping {@link ModelLoader} that converts a {@link URL} into a {@link GlideUrl}
   * and then obtains the {@link InputStream} using a wrapped {@link ModelLoader} that loads {@link
   * InputStream} from {@link GlideUrl}.
   */
  public static class Factory implements ModelLoaderFactory<URL, InputStream> {

    @Override
    public ModelLoader<URL, InputStream> build(
        MultiModelLoaderFactory multiFactory) {
      // Resolves the registered GlideUrl loader, so this class only adapts the model type.
      return new UrlStreamLoader(multiFactory.build(GlideUrl.class, InputStream.class));
    }
    @Override
    public void teardown() {
      // Nothing to release.
    }

  }

}
