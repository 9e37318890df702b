/*
 * Loads the image named by the launching intent's data URI, keeps a scaled-down copy, and turns it
 * into a colour or grayscale sketch, doodle or pencil drawing on a background task, with a seek
 * bar that blends the filter result against the unfiltered copy. The toolbar menu saves, shares or
 * opens the displayed bitmap in the DS photo editor. Subscribers to the HD pack go through async
 * tasks that first rescale the displayed bitmap to the size the image had before it was scaled
 * down. Copies written for sharing or editing are recorded in two lists and deleted when the user
 * backs out. Results returned by the editor are forwarded to ShareActivity.
 */
package com.garvelix.portraitsketch.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dsphotoeditor.sdk.activity.DsPhotoEditorActivity;
import com.garvelix.portraitsketch.R;

import ads.InterstitialAds;
import model.HsvColor;
import app.effects.ColorAdjust;
import app.effects.RecursiveBlur;
import app.effects.SketchFilters;
import app.support.ConsentPrefs;
import app.support.DialogUtils;
import app.support.MediaUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class EditActivity extends AppCompatActivity {
    /**
     * Each edit screen holds its own image: the scaled-down copy that every filter and the
     * seek-bar blend read. It stays null until Glide delivers the image, and onClick refuses to
     * start filters until then.
     */
    public Bitmap sourceBitmap;
    /**
     * Shows the current result; the menu actions and the HD save tasks read their bitmap back from
     * this view, so they act on whatever blend is on screen.
     */
    private ImageView bitmapView;
    /**
     * Created once in onCreate and reused: the spinner covers filter runs, the horizontal one
     * covers full-size save, share and edit work.
     */
    private ProgressDialog sketchDialog, processingDialog;
    /**
     * Size of the image as Glide delivered it, recorded before scaling down; the HD tasks scale
     * the displayed bitmap back up to these dimensions.
     */
    private int bitmapWidth, bitmapHeight;
    /**
     * HSV values of sourceBitmap, computed on the first colour doodle or colour pencil run and
     * reused by later runs.
     */
    private HsvColor[] hsvCache;
    private SeekBar sketchSeekBar;
    /**
     * Output of the last filter task; null until one finishes, and while null the seek bar has no
     * effect.
     */
    private Bitmap filteredBitmap;
    /**
     * Files written on pre-Q devices for sharing or editing, deleted in onBackPressed.
     */
    private List<File> savedFiles;
    /**
     * MediaStore entries created on Q and later for sharing or editing, deleted in onBackPressed.
     */
    private List<Uri> savedUris;
    /**
     * Registered in onCreate, because AndroidX requires registerForActivityResult to be called
     * before the activity is started.
     */
    ActivityResultLauncher<Intent> editorLauncher;

    /**
     * This method is executed when activity is created.
     *
     * @param savedInstanceState Saved data from the last time the activity was closed
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit);

        // show ad after choosing an image from the gallery
        Bundle b = getIntent().getExtras();
        // The ad shows when the extra is true or missing (it defaults to true), but only if the
        // intent carries an extras bundle at all.
        if (b != null && b.getBoolean("display_ad_on_edit_key", true)) {
            InterstitialAds.showInterstitial(EditActivity.this);
        }

        savedFiles = new ArrayList<>();
        savedUris = new ArrayList<>();
        bitmapView = findViewById(R.id.bitmapView);
        sketchDialog = DialogUtils.createProgressDialog(this,
                "Sketching...", ProgressDialog.STYLE_SPINNER, false);
        processingDialog = DialogUtils.createProgressDialog(this,
                getString(R.string.loading_indicator_processing), ProgressDialog.STYLE_HORIZONTAL, false);
        // Registration happens here, before the image is loaded, so the launcher is ready by the
        // time any menu action can use it.
        registerEditorLauncher();

        // Without a data URI there is nothing to edit, so the screen reports an error and closes;
        // the seek bar is wired up only when there is an image.
        Uri uri = getIntent().getData();
        if (uri != null) {
            loadImage(uri);
            setupSeekBar();
        } else {
            Toast.makeText(EditActivity.this, getString(R.string.error_message),
                    Toast.LENGTH_LONG).show();
            finish();
        }
    }

    /**
     * This method is executed when the options menu is created.
     *
     * @param menu Menu in the top right of the toolbar
     * @return boolean Whether to use system default menu mechanics
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_edit, menu);
        return true;
    }

    /**
     * This method is executed when an item from the options menu is selected.
     *
     * @param item Item from the menu
     * @return boolean Whether to use system default menu mechanics
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Bitmap bitmap;
        // Before Glide delivers, or if the view holds some other drawable type, the cast or
        // getBitmap call throws, and the menu item falls through to the default handling.
        try {
            BitmapDrawable drawable = (BitmapDrawable) bitmapView.getDrawable();
            bitmap = drawable.getBitmap();
        } catch (Exception e) {
            return super.onOptionsItemSelected(item);
        }
        if (bitmap == null) {
            return super.onOptionsItemSelected(item);
        }

        // Each action receives the bitmap currently on screen, so a partly blended result is
        // saved, shared or edited exactly as shown.
        switch (item.getItemId()) {
            case R.id.action_save:
                saveImage(bitmap);
                break;
            case R.id.action_share:
                shareImage(bitmap);
                break;
            case R.id.action_edit:
                editImage(bitmap);
                break;
            case android.R.id.home:
                onBackPressed();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * This method is executed when onClick event is registered from the buttons.
     *
     * @param view The view in which the click event originated from
     */
    public void onClick(View view) {
        // Six buttons map to filter tasks; the HD upgrade button only opens the purchase dialog
        // and leaves filterTask null.
        FilterTask filterTask = null;
        switch (view.getId()) {
            case R.id.colorSketch:
                filterTask = new SketchColorTask();
                break;
            case R.id.colorDoodle:
                filterTask = new DoodleColorTask();
                break;
            case R.id.colorPencil:
                filterTask = new PencilColorTask();
                break;
            case R.id.grayscaleSketch:
                filterTask = new SketchGrayscaleTask();
                break;
            case R.id.grayscaleDoodle:
                filterTask = new DoodleGrayscaleTask();
                break;
            case R.id.grayscalePencil:
                filterTask = new PencilGrayscaleTask();
                break;
            case R.id.hdUpgrade:
                DialogUtils.showPurchaseDialog(this);
                break;
        }
        // A filter starts only once Glide has set sourceBitmap; taps before that are ignored.
        if (filterTask != null && sourceBitmap != null) {
            filterTask.execute();
        }
    }

    /**
     * This method is executed when returning back to activity.
     */
    @Override
    protected void onResume() {
        // Checked on every resume, so after a purchase made elsewhere the upgrade button
        // disappears on return.
        if (ConsentPrefs.isHdPackSubscribed(this)) {
            findViewById(R.id.hdUpgrade).setVisibility(View.GONE);
        }
        super.onResume();
    }

    /**
     * This method is executed when the back button is pressed.
     */
    @Override
    public void onBackPressed() {
        try {
            // On Q and later the tracked entries are removed through the content resolver; on
            // older versions the tracked files are deleted directly. Images stored only through
            // the save action are never tracked, so they stay.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                for (Uri savedUri : savedUris) {
                    getContentResolver().delete(savedUri, null, null);
                }
            } else {
                for (File file : savedFiles) {
                    file.delete();
                }
            }
        } catch (Exception e) {
            // do nothing
        }

        // Any exception during cleanup is swallowed above, so back navigation always goes ahead.
        super.onBackPressed();
    }

    /**
     * Saves the image when the save action is called.
     */
    private void saveImage(Bitmap bitmap) {
        // Subscribers save asynchronously at the original resolution (true selects save in
        // SaveImageTask). Everyone else saves the displayed, scaled-down bitmap directly on the
        // main thread.
        if (ConsentPrefs.isHdPackSubscribed(this)) {
            SaveImageTask saveTask = new SaveImageTask();
            saveTask.execute(true);
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                Uri uri = MediaUtils.saveBitmapToMediaStore(this, bitmap,
                        getString(R.string.folder_name));
                if (uri != null) {
                    Toast.makeText(getBaseContext(), getString(R.string.save_message),
                            Toast.LENGTH_SHORT).show();
                }
            } else {
                File saveFile = MediaUtils.saveBitmapToFile(this, bitmap,
                        getString(R.string.folder_name), true);
                if (saveFile != null) {
                    Toast.makeText(getBaseContext(), getString(R.string.save_message),
                            Toast.LENGTH_SHORT).show();
                }
            }
        }
        // Set right away, before the subscriber task has finished and whether or not a save
        // succeeded.
        MainActivity.needsGridRefresh = true;
    }

    /**
     * Launches the intent to share the image through Android share and saves
     * a copy in app directory.
     */
    private void shareImage(Bitmap bitmap) {
        // Passing false makes SaveImageTask take its share branch at full resolution.
        if (ConsentPrefs.isHdPackSubscribed(this)) {
            SaveImageTask saveTask = new SaveImageTask();
            saveTask.execute(false);
        } else {
            // Share copies are recorded so that onBackPressed removes them later.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                Uri uri = MediaUtils.shareBitmapUri(this, bitmap,
                        getString(R.string.folder_name));
                if (uri != null) {
                    savedUris.add(uri);
                }
            } else {
                File file = MediaUtils.shareBitmapFile(this, bitmap,
                        getString(R.string.folder_name));
                if (file != null) {
                    savedFiles.add(file);
                }
            }
        }
    }

    /**
     * Calls intent for the chosen image to be sent to the DS photo editor.
     */
    private void editImage(Bitmap bitmap) {
        // Subscribers get a full-resolution copy from EditImageTask; others send the displayed
        // bitmap as it is.
        if (ConsentPrefs.isHdPackSubscribed(this)) {
            EditImageTask editTask = new EditImageTask();
            editTask.execute();
        } else {
            Uri uri = null;
            // The copy handed to the editor is tracked for deletion, just like share copies. On
            // pre-Q devices the file is wrapped with Uri.fromFile.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                uri = MediaUtils.saveBitmapToMediaStore(this, bitmap,
                        getString(R.string.folder_name));
                if (uri != null) {
                    savedUris.add(uri);
                }
            } else {
                File file = MediaUtils.saveBitmapToFile(this, bitmap,
                        getString(R.string.folder_name), false);
                if (file != null) {
                    uri = Uri.fromFile(file);
                    savedFiles.add(file);
                }
            }
            // If writing the copy failed, nothing is launched and no message is shown.
            if (uri != null) {
                Intent intent = new Intent(this, DsPhotoEditorActivity.class);
                intent.setData(uri);
                intent.putExtra("ds_photo_editor_output_directory",
                        getString(R.string.folder_name));
                editorLauncher.launch(intent);
            }
        }
    }

    /**
     * Loads the chosen image from URI, scales the bitmap down and then
     * displays the image.
     */
    private void loadImage(Uri uri) {
        // Glide decodes the URI into a bitmap and calls back on the main thread; failure or a null
        // resource closes the screen with an error.
        Glide.with(this)
                .asBitmap()
                .load(uri)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        Toast.makeText(EditActivity.this, getString(R.string.error_message),
                                Toast.LENGTH_LONG).show();
                        finish();
                    }

                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        if (resource == null) {
                            Toast.makeText(EditActivity.this, getString(R.string.error_message),
                                    Toast.LENGTH_LONG).show();
                            finish();
                        } else {
                            // The full delivered size is stored before scaling down, so the HD
                            // tasks can later restore it.
                            bitmapWidth = resource.getWidth();
                            bitmapHeight = resource.getHeight();
                            // Every filter and blend reads this smaller copy, not the full-size
                            // resource.
                            sourceBitmap = MediaUtils.scaleDownBitmap(resource);
                            bitmapView.setImageBitmap(sourceBitmap);
                        }
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {
                        // do nothing
                    }
                });
    }

    /**
     * Shows the image saved as a result of the intent returned by the DS photo editor.
     *
     * @param result The returned activity result from the DS photo editor.
     */
    private void handleEditorResult(ActivityResult result) {
        // Any result other than RESULT_OK, such as the user cancelling the editor, shows an
        // interstitial instead.
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            // With no returned intent, or no URI inside it, the user only sees the saved message.
            // The grid refresh flag is set only when a returned intent exists.
            if (data == null) {
                Toast.makeText(EditActivity.this, getString(R.string.save_message),
                        Toast.LENGTH_SHORT).show();
            } else {
                Uri uri = data.getData();
                if (uri != null) {
                    Intent intent = new Intent(this, ShareActivity.class);
                    intent.setData(uri);
                    startActivity(intent);
                } else {
                    Toast.makeText(EditActivity.this, getString(R.string.save_message),
                            Toast.LENGTH_SHORT).show();
                }
                MainActivity.needsGridRefresh = true;
            }
        } else {
            InterstitialAds.showInterstitial(this);
        }
    }

    /**
     * This method is executed to adjust how strongly the applied filter is blended into the chosen image.
     */
    private void setupSeekBar() {
        sketchSeekBar = findViewById(R.id.sketchSeekBar);
        sketchSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (filteredBitmap != null) {
                    // The ratio runs from 0 at the left end to 1 at max; for example, with max 100
                    // and progress 25 it is 0.25, passed as the blend weight between sourceBitmap
                    // and filteredBitmap.
                    float ratio = (1f * progress) / (1f * seekBar.getMax());
                    // A new blended bitmap is built on the main thread for each progress change,
                    // always starting from the unblended source and filter output rather than from
                    // the previous blend.
                    Bitmap newBitmap = ColorAdjust.blendBitmaps(sourceBitmap, filteredBitmap, ratio);
                    bitmapView.setImageBitmap(newBitmap);
                }
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
                // do nothing
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
                // do nothing
            }
        });
    }

    /**
     * The class extended for the filter processing to occur asynchronously.
     */
    public abstract class FilterTask extends AsyncTask<Void, Integer, Bitmap> {
        /**
         * Every filter subclass shares this dialog handling and result delivery, and supplies only
         * its own doInBackground pipeline.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The isShowing checks keep show and dismiss balanced if a second tap starts another
            // task while the dialog is already up.
            if (!sketchDialog.isShowing()) {
                sketchDialog.show();
            }
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            super.onPostExecute(result);
            if (sketchDialog.isShowing()) {
                sketchDialog.dismiss();
            }
            // Stored so the seek bar can blend against this result later.
            filteredBitmap = result;
            bitmapView.setImageBitmap(result);
            // Moving the bar to max sets the blend ratio to 1. The listener fires only if the
            // progress actually changes.
            sketchSeekBar.setProgress(sketchSeekBar.getMax());
        }
    }

    /**
     * This class is executed asynchronously to make the sketch colored.
     */
    public class SketchColorTask extends FilterTask {
        @Override
        protected Bitmap doInBackground(Void... voids) {
            // Pipeline: colour LUT with these darken and sharpen values, then colour dodge, then
            // the square curve, a half-and-half blend with the source, and finally a tone and
            // contrast curve.
            int darkenValue = 30, sharpenAmount = 3;
            Bitmap sharpenBmp = SketchFilters.applyColorLut(
                    EditActivity.this, sourceBitmap, darkenValue, sharpenAmount);
            Bitmap edgesBmp = SketchFilters.colorDodge(sharpenBmp);
            Bitmap curveBmp = RecursiveBlur.applySquareCurve(edgesBmp);

            // Mixes the line art equally with the source, so the original colours stay under the
            // strokes.
            float ratio = 0.5f;
            Bitmap blendBmp = ColorAdjust.blendBitmaps(sourceBitmap, curveBmp, ratio);

            int tone = -75, contrast = 100;
            return ColorAdjust.adjustCurve(EditActivity.this, blendBmp, tone, contrast);
        }
    }

    /**
     * This class is executed asynchronously to make the sketch grayscaled.
     */
    public class SketchGrayscaleTask extends FilterTask {
        @Override
        protected Bitmap doInBackground(Void... voids) {
            // Same steps and values as SketchColorTask, with one extra black-and-white LUT pass at
            // the end.
            int darkenValue = 30, sharpenAmount = 3;
            Bitmap sharpenBmp = SketchFilters.applyColorLut(
                    EditActivity.this, sourceBitmap, darkenValue, sharpenAmount);
            Bitmap edgesBmp = SketchFilters.colorDodge(sharpenBmp);
            Bitmap curveBmp = RecursiveBlur.applySquareCurve(edgesBmp);

            float ratio = 0.5f;
            Bitmap blendBmp = ColorAdjust.blendBitmaps(sourceBitmap, curveBmp, ratio);

            int tone = -75, contrast = 100;
            Bitmap toneBmp = ColorAdjust.adjustCurve(EditActivity.this, blendBmp, tone, contrast);
            // The grayscale pass comes last, after the blend and curve, so the source colours are
            // mixed in and then converted.
            return SketchFilters.applyBwLut(EditActivity.this, toneBmp, false);
        }
    }

    /**
     * This class is executed asynchronously to make the doodle colored.
     */
    public class DoodleColorTask extends FilterTask {
        @Override
        protected Bitmap doInBackground(Void... voids) {
            // The doodle tasks use a larger sharpen amount than the sketch tasks.
            int darkenValue = 30, sharpenAmount = 5;
            Bitmap sharpenBmp = SketchFilters.applyColorLut(
                    EditActivity.this, sourceBitmap, darkenValue, sharpenAmount);

            // The HSV array is computed lazily on this background thread, and only once per
            // screen.
            if (hsvCache == null) {
                hsvCache = ColorAdjust.toHsvArray(sourceBitmap);
            }
            Bitmap edgesBmp = SketchFilters.colorDodge(sharpenBmp);
            Bitmap curveBmp = RecursiveBlur.applySquareCurve(edgesBmp);
            // Recolors the line art using the cached HSV of the source.
            return ColorAdjust.fromHsvArray(hsvCache, curveBmp);
        }
    }

    /**
     * This class is executed asynchronously to make the doodle grayscaled.
     */
    public class DoodleGrayscaleTask extends FilterTask {
        @Override
        protected Bitmap doInBackground(Void... voids) {
            int darkenValue = 30, sharpenAmount = 5;
            Bitmap sharpenBmp = SketchFilters.applyColorLut(
                    EditActivity.this, sourceBitmap, darkenValue, sharpenAmount);
            Bitmap edgesBmp = SketchFilters.colorDodge(sharpenBmp);
            // The grayscale doodle is just the dodge-and-curve line art, with no blend or
            // recolouring.
            return RecursiveBlur.applySquareCurve(edgesBmp);
        }
    }

    /**
     * This class is executed asynchronously to make the pencil sketch color.
     */
    public class PencilColorTask extends FilterTask {
        @Override
        protected Bitmap doInBackground(Void... voids) {
            // Also fills the HSV cache on first run, so a later colour doodle can reuse it.
            if (hsvCache == null) {
                hsvCache = ColorAdjust.toHsvArray(sourceBitmap);
            }
            // The pencil tasks use a darken value of 100 and use edge detection and midtone
            // removal instead of colour dodge.
            int darkenValue = 100, sharpenAmount = 3;
            Bitmap sharpenBmp = SketchFilters.applyColorLut(
                    EditActivity.this, sourceBitmap, darkenValue, sharpenAmount);
            Bitmap edgesBmp = SketchFilters.edgeDetect(sharpenBmp);
            Bitmap noMiddleBmp = SketchFilters.removeMidtones(edgesBmp);

            // A cross-hatch texture from resources becomes the base layer for the pencil strokes.
            Bitmap maskBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.cross_hatch_mask_dark);
            // The mask is scaled to the edge bitmap's exact size so both layers line up pixel for
            // pixel.
            maskBitmap = Bitmap.createScaledBitmap(maskBitmap, noMiddleBmp.getWidth(), noMiddleBmp.getHeight(), true);
            // Canvas needs a mutable bitmap, and decoded or scaled bitmaps may be immutable
            // (createScaledBitmap can return its input unchanged), so a mutable copy is made
            // first.
            maskBitmap = maskBitmap.copy(maskBitmap.getConfig(), true);

            Canvas canvas = new Canvas(maskBitmap);
            // The edge image is drawn over the texture at the origin with default painting, so the
            // texture shows through only where the edge layer lets it.
            canvas.drawBitmap(noMiddleBmp, 0, 0, null);
            // Half-and-half blend with the source to bring back colour, then a milder curve than
            // the sketch tasks use.
            Bitmap blendBmp = ColorAdjust.blendBitmaps(sourceBitmap, maskBitmap, 0.5f);
            return ColorAdjust.adjustCurve(EditActivity.this, blendBmp, -30, 30);
        }
    }

    /**
     * This class is executed asynchronously to make the pencil sketch grayscale.
     */
    public class PencilGrayscaleTask extends FilterTask {
        @Override
        protected Bitmap doInBackground(Void... voids) {
            // Same texture compositing as PencilColorTask, returned without any source blend or
            // curve.
            int darkenValue = 100, sharpenAmount = 3;
            Bitmap sharpenBmp = SketchFilters.applyColorLut(
                    EditActivity.this, sourceBitmap, darkenValue, sharpenAmount);
            Bitmap edgesBmp = SketchFilters.edgeDetect(sharpenBmp);
            Bitmap noMiddleBmp = SketchFilters.removeMidtones(edgesBmp);

            Bitmap maskBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.cross_hatch_mask_dark);
            maskBitmap = Bitmap.createScaledBitmap(maskBitmap, noMiddleBmp.getWidth(), noMiddleBmp.getHeight(), true);
            maskBitmap = maskBitmap.copy(maskBitmap.getConfig(), true);

            Canvas canvas = new Canvas(maskBitmap);
            canvas.drawBitmap(noMiddleBmp, 0, 0, null);
            return maskBitmap;
        }
    }

    /**
     * Saves the chosen image in full size asynchronously and opens it in the DS photo editor.
     */
    public class EditImageTask extends AsyncTask<Void, Integer, Uri> {
        /**
         * Captured on the main thread in onPreExecute, because views should not be read from the
         * worker thread.
         */
        private Bitmap image;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (!processingDialog.isShowing()) {
                processingDialog.show();
            }
            // Throws if the view holds no BitmapDrawable. The menu handler has already checked
            // this before starting the task.
            BitmapDrawable drawable = (BitmapDrawable) bitmapView.getDrawable();
            image = drawable.getBitmap();
        }

        @Override
        protected void onPostExecute(Uri result) {
            super.onPostExecute(result);
            if (processingDialog.isShowing()) {
                processingDialog.dismiss();
            }

            Intent intent = new Intent(EditActivity.this, DsPhotoEditorActivity.class);
            // The dialog is dismissed either way, but the editor opens only when a copy was
            // written.
            if (result != null) {
                intent.setData(result);
                intent.putExtra("ds_photo_editor_api_key", "");
                intent.putExtra("ds_photo_editor_output_directory",
                        getString(R.string.folder_name));
                editorLauncher.launch(intent);
            }
        }

        @Override
        protected Uri doInBackground(Void... voids) {
            // Runs in the background: scales back to the loaded size, sharpens large images,
            // writes the copy and records it for deletion.
            if (image == null) {
                return null;
            }

            Uri uri = null;
            // Restores the resolution recorded in onResourceReady; for example, an image loaded at
            // 4000x3000 is upscaled from its displayed copy back to 4000x3000.
            Bitmap saveBitmap = Bitmap.createScaledBitmap(image, bitmapWidth, bitmapHeight, true);
            // Sharpening applies only when the shorter side exceeds 1800: 4000x3000 gives 3000 and
            // is sharpened, while 1920x1080 gives 1080 and is not.
            if (Math.min(bitmapWidth, bitmapHeight) > 1800) {
                saveBitmap = ColorAdjust.unsharpMask(saveBitmap);
            }

            // The storage choice mirrors editImage: a MediaStore entry on Q and later, a file on
            // older versions.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                uri = MediaUtils.saveBitmapToMediaStore(EditActivity.this, saveBitmap,
                        getString(R.string.folder_name));
                if (uri != null) {
                    savedUris.add(uri);
                }
            } else {
                File file = MediaUtils.saveBitmapToFile(EditActivity.this, saveBitmap,
                        getString(R.string.folder_name), false);
                if (file != null) {
                    uri = Uri.fromFile(file);
                    savedFiles.add(file);
                }
            }

            return uri;
        }
    }

    /**
     * Saves the image asynchronously.
     */
    public class SaveImageTask extends AsyncTask<Boolean, Integer, Boolean> {
        /**
         * Read from the view on the main thread before the background work starts, as in
         * EditImageTask.
         */
        private Bitmap image;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (!processingDialog.isShowing()) {
                processingDialog.show();
            }
            BitmapDrawable drawable = (BitmapDrawable) bitmapView.getDrawable();
            image = drawable.getBitmap();
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            if (processingDialog.isShowing()) {
                processingDialog.dismiss();
            }
            // Only a successful save returns true, so the share path never shows the saved
            // message.
            if (result) {
                Toast.makeText(EditActivity.this, getString(R.string.save_message),
                        Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        protected Boolean doInBackground(Boolean... booleans) {
            // The single argument chooses the branch: true saves, false writes a share copy.
            boolean isSave = booleans[0];

            if (image == null) {
                return false;
            }

            // Same upscale and large-image sharpening as EditImageTask.
            Bitmap saveBitmap = Bitmap.createScaledBitmap(image, bitmapWidth, bitmapHeight, true);
            if (Math.min(bitmapWidth, bitmapHeight) > 1800) {
                saveBitmap = ColorAdjust.unsharpMask(saveBitmap);
            }

            // Saved images are not added to the tracking lists, so they survive onBackPressed.
            if (isSave) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    Uri uri = MediaUtils.saveBitmapToMediaStore(EditActivity.this, saveBitmap,
                            getString(R.string.folder_name));
                    if (uri != null) {
                        return true;
                    }
                } else {
                    File saveFile = MediaUtils.saveBitmapToFile(EditActivity.this, saveBitmap,
                            getString(R.string.folder_name), true);
                    if (saveFile != null) {
                        return true;
                    }
                }
            } else {
                // Share copies are tracked for deletion, and this branch returns false even when
                // writing succeeds.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    Uri uri = MediaUtils.shareBitmapUri(EditActivity.this, saveBitmap,
                            getString(R.string.folder_name));
                    if (uri != null) {
                        savedUris.add(uri);
                    }
                } else {
                    File saveFile = MediaUtils.shareBitmapFile(EditActivity.this, saveBitmap,
                            getString(R.string.folder_name));
                    if (saveFile != null) {
                        savedFiles.add(saveFile);
                    }
                }
            }
            return false;
        }
    }

    /**
     * Registers the listener for results returned by the DS photo editor activity.
     */
    private void registerEditorLauncher() {
        // The contract delivers the editor's ActivityResult to handleEditorResult on the main
        // thread.
        editorLauncher = registerForActivityResult(new ActivityResultContracts
                .StartActivityForResult(), this::handleEditorResult);
    }
}
