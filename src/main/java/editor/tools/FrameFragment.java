/*
 * Lets the user lay one of a set of frames over the image in the editor's main view. onCreateView
 * captures that image as sourceBitmap, and initFrameButtons maps each button in the container, by
 * position, to a portrait and a landscape frame resource. On a tap, onClick picks the landscape or
 * portrait resource from the image's shape, records it in the hosting activity and runs
 * FrameApplyTask. That task decodes the frame and combines it with sourceBitmap off the main
 * thread.
 */
package editor.tools;

import android.app.Fragment;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.dsphotoeditor.sdk.activity.DsPhotoEditorActivity;

import imaging.FilterEngine;
import app.res.EditorLayouts;
import app.res.EditorStrings;
import app.res.PrimaryResourceIds;
import app.res.SecondaryResourceIds;

/**
 * In this Fragment, we draw frame over image.
 */
public class FrameFragment extends Fragment implements View.OnClickListener {
    /**
     * Hosting activity.
     */
    public DsPhotoEditorActivity editorActivity;

    /**
     * Root view of the fragment.
     */
    public View rootView;

    /**
     * Original bitmap for manipulation.
     */
    public Bitmap sourceBitmap;

    /**
     * Container for all frame buttons.
     */
    public LinearLayout frameContainer;

    /**
     * Store ids pairs as (id of the button - portrait frame id).
     */
    public SparseArray<Integer> portraitFrames;

    /**
     * Store ids pairs as (id of the button - landscape frame id).
     */
    public SparseArray<Integer> landscapeFrames;

    /**
     * Allows to use frames in portrait image.
     */
    public int[] portraitFrameIds = {
            PrimaryResourceIds.framePortrait1, PrimaryResourceIds.framePortrait2,
            PrimaryResourceIds.framePortrait3, PrimaryResourceIds.framePortrait4,
            PrimaryResourceIds.framePortrait5, PrimaryResourceIds.framePortrait6,
            PrimaryResourceIds.framePortrait7, PrimaryResourceIds.framePortrait8,
            PrimaryResourceIds.framePortrait9, PrimaryResourceIds.framePortrait10,
            PrimaryResourceIds.framePortrait11, PrimaryResourceIds.framePortrait12,
            PrimaryResourceIds.framePortrait13, PrimaryResourceIds.framePortrait14,
            PrimaryResourceIds.framePortrait15, PrimaryResourceIds.framePortrait16,
            PrimaryResourceIds.framePortrait17, PrimaryResourceIds.framePortrait18,
            PrimaryResourceIds.framePortrait19
    };

    /**
     * Allows to use frames in landscape image.
     */
    public int[] landscapeFrameIds = {
            PrimaryResourceIds.frameLandscape1, PrimaryResourceIds.frameLandscape2,
            PrimaryResourceIds.frameLandscape3, PrimaryResourceIds.frameLandscape4,
            PrimaryResourceIds.frameLandscape5, PrimaryResourceIds.frameLandscape6,
            PrimaryResourceIds.frameLandscape7, PrimaryResourceIds.frameLandscape8,
            PrimaryResourceIds.frameLandscape9, PrimaryResourceIds.frameLandscape10,
            PrimaryResourceIds.frameLandscape11, PrimaryResourceIds.frameLandscape12,
            PrimaryResourceIds.frameLandscape13, PrimaryResourceIds.frameLandscape14,
            PrimaryResourceIds.frameLandscape15, PrimaryResourceIds.frameLandscape16,
            PrimaryResourceIds.frameLandscape17, PrimaryResourceIds.frameLandscape18,
            PrimaryResourceIds.frameLandscape19
    };

