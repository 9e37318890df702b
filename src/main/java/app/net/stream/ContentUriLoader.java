/*
 * Supplies Glide with InputStreams for media-store image Uris, but only at thumbnail sizes, by
 * handing each request to a ThumbFetcher keyed by the Uri itself. The nested Factory builds one
 * loader per call from the Context it holds.
 */
package app.net.stream;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.data.mediastore.ThumbFetcher;
import com.bumptech.glide.load.data.mediastore.MediaStoreUtil;

import com.bumptech.glide.signature.ObjectKey;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

public class ContentUriLoader implements ModelLoader<Uri, InputStream> {
  public final Context context;

  public ContentUriLoader(Context context) {
    // Keeping the application context means the loader never holds on to a shorter-lived context
    // passed in by the caller.
    this.context = context.getApplicationContext();
  }

  @Override
  public LoadData<InputStream> buildLoadData(Uri uri, int width, int height,
      Options options) {
    // For any size outside the thumbnail bounds, null is returned, so Glide passes the request to
    // another registered loader.
    if(MediaStoreUtil.isThumbnailSize(width, height)) {
      return new LoadData<>(new ObjectKey(uri), ThumbFetcher.buildImageFetcher(context, uri));
    }
    return null;
  }

  @Override
  public boolean handles(Uri uri) {
    return MediaStoreUtil.isMediaStoreImageUri(uri);
  }

  /**
   * Factory for loading {@link InputStream}s from content type Uris.
   */
  public static class Factory implements ModelLoaderFactory<Uri, InputStream> {
    public final Context context;

    public Factory (Context context) {
      this.context = context;
    }

    @Override
    public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
      return new ContentUriLoader(context);
    }
    @Override
    public void teardown() {
      // Nothing to release.
    }
  }
}
