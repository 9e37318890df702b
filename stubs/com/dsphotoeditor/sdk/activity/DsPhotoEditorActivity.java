// Stand-in for the DS Photo Editor SDK's editor screen (com.dsphotoeditor.sdk.activity): shows the
// image of its intent's data, hosts the app's editor.tools fragments under a top bar with Cancel,
// Apply and Save, shows the results of the SDK's crop, draw, sticker and text screens, and saves the
// image into the folder named by ds_photo_editor_output_directory.
package com.dsphotoeditor.sdk.activity;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvelix.portraitsketch.R;

import java.io.IOException;
import java.io.InputStream;

import app.support.MediaUtils;
import editor.tools.ToolMenuFragment;

public class DsPhotoEditorActivity extends Activity implements FragmentManager.OnBackStackChangedListener {
    /** Result of the last crop, draw, sticker or text screen. */
    public static Bitmap intentResult;

    public ImageView dsMainImageView;
    public int filterLutIdValue;
    public int frameIdValue;
    public int toolType;

    private Drawable savedDrawable;
    private TextView title;
    private View loading;
    private View cancel;
    private View apply;
    private View save;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ds_photo_editor);
        dsMainImageView = findViewById(R.id.ds_main_image_view);
        title = findViewById(R.id.editor_title);
        loading = findViewById(R.id.editor_loading);
        cancel = findViewById(R.id.editor_cancel);
        apply = findViewById(R.id.editor_apply);
        save = findViewById(R.id.editor_save);
        try (InputStream in = getContentResolver().openInputStream(getIntent().getData())) {
            dsMainImageView.setImageBitmap(BitmapFactory.decodeStream(in));
        } catch (IOException e) {
            e.printStackTrace();
        }
        cancel.setOnClickListener(v -> {
            dsMainImageView.setImageDrawable(savedDrawable);
            getFragmentManager().popBackStack();
        });
        apply.setOnClickListener(v -> getFragmentManager().popBackStack());
        save.setOnClickListener(v -> {
            Bitmap image = ((BitmapDrawable) dsMainImageView.getDrawable()).getBitmap();
            Uri uri = MediaUtils.saveBitmapToMediaStore(this, image,
                    getIntent().getStringExtra("ds_photo_editor_output_directory"));
            setResult(RESULT_OK, new Intent().setData(uri));
            finish();
        });
        getFragmentManager().addOnBackStackChangedListener(this);
        onBackStackChanged();
        if (savedInstanceState == null) {
            Fragment menu = new ToolMenuFragment();
            Bundle extras = getIntent().getExtras();
            menu.setArguments(extras != null ? extras : new Bundle());
            getFragmentManager().beginTransaction().add(R.id.fragment_container, menu).commit();
        }
    }

    /** Cancel and Apply show on a tool screen, Save on the tool row. */
    @Override
    public void onBackStackChanged() {
        boolean onTool = getFragmentManager().getBackStackEntryCount() > 0;
        cancel.setVisibility(onTool ? View.VISIBLE : View.GONE);
        apply.setVisibility(onTool ? View.VISIBLE : View.GONE);
        save.setVisibility(onTool ? View.GONE : View.VISIBLE);
        if (!onTool) {
            title.setText(R.string.editor_title);
        }
    }

    public void updateTopbarTitle(String text) {
        title.setText(text);
    }

    public void showLoadingIndicator() {
        loading.setVisibility(View.VISIBLE);
    }

    public void dismissLoadingIndicator() {
        loading.setVisibility(View.GONE);
    }

    /** The drawable Cancel brings back. */
    public void saveCurrentDrawable(Drawable drawable) {
        savedDrawable = drawable;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            dsMainImageView.setImageBitmap(intentResult);
        }
    }
}
