/*
 * Shows a grid of gallery photos and hands a chosen photo to EditActivity, either from a grid cell
 * or from the system image picker. Loading the grid depends on a media-read permission. onCreate
 * requests it, and the grid loads right away when it is already granted, or later from
 * onRequestPermissionsResult with code 1000, while a refusal leads to a one-time explanation
 * dialog. Users without the HD pack get a banner, an exit dialog holding a native ad, and a
 * purchase cell at the head of the grid. The subscription is checked again in onResume,
 * onBackPressed and on each grid click.
 */
package com.garvelix.portraitsketch.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garvelix.portraitsketch.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;

import java.util.List;

import ads.BannerAds;
import ads.NativeAds;
import adapter.PhotoGridAdapter;
import app.support.ConsentPrefs;
import app.support.DialogUtils;
import app.support.MediaUtils;
import billing.BillingHelper;

public class MainActivity extends AppCompatActivity {
    /**
     * Built only in onCreate for users without the HD pack, so it stays null for subscribers;
     * onBackPressed checks for null before showing it.
     */
    public DialogPlus exitDialog;
    /**
     * Lets the explanation dialog appear once per activity instance, so a repeated refusal does
     * not loop between the dialog and the permission prompt.
     */
    public boolean showPermissionDialog = true;
    /**
     * False until the first openEditor call of this instance, then true; it is passed to
     * EditActivity under display_ad_on_edit_key.
     */
    public boolean displayAdOnEdit;
    public ActivityResultLauncher<Intent> imagePickerLauncher;
    /**
     * Being static, it can be set without a reference to this activity; onResume reloads the grid
     * when it is true and clears it, and onCreate resets it to false.
     */
    public static boolean needsGridRefresh;

    /**
     * Receives clicks on any view of the dialog's content, but only the exit button acts: it
     * closes the dialog and finishAndRemoveTask ends the activity and removes its task.
     */
    private void onExitDialogButtonClick(DialogPlus dialog, View view) {
        if (view.getId() == R.id.exit_button) {
            if (dialog.isShowing()) { dialog.dismiss(); }
            finishAndRemoveTask();
        }
    }

    /**
     * Maps a grid position to a photo. With the HD pack the position is the list index; without it
     * every position is one ahead, so position 0 is the purchase cell and position 3 opens
     * photos.get(2).
     */
    private void onGridItemClick(List<Uri> photos, AdapterView parent,
                                 View view, int position, long id) {
        if (ConsentPrefs.isHdPackSubscribed(this)) {
            openEditor(photos.get(position));
        } else {
            // Without the HD pack the first cell opens the purchase dialog
            if (position == 0) {
                DialogUtils.showPurchaseDialog(this);
            } else {
                openEditor(photos.get(position - 1));
            }
        }
    }

    /**
     * The reload runs before returning, so the refresh indicator can be cleared right after it.
     */
    private void onRefreshSwipe(SwipeRefreshLayout swipeLayout) {
        loadPhotoGrid();
        swipeLayout.setRefreshing(false);
    }

