/*
 * Shows a strip of colour-lookup filters for the image in the editor's main view and applies the
 * one the user taps. onCreateView captures that image as sourceBitmap and fills idToLut, pairing
 * each button id with the lut id at the same index. It then starts FilterThumbsTask, which renders
 * every filter onto a scaled-down copy and puts the results on the buttons. A tap runs
 * FilterApplyTask on the full sourceBitmap and records the chosen lut id in the hosting activity.
 * Both tasks show the activity's loading indicator before their work and dismiss it once their
 * result is on screen.
 */
package editor.tools;

import android.app.Fragment;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.dsphotoeditor.sdk.activity.DsPhotoEditorActivity;

import java.util.ArrayList;

import imaging.FilterEngine;
import app.res.EditorLayouts;
import app.res.EditorStrings;
import app.res.PrimaryResourceIds;
import app.res.SecondaryResourceIds;
import utils.BitmapScaler;

/**
 * In this Fragment, we manipulate image using different filters.
 */
public class FilterFragment extends Fragment implements View.OnClickListener {
    /**
     * Hosting activity.
     */
    public DsPhotoEditorActivity editorActivity;

    /**
     * Original bitmap used for manipulation.
     */
    public Bitmap sourceBitmap;

    /**
     * Smaller side of the display; filter previews are sized from it.
     */
    public int shorterDisplaySide;

    /**
     * Container with all filter buttons.
     */
    public LinearLayout filterButtons;

    /**
     * Contains ids which correspond to buttons.
     */
    public int[] buttonIds = {
            SecondaryResourceIds.filterButton1, SecondaryResourceIds.filterButton2,
            SecondaryResourceIds.filterButton3, SecondaryResourceIds.filterButton4,
            SecondaryResourceIds.filterButton5, SecondaryResourceIds.filterButton6,
            SecondaryResourceIds.filterButton7, SecondaryResourceIds.filterButton8,
            SecondaryResourceIds.filterButton9, SecondaryResourceIds.filterButton10,
            SecondaryResourceIds.filterButton11, SecondaryResourceIds.filterButton12,
            SecondaryResourceIds.filterButton13, SecondaryResourceIds.filterButton14,
            SecondaryResourceIds.filterButton15, SecondaryResourceIds.filterButton16,
            SecondaryResourceIds.filterButton17, SecondaryResourceIds.filterButton18,
            SecondaryResourceIds.filterButton19, SecondaryResourceIds.filterButton20,
            SecondaryResourceIds.filterButton21, SecondaryResourceIds.filterButton22,
            SecondaryResourceIds.filterButton23, SecondaryResourceIds.filterButton24,
            SecondaryResourceIds.filterButton25, SecondaryResourceIds.filterButton26,
            SecondaryResourceIds.filterButton27, SecondaryResourceIds.filterButton28,
            SecondaryResourceIds.filterButton29, SecondaryResourceIds.filterButton30,
            SecondaryResourceIds.filterButton31, SecondaryResourceIds.filterButton32,
            SecondaryResourceIds.filterButton33, SecondaryResourceIds.filterButton34,
            SecondaryResourceIds.filterButton35, SecondaryResourceIds.filterButton36,
            SecondaryResourceIds.filterButton37, SecondaryResourceIds.filterButton38,
            SecondaryResourceIds.filterButton39, SecondaryResourceIds.filterButton40
    };

