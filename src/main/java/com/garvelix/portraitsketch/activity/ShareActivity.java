/*
 * Loads the intent's data URI into the share screen's image. The share button sends that same URI
 * as a JPEG stream through a chooser.
 */
package com.garvelix.portraitsketch.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.garvelix.portraitsketch.R;

/**
 * Shows the image the photo editor saved (the intent's data) and offers the system share sheet.
 */
public class ShareActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);

        // The click lambda captures this URI, so the shared stream is the one on screen.
        Uri uri = getIntent().getData();
        Glide.with(this).load(uri).into((ImageView) findViewById(R.id.shareImageView));
        findViewById(R.id.shareButton).setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("image/jpeg");
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            // Lets the chosen app read the URI through this intent's grant.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(Intent.createChooser(intent, getString(R.string.share_chooser_title)));
        });
    }
}
