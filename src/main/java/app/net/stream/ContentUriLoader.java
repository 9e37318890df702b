package app.net.stream;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;

import r2.Options;

import t2.ContentStreams;
import t2.UriUtils;

import n3.UriFetcher;

import y2.ModelLoader;
import y2.ModelLoaderFactory;
import y2.MultiModelLoaderFactory;

/**
 * Loads InputStreams for content Uris, and gives no load data when the requested dimensions are
 * rejected.
 */
public class ContentUriLoader implements ModelLoader<Uri, InputStream> {
  public final Context context;

  public ContentUriLoader(Context context) {
    // Only the application context is kept, so a loader never holds on to an activity.
    this.context = context.getApplicationContext();
  }

  @Override
  public LoadData<InputStream> buildLoadData(Uri uri, int width, int height,
      Options options) {
    if(UriUtils.isValidDimensions(width, height)) {
      return new LoadData<>(new UriFetcher(uri), ContentStreams.openInputStream(context, uri));
    }
    // Null means this loader supplies nothing for the request.
    return null;
  }

  @Override
  public boolean handles(Uri uri) {
    return UriUtils.isContentUri(uri);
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
  }
}