    /**
     * Contains ids which hold filter luts according to buttonIds.
     */
    public int[] lutIds = {
            PrimaryResourceIds.filterLut1, PrimaryResourceIds.filterLut2,
            PrimaryResourceIds.filterLut3, PrimaryResourceIds.filterLut4,
            PrimaryResourceIds.filterLut5, PrimaryResourceIds.filterLut6,
            PrimaryResourceIds.filterLut7, PrimaryResourceIds.filterLut8,
            PrimaryResourceIds.filterLut9, PrimaryResourceIds.filterLut10,
            PrimaryResourceIds.filterLut11, PrimaryResourceIds.filterLut12,
            PrimaryResourceIds.filterLut13, PrimaryResourceIds.filterLut14,
            PrimaryResourceIds.filterLut15, PrimaryResourceIds.filterLut16,
            PrimaryResourceIds.filterLut17, PrimaryResourceIds.filterLut18,
            PrimaryResourceIds.filterLut19, PrimaryResourceIds.filterLut20,
            PrimaryResourceIds.filterLut21, PrimaryResourceIds.filterLut22,
            PrimaryResourceIds.filterLut23, PrimaryResourceIds.filterLut24,
            PrimaryResourceIds.filterLut25, PrimaryResourceIds.filterLut26,
            PrimaryResourceIds.filterLut27, PrimaryResourceIds.filterLut28,
            PrimaryResourceIds.filterLut29, PrimaryResourceIds.filterLut30,
            PrimaryResourceIds.filterLut31, PrimaryResourceIds.filterLut32,
            PrimaryResourceIds.filterLut33, PrimaryResourceIds.filterLut34,
            PrimaryResourceIds.filterLut35, PrimaryResourceIds.filterLut36,
            PrimaryResourceIds.filterLut37, PrimaryResourceIds.filterLut38,
            PrimaryResourceIds.filterLut39, PrimaryResourceIds.filterLut40
    };


    /**
     * Links buttons ids with filter luts ids.
     */
    public SparseIntArray idToLut;


