/*
 * Loads http and https Uris by rewriting each one into a GlideUrl built from its string form. The
 * work is then delegated to whatever GlideUrl-to-InputStream loader the MultiModelLoaderFactory
 * supplies when the Factory builds this loader.
 */
package app.net.stream;

import android.net.Uri;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

/**
 * A model loader for http and https Uris that converts them into {@link GlideUrl}s.
 */
public class UriStreamLoader implements ModelLoader<Uri, InputStream> {

  public final ModelLoader<GlideUrl, InputStream> urlLoader;

  public UriStreamLoader(ModelLoader<GlideUrl, InputStream> urlLoader) {
    this.urlLoader = urlLoader;
  }

  @Override
  public LoadData<InputStream> buildLoadData(Uri model, int width, int height,
      Options options) {
    // Width, height and options pass through unchanged to the delegate.
    return urlLoader.buildLoadData(new GlideUrl(model.toString()), width, height, options);
  }

  public static final Set<String> SUPPORTED_SCHEMES = Collections.unmodifiableSet(
      new HashSet<>(Arrays.asList("http", "https")));

  @Override
  public boolean handles(Uri uri) {
    // The scheme check is case-sensitive, so "HTTP" is rejected. A Uri with no scheme yields null,
    // which the HashSet reports as absent.
    return SUPPORTED_SCHEMES.contains(uri.getScheme());
  }

  /**
   * Factory for loading {@link InputStream}s from http and https Uris.
   */
  public static class Factory implements ModelLoaderFactory<Uri, InputStream> {
    @Override
    public ModelLoader<Uri, InputStream> build(
        MultiModelLoaderFactory multiFactory) {
      // The delegate is resolved once, here, from the loaders registered for GlideUrl at build
      // time.
      return new UriStreamLoader(multiFactory.build(GlideUrl.class, InputStream.class));
    }
    @Override
    public void teardown() {
      // Nothing to release.
    }
  }

}
