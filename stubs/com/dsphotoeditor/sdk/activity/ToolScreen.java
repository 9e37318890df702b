// Part of the stand-in for the DS Photo Editor SDK's tool screens (crop, draw, sticker, text): what
// they share, mapping a touch onto the image and a Done button that hands the result to
// DsPhotoEditorActivity.
package com.dsphotoeditor.sdk.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.garvelix.portraitsketch.R;

final class ToolScreen {
    interface Result {
        Bitmap get();
    }

    /** Maps a point on the view onto the bitmap the view shows. */
    static float[] onImage(ImageView imageView, float x, float y) {
        float[] point = {x, y};
        Matrix toImage = new Matrix();
        imageView.getImageMatrix().invert(toImage);
        toImage.mapPoints(point);
        return point;
    }

    /** Shows Done, then any controls, then the image; Done finishes with RESULT_OK and the result. */
    static void show(Activity activity, ImageView imageView, Result result, View... controls) {
        Button done = new Button(activity);
        done.setText(R.string.editor_done);
        done.setOnClickListener(v -> {
            DsPhotoEditorActivity.intentResult = result.get();
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        });
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(done);
        for (View control : controls) {
            layout.addView(control);
        }
        layout.addView(imageView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        activity.setContentView(layout);
    }
}