    /**
     * The framework needs this empty public constructor to recreate the fragment, so all setup
     * happens in onCreateView.
     */
    public FilterFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // attachToRoot is false because the framework adds the returned view to the container
        // itself.
        View rootView = inflater.inflate(EditorLayouts.filterFragment, container, false);
        editorActivity = (DsPhotoEditorActivity) getActivity();
        editorActivity.updateTopbarTitle(getString(EditorStrings.filterTitle));
        // The image being edited is read from the activity's main view; when there is none, the
        // fragment has nothing to filter and leaves through the else branch.
        Drawable imageViewDrawable = editorActivity.dsMainImageView.getDrawable();
        if (imageViewDrawable != null) {
            editorActivity.saveCurrentDrawable(imageViewDrawable);
            // The cast requires a bitmap-backed drawable in the main view. Every filter is applied
            // to this captured bitmap rather than to the previous result, so a new filter replaces
            // the last one instead of stacking on it.
            sourceBitmap = ((BitmapDrawable) imageViewDrawable).getBitmap();
            // Resets the activity's selected lut to -1 until the user taps a filter; -1 is also
            // what idToLut.get falls back to for an unknown button.
            editorActivity.filterLutIdValue = -1;
            Display display = editorActivity.getWindowManager().getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            // The smaller side keeps thumbnail size the same in portrait and landscape: on a
            // 1080x1920 display it is 1080, which gives 180-pixel thumbnails in FilterThumbsTask.
            shorterDisplaySide = Math.min(size.x, size.y);
            filterButtons = rootView.findViewById(SecondaryResourceIds.filterContainer);
            idToLut = new SparseIntArray();
            // buttonIds and lutIds are parallel arrays, so the button at index i gets lut i, for
            // example filterButton3 maps to filterLut3.
            for (int index = 0; index < buttonIds.length; index++) {
                rootView.findViewById(buttonIds[index]).setOnClickListener(this);
                idToLut.append(buttonIds[index], lutIds[index]);
            }
            // Thumbnails are started only after idToLut is filled, because the task looks up every
            // button in it.
            new FilterThumbsTask().execute();
        } else {
            // With no image, a toast is shown and the fragment pops itself off the back stack;
            // popBackStack is asynchronous, so the inflated view is still returned below.
            Toast.makeText(editorActivity, getString(EditorStrings.noImageMessage), Toast.LENGTH_LONG).show();
            getFragmentManager().popBackStack();
        }
        return rootView;
    }

    @Override
    public void onClick(View view) {
        // AsyncTask's default executor runs tasks one after another, so rapid taps queue up and
        // reach the main view in tap order, with the last tap winning.
        new FilterApplyTask().execute(view.getId());
        // Stores the lut id rather than the button id; a view missing from idToLut yields -1.
        editorActivity.filterLutIdValue = idToLut.get(view.getId(), -1);
        for (int i = 0; i < filterButtons.getChildCount(); i++) {
            // Removing highlighted background from all buttons.
            filterButtons.getChildAt(i).setBackgroundResource(android.R.color.transparent);
        }
        // Marking clicked button as highlighted.
        view.setBackgroundColor(Color.MAGENTA);
    }

    /**
     * Applies filter on original image using {@link FilterEngine}.
     */
    public class FilterApplyTask extends AsyncTask<Integer, Void, Bitmap> {

        /**
         * Runs on the main thread before doInBackground, so the indicator is already up while the
         * filter is computed.
         */
        @Override
        public void onPreExecute() {
            super.onPreExecute();
            editorActivity.showLoadingIndicator();
        }

        @Override
        public Bitmap doInBackground(Integer... params) {
            // onClick passes exactly one value, the id of the tapped button.
            int id = params[0];
            int filterLut = idToLut.get(id, -1);
            // Runs off the main thread; the result is shown only later, in onPostExecute.
            return FilterEngine.applyLut(editorActivity, sourceBitmap, filterLut);
        }

        @Override
        public void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            // Back on the main thread, where views may be touched. The filtered bitmap replaces
            // the displayed one, while sourceBitmap keeps the unfiltered image for the next tap.
            editorActivity.dsMainImageView.setImageBitmap(bitmap);
            editorActivity.dismissLoadingIndicator();
         }

    }

    /**
     * Creates thumbnails for each filter.
     */
    public class FilterThumbsTask extends AsyncTask<Void, Void, ArrayList<Bitmap>> {

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Shown while all thumbnails are rendered, which is one filter pass per button.
            editorActivity.showLoadingIndicator();
        }

        @Override
        public ArrayList<Bitmap> doInBackground(Void... arg) {
            // One sixth of the shorter display side, for example 720 / 6 = 120 pixels on a
            // 720x1280 screen.
            int thumbSize = shorterDisplaySide / 6;
            // Scaling once before the loop means every filter runs on the small copy instead of
            // the full image.
            Bitmap miniature = BitmapScaler.scaleDown(sourceBitmap,thumbSize);
            ArrayList<Bitmap> filterThumbs = new ArrayList<Bitmap>();
            // Iterating buttonIds keeps the list in button order, one entry per button, which
            // onPostExecute relies on when matching by position.
            for (int buttonId: buttonIds) {
                int lutId = idToLut.get(buttonId, -1);
                Bitmap filterThumb = FilterEngine.applyLut(editorActivity, miniature, lutId);
                filterThumbs.add(filterThumb);
            }
            return filterThumbs;
        }

        @Override
        public void onPostExecute(ArrayList<Bitmap> filterThumbs) {
            super.onPostExecute(filterThumbs);
            // Uses the same formula as doInBackground so both steps agree on the size.
            int thumbSize = shorterDisplaySide / 6;
            for (int index = 0; index < filterThumbs.size(); index++) {
                // Thumbnails are matched to container children by position, so child i of
                // filterButtons must be the ImageButton whose id is buttonIds[i].
                ImageButton imageButton = (ImageButton) filterButtons.getChildAt(index);
                // Each filtered miniature goes through toThumbnail at thumbSize before it is set
                // on its button.
                Bitmap thumbBitmap = BitmapScaler.toThumbnail(filterThumbs.get(index), thumbSize);
                imageButton.setImageBitmap(thumbBitmap);
            }
            // Dismissed only after every button has its image.
            editorActivity.dismissLoadingIndicator();
        }

    }

}
