// Stand-in for the DS Photo Editor SDK's crop screen (com.dsphotoeditor.sdk.activity): crops
// `original` to the rectangle dragged over it and hands the result to DsPhotoEditorActivity on Done.
package com.dsphotoeditor.sdk.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.MotionEvent;
import android.widget.ImageView;

public class DsPhotoEditorCropActivity extends Activity {
    public static Bitmap original;

    /** The dragged rectangle, in view coordinates. */
    private final RectF dragged = new RectF();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4);
        paint.setColor(Color.YELLOW);
        ImageView imageView = new ImageView(this) {
            @Override
            protected void onDraw(Canvas canvas) {
                super.onDraw(canvas);
                canvas.drawRect(dragged, paint);
            }
        };
        imageView.setImageBitmap(original);
        imageView.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                dragged.set(event.getX(), event.getY(), event.getX(), event.getY());
            } else {
                dragged.right = event.getX();
                dragged.bottom = event.getY();
            }
            v.invalidate();
            return true;
        });
        ToolScreen.show(this, imageView, () -> {
            float[] start = ToolScreen.onImage(imageView, dragged.left, dragged.top);
            float[] end = ToolScreen.onImage(imageView, dragged.right, dragged.bottom);
            RectF onImage = new RectF(start[0], start[1], end[0], end[1]);
            onImage.sort();
            Rect crop = new Rect();
            onImage.round(crop);
            Rect bounds = new Rect(0, 0, original.getWidth(), original.getHeight());
            // Without a rectangle dragged over the image, the whole image is kept.
            if (!crop.intersect(bounds) || crop.isEmpty()) {
                crop = bounds;
            }
            return Bitmap.createBitmap(original, crop.left, crop.top, crop.width(), crop.height());
        });
    }
}
