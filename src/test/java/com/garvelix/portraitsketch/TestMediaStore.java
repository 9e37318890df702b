/*
 * Serves media store URIs from memory as a ContentProvider registered under the media authority.
 * Each insert adds a row with the next id, and openFile backs that id with a cache file named
 * after it. query filters image URIs by id or lists all images, and delete leaves a null in the
 * id's slot and removes the file. addImage goes through the app's ContentResolver, so it takes the
 * same insert and openFile path the app uses when saving.
 */
package com.garvelix.portraitsketch;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.text.TextUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Test helper: the device's media store, which Robolectric lacks. Rows live in memory and each
 * row's bytes in a file; queries sort by date added, newest first when asked.
 */
public class TestMediaStore extends ContentProvider {
    /**
     * Index i holds the row with id i + 1; deleted rows turn into null instead of being removed,
     * so ids never shift and are not reused.
     */
    public final List<ContentValues> rows = new ArrayList<>();

    /** Registers a fresh media store for the running test. */
    public static TestMediaStore install() {
        // Each call registers a new instance with an empty row list.
        return Robolectric.setupContentProvider(TestMediaStore.class, MediaStore.AUTHORITY);
    }

    /** Puts an image into the media store as a device's camera would, dated dateAdded seconds. */
    public static Uri addImage(Bitmap image, long dateAdded) throws Exception {
        ContentValues values = new ContentValues();
        // A dateAdded of 100 names the row photo_100.jpg.
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, "photo_" + dateAdded + ".jpg");
        values.put(MediaStore.MediaColumns.DATE_ADDED, dateAdded);
        Uri uri = RuntimeEnvironment.getApplication().getContentResolver()
                .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // Opening for write reaches openFile, which creates media_<id> in the cache dir, and the
        // JPEG is written there at quality 90.
        try (OutputStream out = RuntimeEnvironment.getApplication().getContentResolver().openOutputStream(uri)) {
            image.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return uri;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        ContentValues row = new ContentValues(values);
        // The id is the new row count: the first insert gets 1 and the next 2, even after deletes.
        row.put(MediaStore.MediaColumns._ID, rows.size() + 1L);
        if (!row.containsKey(MediaStore.MediaColumns.DATE_ADDED)) {
            // Defaults to the current time in seconds, the unit the date sort compares.
            row.put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000);
        }
        rows.add(row);
        // The returned URI ends in the same number just stored as _ID.
        return ContentUris.withAppendedId(uri, rows.size());
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // A URI ending in thumbnails answers with the image's own file path; selectionArgs must
        // carry the image id first.
        if (uri.getLastPathSegment().equals("thumbnails")) {
            // A thumbnail is the image's own file.
            MatrixCursor thumbnail = new MatrixCursor(new String[]{MediaStore.Images.Thumbnails.DATA});
            thumbnail.addRow(new Object[]{file(Long.parseLong(selectionArgs[0])).getPath()});
            return thumbnail;
        }
        // A null projection returns only _ID and DISPLAY_NAME.
        String[] columns = projection != null ? projection
                : new String[]{MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DISPLAY_NAME};
        List<ContentValues> found = new ArrayList<>();
        for (ContentValues row : rows) {
            String last = uri.getLastPathSegment();
            // A row matches when it is not deleted, the URI names images, and the last segment is
            // media, meaning all images, or the row's own id: .../images/media/2 yields at most
            // row 2.
            if (row != null && isImage(uri) && (last.equals("media") || (TextUtils.isDigitsOnly(last)
                    && row.getAsLong(MediaStore.MediaColumns._ID) == Long.parseLong(last)))) {
                found.add(row);
            }
        }
        Comparator<ContentValues> byDate = Comparator.comparing(row -> row.getAsLong(MediaStore.MediaColumns.DATE_ADDED));
        // Oldest first unless sortOrder ends with DESC; any other text in it is ignored. Equal
        // dates keep insertion order, as List.sort is stable.
        found.sort(sortOrder != null && sortOrder.endsWith("DESC") ? byDate.reversed() : byDate);
        MatrixCursor cursor = new MatrixCursor(columns);
        for (ContentValues row : found) {
            Object[] values = new Object[columns.length];
            for (int i = 0; i < columns.length; i++) {
                // A column the row lacks comes back as null.
                values[i] = row.get(columns[i]);
            }
            cursor.addRow(values);
        }
        return cursor;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // Non-image URIs, ids beyond the row count and deleted ids all give FileNotFoundException.
        if (!isImage(uri) || ContentUris.parseId(uri) > rows.size() || rows.get((int) ContentUris.parseId(uri) - 1) == null) {
            throw new FileNotFoundException(uri.toString());
        }
        // parseMode maps mode w to write access with create and truncate, so the first write makes
        // the file.
        return ParcelFileDescriptor.open(file(ContentUris.parseId(uri)), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        int index = (int) ContentUris.parseId(uri) - 1;
        if (!isImage(uri) || index >= rows.size() || rows.get(index) == null) {
            return 0;
        }
        // Leaves a null so later ids still match their index; delete returns 1 once, then 0 for
        // the same id.
        rows.set(index, null);
        file(index + 1).delete();
        return 1;
    }

    @Override
    public String getType(Uri uri) {
        // Every URI reports image/jpeg, matching the JPEG bytes addImage writes.
        return "image/jpeg";
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // Updates are accepted but change nothing and report 0 rows.
        return 0;
    }

    private File file(long id) {
        return new File(getContext().getCacheDir(), "media_" + id);
    }

    private static boolean isImage(Uri uri) {
        // True for any URI with a path segment named images, so URIs without that segment never
        // match a row.
        return uri.getPathSegments().contains("images");
    }
}
