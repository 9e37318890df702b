package app.support;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class MediaUtils {

  /**
   * Returns a list of local gallery image uris in descending order of date added
   *
   * @param context Context
   * @return List of Uris
   */
  public static List<Uri> queryGalleryImages(Context context) {
    // Only _ID is read from each row. DATE_ADDED is used for the sort order.
    String[] projection = new String[]{
        MediaStore.Images.Media._ID,
        MediaStore.Images.Media.DATE_ADDED,
    };
    Cursor cursor =
        context.getContentResolver()
            .query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection,
                null,
                null,
                MediaStore.Images.Media.DATE_ADDED + " DESC");
    List<Uri> imagesUri = new ArrayList<>();
    // A null cursor or an empty result both give an empty list.
    if (cursor != null) {
      if (cursor.moveToFirst()) {
        int colId = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID);
        do {
          long id = cursor.getLong(colId);
          Uri uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
          imagesUri.add(uri);
        } while (cursor.moveToNext());
      }
      cursor.close();
    }
    return imagesUri;
  }

  /**
   * Saves a Bitmap to a folder in external storage.
   *
   *
   * @param context
   * @param b image to save
   * @param imageFileFolder The folder where the file will be saved
   */
  public static File saveBitmapToFile (Context context, Bitmap b, String imageFileFolder, boolean triggerMediaScan) {

    String dirPath = Environment.getExternalStorageDirectory().getAbsolutePath();
    File fileDir = new File(dirPath, imageFileFolder);
    // mkdir creates only the last folder level, so any parent folders in imageFileFolder must
    // already exist. Its result is not checked.
    fileDir.mkdir();

    // The millisecond timestamp keeps names distinct. Two saves in the same millisecond write to
    // the same file.
    String timeStamp = String.valueOf(System.currentTimeMillis());
    String fileName = "portrait_sketch_"+timeStamp+".jpg";

    File file = new File(fileDir, fileName);
    try (FileOutputStream out = new FileOutputStream(file)) {
      b.compress(Bitmap.CompressFormat.JPEG, 100, out);
      out.flush();
      // trigger a media scan of the saved file
      if (triggerMediaScan) {
        // With a null callback, completion of the scan is not reported.
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, new String[]{"image/jpeg"}, null);
      }
      return file;
    } catch (FileNotFoundException e) {
      e.printStackTrace();
    } catch (IOException e) {
      e.printStackTrace();
    }
    // Null means the file could not be opened or written.
    return null;
  }

  /**
   * Save bitmap using MediaStore.
   * @param context Context
   * @param b Bitmap
   * @param imageFileFolder Save destination
   * @return Uri of the saved image, or null if saving failed
   */
  public static Uri saveBitmapToMediaStore(Context context, Bitmap b, String imageFileFolder) {
    // Example: a folder of "Sketches" gives "Pictures/Sketches".
    String relativePath = Environment.DIRECTORY_PICTURES + File.separator + imageFileFolder;
    String timeStamp = String.valueOf(System.currentTimeMillis());
    String fileName = "portrait_sketch_"+timeStamp+".jpg";

    ContentValues contentValues = new ContentValues();
    contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
    contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
    contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, relativePath);

    ContentResolver resolver = context.getContentResolver();
    Uri savedImageUri = null;

    try {
      // The MediaStore row is created first, and its Uri is then opened to receive the JPEG bytes.
      savedImageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
      if (savedImageUri == null) {
        return null;
      }

      try (OutputStream outputStream = resolver.openOutputStream(savedImageUri)) {
        if (outputStream != null) {
          b.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
          outputStream.flush();
          return savedImageUri;
        }
      }
    } catch (FileNotFoundException e) {
      e.printStackTrace();
    } catch (IOException e) {
      e.printStackTrace();
    }
    // The row inserted above would stay as a broken, empty image, so it is removed again.
    if (savedImageUri != null) {
      resolver.delete(savedImageUri, null, null);
    }
    return null;
  }

  /**
   * Scales bitmaps that are more than 1080p down to 1080p
   *
   * @param bitmap and Image Bitmap.
   * @return scaled bitmap
   */
  public static Bitmap scaleDownBitmap(Bitmap bitmap) {
    Bitmap bm = bitmap;

    if (bm != null) {
      // The shorter side is capped at 1080 and the aspect ratio is kept. Square images take the
      // else branch.
      if (bm.getWidth() > bm.getHeight()) {
        if (bm.getHeight() > 1080) {
          // Example: 1920x1200 becomes 1728x1080. Integer division rounds the computed side down.
          int width = 1080 * bm.getWidth() / bm.getHeight();
          int height = 1080;

          bm = Bitmap.createScaledBitmap(bm, width, height, true);
        }
      } else {
        if (bm.getWidth() > 1080) {
          int width = 1080;
          // Example: 1200x1920 becomes 1080x1728.
          int height = 1080 * bm.getHeight() / bm.getWidth();

          bm = Bitmap.createScaledBitmap(bm, width, height, true);
        }
      }
    }
    // Returns the same instance when no scaling is needed, and null for null input.
    return bm;
  }

  /**
   * Saves bitmap to file then opens share dialog.
   * @param context Context
   * @param bitmap Image bitmap to share
   * @param imageFileFolder Save destination
   * @return File Returns share image file, or null if saving failed
   */
  public static File shareBitmapFile(Context context, Bitmap bitmap, String imageFileFolder) {

    File file = saveBitmapToFile(context, bitmap, imageFileFolder, false);
    // Nothing is shared when the file could not be written.
    if (file == null) {
      return null;
    }
    // The authority must match the FileProvider declared for the app, or getUriForFile throws.
    Uri uri = FileProvider.getUriForFile(context,
        "com.garvelix.portraitsketch.FileProvider",
        file);

    Intent intent = new Intent(Intent.ACTION_SEND);
    intent.setType("image/jpeg");
    intent.putExtra(Intent.EXTRA_STREAM, uri);
    intent.putExtra(Intent.EXTRA_SUBJECT, "Great Pic from Portrait Sketch");
    intent.putExtra(Intent.EXTRA_TEXT, "Portrait Sketch: https://play.google.com/store/apps/details?id=com.example.portraitsketch");
    context.startActivity(Intent.createChooser(intent, "Share Image"));

    return file;
  }

  /**
   * Saves bitmap using MediaStore then opens share dialog.
   * @param context Context
   * @param bitmap Image bitmap to share
   * @param imageFileFolder Save destination
   * @return Uri Returns share image uri, or null if saving failed
   */
  public static Uri shareBitmapUri(Context context, Bitmap bitmap, String imageFileFolder) {

    Uri uri = saveBitmapToMediaStore(context, bitmap, imageFileFolder);
    // Nothing is shared when the image could not be saved.
    if (uri == null) {
      return null;
    }

    Intent intent = new Intent(Intent.ACTION_SEND);
    intent.setType("image/jpeg");
    intent.putExtra(Intent.EXTRA_STREAM, uri);
    intent.putExtra(Intent.EXTRA_SUBJECT, "Great Pic from Portrait Sketch");
    intent.putExtra(Intent.EXTRA_TEXT, "Portrait Sketch: https://play.google.com/store/apps/details?id=com.example.portraitsketch");
    context.startActivity(Intent.createChooser(intent, "Share Image"));

    return uri;
  }
}
