/*
 * Puts this package's Uri and URL stream loaders ahead of Glide's defaults, and swaps in
 * TimeoutUrlLoader for GlideUrl.
 */
package app.net.stream;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.GlideModule;

import java.io.InputStream;
import java.net.URL;

/**
 * Registers the stream loaders ahead of Glide's own, and TimeoutUrlLoader in place of Glide's
 * GlideUrl loader. Declared in the manifest.
 */
public class StreamGlideModule implements GlideModule {
  @Override
  public void applyOptions(Context context, GlideBuilder builder) {
  }

  @Override
  public void registerComponents(Context context, Glide glide, Registry registry) {
    // Each prepend goes in front of those already registered, so for Uri the UriStreamLoader is
    // tried first, then ThumbnailUriLoader, then ContentUriLoader, and only then Glide's
    // built-ins.
    registry.prepend(Uri.class, InputStream.class, new ContentUriLoader.Factory(context))
        .prepend(Uri.class, InputStream.class, new ThumbnailUriLoader.Factory(context))
        .prepend(Uri.class, InputStream.class, new UriStreamLoader.Factory())
        .prepend(URL.class, InputStream.class, new UrlStreamLoader.Factory())
        .replace(GlideUrl.class, InputStream.class, new TimeoutUrlLoader.Factory());
  }
}