    /**
     * A cancelled pick does nothing; an OK result with no Intent or no Uri shows the error toast
     * instead of opening the editor.
     */
    private void onPickImageResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            if (data != null) {
                Uri selectedImageUri = data.getData();
                if (selectedImageUri != null) {
                    openEditor(selectedImageUri);
                } else {
                    Toast.makeText(this, getString(R.string.error_message), Toast.LENGTH_LONG).show();
                }
            } else {
                Toast.makeText(this, getString(R.string.error_message), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Asks for the permission again; a second refusal reaches showStoragePermissionDialog, which
     * by then no longer shows anything.
     */
    private void onPermissionDialogOk(DialogInterface dialog, int id) {
        requestStoragePermission();
    }

    private void onGalleryClick(View v) {
        launchImagePicker();
    }

    /**
     * Reopens the consent form from the settings menu; dismissal and load errors are ignored.
     */
    private void onConsentFormLoaded(ConsentForm form) {
        form.show(this, MainActivity::onConsentFormDismissed);
    }

    private static void onConsentFormDismissed(FormError error) {
        // No action needed
    }

    private static void onConsentError(FormError error) {
        // No action needed
    }

    /**
     * Not cancelable, so the only way out is the button that repeats the permission request.
     */
    public final void showStoragePermissionDialog() {
        if (showPermissionDialog) {
            showPermissionDialog = false;
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(getString(R.string.request_storage_permission));
            builder.setTitle(getString(R.string.app_name));
            builder.setPositiveButton(getString(R.string.request_permission_dialog_button), this::onPermissionDialogOk);
            builder.setCancelable(false);
            builder.create().show();
        }
    }

    public final void createExitDialog() {
        // Kept in a local so the native ad container can be looked up inside the dialog's content
        // once the dialog is built.
        View customView = getLayoutInflater().inflate(R.layout.layout_exit_dialog, null);
        exitDialog = DialogPlus.newDialog(this)
                .setCancelable(false)
                .setContentHolder(new ViewHolder(customView))
                .setExpanded(true)
                .setGravity(Gravity.CENTER)
                .setMargin(0, 0, 0, 0)
                .setOverlayBackgroundResource(R.color.black_overlay)
                .setOnClickListener(this::onExitDialogButtonClick)
                .create();
        LinearLayout nativeAdContainer = customView.findViewById(R.id.native_ad_view_container);
        NativeAds.loadNativeAd(this, nativeAdContainer);
    }

    @Override
    public void onBackPressed() {
        // Subscribers always get the default back behaviour. Others see the exit dialog only when
        // NativeAds reports a loaded ad; if the dialog is already showing or was never built, a
        // back press does nothing, and without a loaded ad the default behaviour applies.
        if (ConsentPrefs.isHdPackSubscribed(this)) {
            super.onBackPressed();
        } else {
            if (NativeAds.loaded) {
                if (exitDialog != null && !exitDialog.isShowing()) {
                    exitDialog.show();
                }
            } else {
                super.onBackPressed();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        SwipeRefreshLayout swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setOnRefreshListener(() -> onRefreshSwipe(swipeRefreshLayout));
        FloatingActionButton galleryFAB = findViewById(R.id.gallery);
        galleryFAB.setOnClickListener(this::onGalleryClick);
        needsGridRefresh = false;
        // Loads the grid here when the permission is already granted; otherwise the load waits for
        // onRequestPermissionsResult.
        requestStoragePermission();
        // The launcher has to be registered during onCreate; it is only used later, from the
        // gallery button.
        registerImagePicker();
        displayAdOnEdit = false;
        // Banner and exit dialog are set up only for users without the HD pack; onResume removes
        // the banner if a subscription is found later.
        if (!ConsentPrefs.isHdPackSubscribed(this)) {
            LinearLayout layout = findViewById(R.id.banner_container);
            layout.addView(BannerAds.createBanner(this));
            createExitDialog();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Consent settings are offered only to users stored as EU users, and the HD item only to
        // subscribers.
        menu.findItem(R.id.action_settings).setVisible(ConsentPrefs.isEuUser(this));
        menu.findItem(R.id.action_hd).setVisible(ConsentPrefs.isHdPackSubscribed(this));
        return true;
    }

    @Override
    public void onDestroy() {
        // Releases the shared billing helper before the activity is torn down.
        BillingHelper.getInstance(this).destroy();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_info) {
            Intent intent = new Intent(this, InfoActivity.class);
            startActivity(intent);
        } else if (item.getItemId() == R.id.action_settings) {
            UserMessagingPlatform.loadConsentForm(this, this::onConsentFormLoaded, MainActivity::onConsentError);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only code 1000, the storage request, is handled here; the notification request with code
        // 2000 goes straight to super.
        if (requestCode == 1000) {
            // An empty grantResults array, as when the request is interrupted, counts as a
            // refusal.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                loadPhotoGrid();
            } else {
                showStoragePermissionDialog();
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onResume() {
        if (needsGridRefresh) {
            loadPhotoGrid();
            needsGridRefresh = false;
        }
        // Clears a banner added in onCreate once the HD pack is active.
        if (ConsentPrefs.isHdPackSubscribed(this)) {
            LinearLayout layout = findViewById(R.id.banner_container);
            if (layout.getChildCount() > 0) {
                layout.removeAllViews();
            }
        }
        super.onResume();
    }

    public final void openEditor(Uri selectedImageUri) {
        Intent intent = new Intent(this, EditActivity.class);
        intent.setData(selectedImageUri);
        // The flag is sent before being set to true, so the first edit from this instance carries
        // false and every later one true.
        intent.putExtra("display_ad_on_edit_key", displayAdOnEdit);
        startActivity(intent);
        displayAdOnEdit = true;
    }

    public final void loadPhotoGrid() {
        GridView gridView = findViewById(R.id.grid_view);
        // A new adapter is built on each load, so a reload replaces the old contents instead of
        // appending to them.
        PhotoGridAdapter adapter = new PhotoGridAdapter(this);
        List<Uri> photos = MediaUtils.queryGalleryImages(this);
        // With no photos the toast shows and the previous adapter, if any, stays in place.
        if (photos.isEmpty()) {
            Toast.makeText(this, getString(R.string.main_activity_no_photo_found), Toast.LENGTH_SHORT).show();
        } else {
            for (Uri photoUri : photos) {
                adapter.add(photoUri);
            }
            gridView.setAdapter(adapter);
            // The listener captures this load's list, so positions map to the same photos the
            // adapter received.
            gridView.setOnItemClickListener((parent, view, position, id) ->
                    onGridItemClick(photos, parent, view, position, id));
        }
        // Runs after every grid load, so on API 33 and above the notification permission is
        // requested each time the grid is loaded.
        requestNotificationPermission();
    }

    public final void launchImagePicker() {
        Intent intent = new Intent();
        // ACTION_GET_CONTENT with CATEGORY_OPENABLE limits the choice to images that can be opened
        // as a stream; the result arrives in onPickImageResult.
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        imagePickerLauncher.launch(intent);
    }

    public final void requestNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.POST_NOTIFICATIONS}, 2000);
        }
    }

    public final void requestStoragePermission() {
        String permission;
        // API 33 and above use READ_MEDIA_IMAGES, API 29 to 32 READ_EXTERNAL_STORAGE, and older
        // versions WRITE_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permission = Manifest.permission.READ_MEDIA_IMAGES;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            permission = Manifest.permission.READ_EXTERNAL_STORAGE;
        } else {
            permission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        }
        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{permission}, 1000);
        } else {
            loadPhotoGrid();
        }
    }

    public final void registerImagePicker() {
        imagePickerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                this::onPickImageResult);
    }
}
