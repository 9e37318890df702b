package app.net.stream;

import android.content.Context;
import android.net.Uri;

import b3.LoadOptions;

import java.io.InputStream;

import r2.Options;

import t2.ContentStreams;
import t2.UriUtils;

import n3.UriFetcher;

import y2.ModelLoader;
import y2.ModelLoaderFactory;
import y2.MultiModelLoaderFactory;

/**
 * A simple model loader for loading thumbnails from ContentResolver.
 */
public class ThumbnailUriLoader implements ModelLoader<Uri, InputStream> {

  public final Context context;

  public ThumbnailUriLoader(Context context) {
    // Only the application context is kept, so a loader never holds on to an activity.
    this.context = context.getApplicationContext();
  }

  @Override
  public LoadData<InputStream> buildLoadData(Uri uri, int width, int height,
      Options options) {
    // Serves only requests with valid dimensions whose DURATION option is exactly -1; every other
    // request gets null.
    if(UriUtils.isValidDimensions(width, height) && isUnlimitedDuration(options)) {
      return new LoadData<>(new UriFetcher(uri), ContentStreams.openThumbnailStream(context, uri));
    }
    return null;
  }

  /**
   * A missing DURATION counts as not unlimited, and checking for null first avoids unboxing a null
   * Long.
   */
  public final boolean isUnlimitedDuration(Options options) {
    Long duration = options.get(LoadOptions.DURATION);
    return duration != null && duration == -1;
  }

  @Override
  public boolean handles(Uri uri) {
    return UriUtils.isThumbnailUri(uri);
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
  }
}