    /**
     * The framework needs this empty public constructor to recreate the fragment.
     */
    public FrameFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // Kept in a field because initFrameButtons looks up the container through it.
        rootView = inflater.inflate(EditorLayouts.frameFragment, container, false);
        editorActivity = (DsPhotoEditorActivity) getActivity();
        editorActivity.updateTopbarTitle(getString(EditorStrings.frameTitle));
        Drawable imageViewDrawable = editorActivity.dsMainImageView.getDrawable();
        if (imageViewDrawable != null) {
            editorActivity.saveCurrentDrawable(imageViewDrawable);
            // Frames are always drawn over this captured bitmap, so picking another frame replaces
            // the previous one instead of adding a second.
            sourceBitmap = ((BitmapDrawable) imageViewDrawable).getBitmap();
            // Stays -1 until a frame is chosen; onClick then overwrites it with the frame's
            // resource id.
            editorActivity.frameIdValue = -1;
            initFrameButtons();
        } else {
            Toast.makeText(editorActivity, getString(EditorStrings.noImageMessage), Toast.LENGTH_LONG).show();
            // popBackStack is asynchronous, so rootView is still returned below.
            getFragmentManager().popBackStack();
        }
        return rootView;
    }

    /**
     * Adds onClickListener and forms array of frame ids.
     */
    public final void initFrameButtons() {
        portraitFrames = new SparseArray<Integer>();
        landscapeFrames = new SparseArray<Integer>();
        frameContainer = rootView.findViewById(SecondaryResourceIds.frameContainer);
        // The child at position i gets portraitFrameIds[i] and landscapeFrameIds[i]. The
        // container's children must therefore follow the order of those arrays and number no more
        // than their 19 entries.
        for (int i = 0; i < frameContainer.getChildCount(); i++) {
            frameContainer.getChildAt(i).setOnClickListener(this);
            // Keyed by the child's view id, the same id onClick receives, so a lookup needs no
            // position.
            portraitFrames.put(frameContainer.getChildAt(i).getId(), portraitFrameIds[i]);
            landscapeFrames.put(frameContainer.getChildAt(i).getId(), landscapeFrameIds[i]);
        }
    }

    @Override
    public void onClick(View view) {
        // Only an image strictly wider than tall selects landscape. A 1200x800 image uses the
        // landscape frame, while 800x1200 and square 1000x1000 images use the portrait one.
        int frameId = (sourceBitmap.getWidth() > sourceBitmap.getHeight()) ?
                landscapeFrames.get(view.getId()) :
                portraitFrames.get(view.getId());
        new FrameApplyTask().execute(frameId);
        // Stores the frame's drawable resource id, the same value the task decodes.
        editorActivity.frameIdValue = frameId;
        // Removing highlighted background from all buttons.
        for (int i = 0; i < frameContainer.getChildCount(); i++) {
            frameContainer.getChildAt(i).setBackgroundResource(android.R.color.transparent);
        }
        // Marking clicked button as highlighted.
        view.setBackgroundColor(Color.MAGENTA);
    }

    /**
     * Applies frame on original image using {@link FilterEngine}.
     */
    public class FrameApplyTask extends AsyncTask<Integer, Integer, Bitmap> {

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            editorActivity.showLoadingIndicator();
        }

        @Override
        public Bitmap doInBackground(Integer... params) {
            // If the fragment has been left or hidden by the time the task runs, no work is done
            // and null is returned. This also keeps getResources from being called on a fragment
            // that may be detached.
            if (isVisible()) {
                int frameId = params[0];
                // The frame is decoded afresh on every tap, off the main thread; nothing is kept
                // between taps.
                Bitmap frameBitmap = BitmapFactory.decodeResource(getResources(), frameId);
                return FilterEngine.applyFrame(sourceBitmap, frameBitmap);
            }
            return null;
        }

        @Override
        public void onPostExecute(Bitmap bitmap) {
            // A null result leaves the displayed image as it was, but the indicator shown in
            // onPreExecute is still dismissed.
            if (bitmap != null) {
                editorActivity.dsMainImageView.setImageBitmap(bitmap);
            }
            editorActivity.dismissLoadingIndicator();
        }

    }

}
