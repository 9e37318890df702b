/*
 * Serves thumbnail InputStreams for media-store video Uris through ThumbFetcher's video fetcher,
 * keyed by the Uri. A request qualifies only when its size is a thumbnail size and the
 * TARGET_FRAME option is -1; otherwise null lets Glide try other loaders.
 */
package app.net.stream;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.load.resource.bitmap.VideoDecoder;

import java.io.InputStream;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.data.mediastore.ThumbFetcher;
import com.bumptech.glide.load.data.mediastore.MediaStoreUtil;

import com.bumptech.glide.signature.ObjectKey;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

/**
 * A simple model loader for loading thumbnails from ContentResolver.
 */
public class ThumbnailUriLoader implements ModelLoader<Uri, InputStream> {

  public final Context context;

  public ThumbnailUriLoader(Context context) {
    this.context = context.getApplicationContext();
  }

  @Override
  public LoadData<InputStream> buildLoadData(Uri uri, int width, int height,
      Options options) {
    // Both conditions must hold. A request naming a specific frame, such as TARGET_FRAME 3000000,
    // fails the second test and gets null.
    if(MediaStoreUtil.isThumbnailSize(width, height) && isUnlimitedDuration(options)) {
      return new LoadData<>(new ObjectKey(uri), ThumbFetcher.buildVideoFetcher(context, uri));
    }
    return null;
  }

  public final boolean isUnlimitedDuration(Options options) {
    Long duration = options.get(VideoDecoder.TARGET_FRAME);
    // The null check comes first, so an unset option returns false instead of failing when the
    // Long is unboxed for the comparison with -1.
    return duration != null && duration == -1;
  }

  @Override
  public boolean handles(Uri uri) {
    return MediaStoreUtil.isMediaStoreVideoUri(uri);
  }

  /**
   * Factory for loading {@link InputStream}s from thumbnail Uris.
   */
  public static class Factory implements ModelLoaderFactory<Uri, InputStream> {
    public final Context context;

    public Factory (Context context) {
      this.context = context;
    }

    @Override
    public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
      return new ThumbnailUriLoader(context);
    }
    @Override
    public void teardown() {
      // Nothing to release.
    }
  }
}
