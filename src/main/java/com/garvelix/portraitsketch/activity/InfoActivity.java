/*
 * Builds one TextView in code, with no layout resource, showing the app name and installed version
 * name.
 */
package com.garvelix.portraitsketch.activity;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.garvelix.portraitsketch.R;

/**
 * Shows the app's name and version.
 */
public class InfoActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the package lookup fails, this stays empty and the text still shows with a blank
        // version.
        String version = "";
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // do nothing
        }
        TextView infoText = new TextView(this);
        infoText.setPadding(48, 48, 48, 48);
        infoText.setTextSize(18);
        // The info_text format takes the app name first, then the version.
        infoText.setText(getString(R.string.info_text, getString(R.string.app_name), version));
        setContentView(infoText);
    }
}
