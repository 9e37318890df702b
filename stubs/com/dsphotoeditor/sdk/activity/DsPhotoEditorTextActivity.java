// Stand-in for the DS Photo Editor SDK's text screen (com.dsphotoeditor.sdk.activity): draws the
// typed text on a copy of `original` where tapped and hands the result to DsPhotoEditorActivity on
// Done.
package com.dsphotoeditor.sdk.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.ImageView;

import com.garvelix.portraitsketch.R;

public class DsPhotoEditorTextActivity extends Activity {
    public static Bitmap original;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bitmap texted = original.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(texted);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.YELLOW);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(Math.min(texted.getWidth(), texted.getHeight()) / 8f);
        EditText text = new EditText(this);
        text.setHint(R.string.editor_text_hint);
        ImageView imageView = new ImageView(this);
        imageView.setImageBitmap(texted);
        imageView.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                float[] point = ToolScreen.onImage(imageView, event.getX(), event.getY());
                canvas.drawText(text.getText().toString(), point[0], point[1], paint);
                v.invalidate();
            }
            return true;
        });
        ToolScreen.show(this, imageView, () -> texted, text);
    }
}
