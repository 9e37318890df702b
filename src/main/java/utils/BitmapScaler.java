package utils;

import android.graphics.Bitmap;
import android.media.ThumbnailUtils;

/**
 * Sizes bitmaps for the editor's previews.
 */
public final class BitmapScaler {

    /**
     * Scales the bitmap so its shorter side is size, keeping the aspect ratio; a bitmap already
     * that small is returned as it is.
     */
    public static Bitmap scaleDown(Bitmap bitmap, int size) {
        int shorter = Math.min(bitmap.getWidth(), bitmap.getHeight());
        // Never scales up; an equal or smaller shorter side returns the same instance.
        if (shorter <= size) {
            return bitmap;
        }
        // Integer math: 1920x1200 at size 1080 gives 1920*1080/1200 = 1728 by 1080.
        return Bitmap.createScaledBitmap(bitmap, bitmap.getWidth() * size / shorter,
                bitmap.getHeight() * size / shorter, true);
    }

    /**
     * A size x size thumbnail cut from the middle of the bitmap.
     */
    public static Bitmap toThumbnail(Bitmap bitmap, int size) {
        return ThumbnailUtils.extractThumbnail(bitmap, size, size);
    }
}
