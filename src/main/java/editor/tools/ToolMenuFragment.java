/*
 * Shows the editor's scrolling row of tool buttons and routes each tap to the matching tool.
 * Adjustment tools open a ToolSettingsFragment with a tool number in its "TYPE" argument, while
 * filter and frame open their own fragments. Crop, sticker, text and draw start separate
 * activities for a result, after handing them the current bitmap through a static field. Every
 * branch also sets the activity's toolType. Tools listed by position in the
 * "ds_photo_editor_tools_to_hide" argument are hidden and get no listener, and the row's scroll
 * offset is kept across pause and resume.
 */
package editor.tools;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.dsphotoeditor.sdk.activity.DsPhotoEditorActivity;
import com.dsphotoeditor.sdk.activity.DsPhotoEditorCropActivity;
import com.dsphotoeditor.sdk.activity.DsPhotoEditorDrawActivity;
import com.dsphotoeditor.sdk.activity.DsPhotoEditorStickerActivity;
import com.dsphotoeditor.sdk.activity.DsPhotoEditorTextActivity;

import app.res.EditorLayouts;
import app.res.SecondaryResourceIds;
import utils.ToolDrawables;

/**
 * Acts as the listener itself, so a single onClick dispatches on the view id for every tool
 * button.
 */
public class ToolMenuFragment extends Fragment implements View.OnClickListener {

    public DsPhotoEditorActivity editorActivity;
    public HorizontalScrollView toolScroll;
    public LinearLayout toolContainer;
    /**
     * Horizontal scroll offset of the tool row, in pixels, saved in onPause.
     */
    public int savedScrollX;

    /**
     * The framework needs this empty public constructor to recreate the fragment.
     */
    public ToolMenuFragment() {

    }

    @Override
    public void onPause() {
        super.onPause();
        // When a tool fragment replaces this one through the back stack, this field survives on
        // the fragment instance while the view is rebuilt.
        savedScrollX = toolScroll.getScrollX();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after onCreateView has built a fresh row on return; before any pause the value is
        // 0, the start of the row.
        toolScroll.setScrollX(savedScrollX);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // attachToRoot is false because the framework adds the returned view to the container
        // itself.
        View menuView = inflater.inflate(EditorLayouts.toolMenuFragment, container, false);
        editorActivity = (DsPhotoEditorActivity) getActivity();
        toolScroll = menuView.findViewById(SecondaryResourceIds.toolScroll);
        toolContainer = menuView.findViewById(SecondaryResourceIds.toolContainer);
        // Icons are bound before any hiding, so every button gets its drawable whether it ends up
        // visible or not.
        bindToolIcons();
        // The caller supplies the positions of tools to hide; a missing or empty array skips
        // hiding.
        int[] toolsToHide = getArguments().getIntArray("ds_photo_editor_tools_to_hide");
        if (toolsToHide != null && toolsToHide.length > 0) {
            // Values outside 0 to 14 are ignored, and a position past the last child returns null
            // from getChildAt and is skipped. For example, {0, 6, 99} hides the first and seventh
            // children.
            for (int index = 0; index < toolsToHide.length; index++) {
                // Entries are positions of tool buttons in the container.
                if (toolsToHide[index] >= 0 && toolsToHide[index] <= 14) {
                    View toolView = toolContainer.getChildAt(toolsToHide[index]);
                    if (toolView != null) {
                        // GONE also frees the button's space, so the remaining tools close up in
                        // the row.
                        toolView.setVisibility(View.GONE);
                    }
                }
            }
        }
        // Listeners are attached only after hiding, so a hidden tool never receives one.
        for (int index = 0; index < toolContainer.getChildCount(); index++) {
            View toolView = toolContainer.getChildAt(index);
            if (toolView.getVisibility() != View.GONE) {
                toolView.setOnClickListener(this);
            }
        }
        return menuView;
    }

