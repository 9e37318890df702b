/*
 * Checks the app's custom Glide model loaders through the registry of a freshly built Glide, so
 * each test sees what the app really registers. Content URIs get a thumbnail loader only at small
 * sizes, and video thumbnails only when the target frame option is -1. A stream loader accepts
 * http and https but not ftp. The last test runs a local HTTP server to load a real PNG through
 * the full Glide request path, then checks that the timeout option cuts short a slow answer.
 */
package app.net.stream;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.mediastore.ThumbFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;
import com.bumptech.glide.request.FutureTarget;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StreamLoadersTest {
  private final Context context = RuntimeEnvironment.getApplication();

  @Before
  public void freshGlide() {
    // Drops the Glide singleton so the next Glide.get builds it again from the app's
    // configuration; otherwise the registry and caches would carry over from an earlier test.
    Glide.tearDown();
  }

  // The loader of the given type that the app's Glide picks for the model.
  private <M, L> L loader(M model, Class<L> type) {
    // Walks the loaders the registry offers for this model and returns the first of the wanted
    // class; if none matches, the test fails with an AssertionError naming the type.
    for (ModelLoader<M, ?> l : Glide.get(context).getRegistry().getModelLoaders(model)) {
      if (type.isInstance(l)) return type.cast(l);
    }
    throw new AssertionError(type + " not registered");
  }

  @Test
  public void contentUriLoaderServesThumbnailSizesOnly() {
    Uri uri = Uri.parse("content://media/external/images/media/1");
    ContentUriLoader loader = loader(uri, ContentUriLoader.class);
    assertTrue(loader.buildLoadData(uri, 96, 96, new Options()).fetcher instanceof ThumbFetcher);
    // 96x96 counts as a thumbnail request and gets a ThumbFetcher, while 1024x768 makes the loader
    // decline by returning null.
    assertNull(loader.buildLoadData(uri, 1024, 768, new Options()));
  }

  @Test
  public void thumbnailUriLoaderServesTargetFrameMinusOneOnly() {
    Uri uri = Uri.parse("content://media/external/video/media/1");
    ThumbnailUriLoader loader = loader(uri, ThumbnailUriLoader.class);
    assertNotNull(loader.buildLoadData(uri, 96, 96, new Options().set(VideoDecoder.TARGET_FRAME, -1L)));
    // Only a target frame of -1 is accepted; frame 0 makes buildLoadData return null.
    assertNull(loader.buildLoadData(uri, 96, 96, new Options().set(VideoDecoder.TARGET_FRAME, 0L)));
  }

  @Test
  public void uriStreamLoaderHandlesHttpAndHttpsOnly() {
    // Found through an http URI, then asked about other schemes directly: https is handled, ftp is
    // not.
    UriStreamLoader loader = loader(Uri.parse("http://h/a"), UriStreamLoader.class);
    assertTrue(loader.handles(Uri.parse("https://h/a")));
    assertFalse(loader.handles(Uri.parse("ftp://h/a")));
  }

  @Test
  public void httpImageLoadsThroughTimeoutUrlLoader() throws Exception {
    Bitmap red = Bitmap.createBitmap(5, 4, Bitmap.Config.ARGB_8888);
    red.eraseColor(Color.RED);
    ByteArrayOutputStream png = new ByteArrayOutputStream();
    red.compress(Bitmap.CompressFormat.PNG, 100, png);
    // Port 0 lets the system pick a free port, read back when the URL is built; every path answers
    // 200 with the red PNG, and /slow answers only after a 1000 ms sleep.
    HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext("/", ex -> {
      if (ex.getRequestURI().getPath().equals("/slow")) {
        try { Thread.sleep(1000); } catch (InterruptedException e) { }
      }
      ex.sendResponseHeaders(200, png.size());
      ex.getResponseBody().write(png.toByteArray());
      ex.close();
    });
    server.start();
    try {
      String url = "http://127.0.0.1:" + server.getAddress().getPort();
      List<ModelLoader<GlideUrl, ?>> loaders =
          Glide.get(context).getRegistry().getModelLoaders(new GlideUrl(url));
      // The cast below relies on the timeout loader being the only GlideUrl loader registered.
      assertEquals(1, loaders.size());
      TimeoutUrlLoader loader = (TimeoutUrlLoader) loaders.get(0);
      Key first = loader.buildLoadData(new GlideUrl(url + "/c"), 0, 0, new Options()).sourceKey;
      // Two builds for the same URL must share the very same Key object, not merely equal ones.
      assertSame(first, loader.buildLoadData(new GlideUrl(url + "/c"), 0, 0, new Options()).sourceKey);

      FutureTarget<Bitmap> target = Glide.with(context).asBitmap().load(url + "/a.png").submit();
      // Glide posts its results to the main thread, so the main looper is idled up to 1000 times
      // with 10 ms sleeps, about 10 s, until the request is done.
      for (int i = 0; i < 1000 && !target.isDone(); i++) {
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(10);
      }
      Bitmap bitmap = target.get();
      assertEquals(5, bitmap.getWidth());
      // The point (2, 2) lies inside the 5x4 image, so decoding kept both the size and the colour.
      assertEquals(Color.RED, bitmap.getPixel(2, 2));

      // A 50 ms timeout from the options ends the fetch before the slow answer comes.
      Exception[] failure = new Exception[1];
      loader.buildLoadData(new GlideUrl(url + "/slow"), 0, 0,
          new Options().set(TimeoutUrlLoader.TIMEOUT, 50)).fetcher.loadData(Priority.NORMAL,
          new DataFetcher.DataCallback<InputStream>() {
            @Override public void onDataReady(InputStream data) { }
            @Override public void onLoadFailed(Exception e) { failure[0] = e; }
          });
      // Checked right after loadData returns, so the fetcher must report the failure before
      // returning; 50 ms is far below the server's 1000 ms delay.
      assertNotNull(failure[0]);
    } finally {
      // Stops the server at once even when an assertion above fails, freeing the port.
      server.stop(0);
    }
  }
}
