// Stand-in for the DS Photo Editor SDK's draw screen (com.dsphotoeditor.sdk.activity): draws the
// path dragged over a copy of `original` and hands the result to DsPhotoEditorActivity on Done.
package com.dsphotoeditor.sdk.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.MotionEvent;
import android.widget.ImageView;

public class DsPhotoEditorDrawActivity extends Activity {
    public static Bitmap original;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bitmap drawing = original.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(drawing);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.RED);
        paint.setStrokeWidth(Math.max(4, Math.min(drawing.getWidth(), drawing.getHeight()) / 80f));
        paint.setStrokeCap(Paint.Cap.ROUND);
        ImageView imageView = new ImageView(this);
        imageView.setImageBitmap(drawing);
        float[] last = new float[2];
        imageView.setOnTouchListener((v, event) -> {
            float[] point = ToolScreen.onImage(imageView, event.getX(), event.getY());
            if (event.getAction() != MotionEvent.ACTION_DOWN) {
                canvas.drawLine(last[0], last[1], point[0], point[1], paint);
                v.invalidate();
            }
            System.arraycopy(point, 0, last, 0, 2);
            return true;
        });
        ToolScreen.show(this, imageView, () -> drawing);
    }
}