    /**
     * Sets each button's top compound drawable from ToolDrawables, and the 0 arguments leave left,
     * right and bottom empty. Buttons are found by id, so their order in the container does not
     * matter here.
     */
    public void bindToolIcons() {
        ((Button) toolContainer.findViewById(SecondaryResourceIds.toolFilter)).setCompoundDrawablesWithIntrinsicBounds(0, ToolDrawables.filterIcon(), 0, 0);
        ((Button) toolContainer.findViewById(SecondaryResourceIds.toolFrame)).setCompoundDrawablesWithIntrinsicBounds(0, ToolDrawables.frameIcon(), 0, 0);
        ((Button) toolContainer.findViewById(SecondaryResourceIds.toolBlur)).setCompoundDrawablesWithIntrinsicBounds(0, ToolDrawables.blurIcon(), 0, 0);
        ((Button) toolContainer.findViewById(SecondaryResourceIds.toolContrast)).setCompoundDrawablesWithIntrinsicBounds(0, ToolDrawables.contrastIcon(), 0, 0);
        ((Button) toolContainer.findViewById(SecondaryResourceIds.toolBrightness)).setCompoundDrawablesWithIntrinsicBounds(0, ToolDrawables.brightnessIcon(), 0, 0);
        ((Button) toolContainer.findViewById(SecondaryResourceIds.toolColorFilter)).setCompoundDrawablesWithIntrinsicBounds(0, ToolDrawables.colorFilterIcon(), 0, 0);
        ((Button) toolContainer.findViewById(SecondaryResourceIds.toolCrop)).setCompoundDrawablesWithIntrinsicBounds(0, ToolDrawables.cropIcon(), 0, 0);
        ((Button) toolContainer.findViewById(SecondaryResourceIds.toolSaturation)).setCompoundDrawablesWithIntrinsicBounds(0, ToolDrawables.saturationIcon(), 0, 0);
        ((Button) toolContainer.findViewById(SecondaryResourceIds.toolTemperature)).setCompoundDrawablesWithIntrinsicBounds(0, ToolDrawables.temperatureIcon(), 0, 0);
        ((Button) toolContainer.findViewById(SecondaryResourceIds.toolDsplight)).setCompoundDrawablesWithIntrinsicBounds(0, ToolDrawables.dsplightIcon(), 0, 0);
        ((Button) toolContainer.findViewById(SecondaryResourceIds.toolSharpen)).setCompoundDrawablesWithIntrinsicBounds(0, ToolDrawables.sharpenIcon(), 0, 0);
        ((Button) toolContainer.findViewById(SecondaryResourceIds.toolDraw)).setCompoundDrawablesWithIntrinsicBounds(0, ToolDrawables.drawIcon(), 0, 0);
        ((Button) toolContainer.findViewById(SecondaryResourceIds.toolSticker)).setCompoundDrawablesWithIntrinsicBounds(0, ToolDrawables.stickerIcon(), 0, 0);
        ((Button) toolContainer.findViewById(SecondaryResourceIds.toolText)).setCompoundDrawablesWithIntrinsicBounds(0, ToolDrawables.textIcon(), 0, 0);
    }

    /**
     * Opens the adjustment fragment; the tool id is passed under the "TYPE" argument.
     */
    public final void showToolFragment(int toolId) {
        // Each call builds a new fragment, and the tool number travels in its arguments under
        // "TYPE".
        Fragment fragment = new ToolSettingsFragment();
        FragmentManager fragmentManager = editorActivity.getFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Bundle args = new Bundle();
        args.putInt("TYPE", toolId);
        fragment.setArguments(args);
        // replace removes whatever sits in the container, including this menu, and addToBackStack
        // lets Back bring the menu back.
        transaction.replace(SecondaryResourceIds.fragmentContainer, fragment);
        transaction.addToBackStack(null);
        // commit only schedules the transaction; it runs later on the main thread.
        transaction.commit();
    }

