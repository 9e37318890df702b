// Stand-in for the DS Photo Editor SDK's sticker screen (com.dsphotoeditor.sdk.activity): places a
// sticker on a copy of `original` where tapped and hands the result to DsPhotoEditorActivity on Done.
package com.dsphotoeditor.sdk.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.garvelix.portraitsketch.R;

public class DsPhotoEditorStickerActivity extends Activity {
    public static Bitmap original;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bitmap stickered = original.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(stickered);
        Bitmap sticker = BitmapFactory.decodeResource(getResources(), R.drawable.sticker_diamond);
        // The sticker's side is a quarter of the image's shorter side.
        float half = Math.min(stickered.getWidth(), stickered.getHeight()) / 8f;
        ImageView imageView = new ImageView(this);
        imageView.setImageBitmap(stickered);
        imageView.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                float[] point = ToolScreen.onImage(imageView, event.getX(), event.getY());
                canvas.drawBitmap(sticker, null,
                        new RectF(point[0] - half, point[1] - half, point[0] + half, point[1] + half),
                        new Paint(Paint.FILTER_BITMAP_FLAG));
                v.invalidate();
            }
            return true;
        });
        ToolScreen.show(this, imageView, () -> stickered);
    }
}