    /**
     * Uses the same replace-and-back-stack steps as showToolFragment, but passes no arguments.
     */
    public final void openFilterFragment() {
        Fragment fragment = new FilterFragment();
        FragmentManager fragmentManager = editorActivity.getFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(SecondaryResourceIds.fragmentContainer, fragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    /**
     * Uses the same replace-and-back-stack steps as openFilterFragment, for the frame tool.
     */
    public final void openFrameFragment() {
        Fragment fragment = new FrameFragment();
        FragmentManager fragmentManager = editorActivity.getFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(SecondaryResourceIds.fragmentContainer, fragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    @Override
    public void onClick(View view) {
        // Each branch opens its tool first and then sets toolType. Because both commit and
        // activity launches take effect later on the main thread, the new screen is created after
        // toolType is already set.
        int viewId = view.getId();
        if (viewId == SecondaryResourceIds.toolBrightness) {
            // The number passed to showToolFragment and the toolType value are separate codes:
            // brightness sends 2 but sets toolType 4.
            showToolFragment(2);
            editorActivity.toolType = 4;
        } else if (viewId == SecondaryResourceIds.toolSaturation) {
            showToolFragment(3);
            editorActivity.toolType = 8;
        } else if (viewId == SecondaryResourceIds.toolContrast) {
            showToolFragment(1);
            editorActivity.toolType = 3;
        } else if (viewId == SecondaryResourceIds.toolDsplight) {
            showToolFragment(5);
            editorActivity.toolType = 10;
        } else if (viewId == SecondaryResourceIds.toolBlur) {
            showToolFragment(6);
            editorActivity.toolType = 2;
        } else if (viewId == SecondaryResourceIds.toolSharpen) {
            showToolFragment(7);
            editorActivity.toolType = 11;
        } else if (viewId == SecondaryResourceIds.toolTemperature) {
            showToolFragment(8);
            editorActivity.toolType = 9;
        } else if (viewId == SecondaryResourceIds.toolColorFilter) {
            showToolFragment(9);
            editorActivity.toolType = 5;
        } else if (viewId == SecondaryResourceIds.toolFilter) {
            openFilterFragment();
            editorActivity.toolType = 0;
        } else if (viewId == SecondaryResourceIds.toolFrame) {
            openFrameFragment();
            editorActivity.toolType = 1;
        } else if (viewId == SecondaryResourceIds.toolCrop) {
            // Cleared before every launch so that a value from an earlier launch does not remain
            // while the new tool runs.
            DsPhotoEditorActivity.intentResult = null;
            // The crop screen receives its bitmap through a static field, not through the intent,
            // and the cast needs a bitmap-backed drawable in the main view.
            DsPhotoEditorCropActivity.original = ((BitmapDrawable) editorActivity.dsMainImageView.getDrawable()).getBitmap();
            Intent intent = new Intent(editorActivity, DsPhotoEditorCropActivity.class);
            // Each launched activity uses its own request code (3 crop, 1 sticker, 2 text, 4
            // draw), which comes back with its result so the results can be told apart.
            editorActivity.startActivityForResult(intent, 3);
            editorActivity.toolType = 6;
        } else if (viewId == SecondaryResourceIds.toolSticker) {
            DsPhotoEditorActivity.intentResult = null;
            // The sticker screen is handed the current bitmap the same way as crop.
            DsPhotoEditorStickerActivity.original = ((BitmapDrawable) editorActivity.dsMainImageView.getDrawable()).getBitmap();
            Intent intent = new Intent(editorActivity, DsPhotoEditorStickerActivity.class);
            editorActivity.startActivityForResult(intent, 1);
            editorActivity.toolType = 13;
        } else if (viewId == SecondaryResourceIds.toolText) {
            DsPhotoEditorActivity.intentResult = null;
            // The text screen is handed the current bitmap the same way as crop.
            DsPhotoEditorTextActivity.original = ((BitmapDrawable) editorActivity.dsMainImageView.getDrawable()).getBitmap();
            Intent intent = new Intent(editorActivity, DsPhotoEditorTextActivity.class);
            editorActivity.startActivityForResult(intent, 2);
            editorActivity.toolType = 14;
        } else if (viewId == SecondaryResourceIds.toolDraw) {
            DsPhotoEditorActivity.intentResult = null;
            // The draw screen is handed the current bitmap the same way as crop.
            DsPhotoEditorDrawActivity.original = ((BitmapDrawable) editorActivity.dsMainImageView.getDrawable()).getBitmap();
            Intent intent = new Intent(editorActivity, DsPhotoEditorDrawActivity.class);
            editorActivity.startActivityForResult(intent, 4);
            editorActivity.toolType = 12;
        }
    }

}
