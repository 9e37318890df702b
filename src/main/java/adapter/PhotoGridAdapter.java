/*
 * Feeds a GridView with square cells: an optional purchase cell at position 0, then one thumbnail
 * per added photo URI. The constructor reads the HD pack flag once, so the offset stays 0 or 1 for
 * the adapter's life. Every position maps to photo index position minus that offset. Two view
 * types keep recycled purchase cells and thumbnails apart, which lets getView cast convertView
 * without a check.
 */
package adapter;

import android.content.Context;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.garvelix.portraitsketch.R;

import java.util.ArrayList;
import java.util.List;

import app.support.ConsentPrefs;

/**
 * Square photo thumbnails for the gallery grid. Without the HD pack the first cell is the purchase
 * cell, so grid position p shows photo p-1.
 */
public class PhotoGridAdapter extends BaseAdapter {
    private final Context context;
    private final List<Uri> photos = new ArrayList<>();
    private final int firstPhotoPosition;

    public PhotoGridAdapter(Context context) {
        this.context = context;
        // The flag is read only here, so a later subscription change does not move the offset of
        // an adapter that already exists.
        firstPhotoPosition = ConsentPrefs.isHdPackSubscribed(context) ? 0 : 1;
    }

    public void add(Uri uri) {
        photos.add(uri);
    }

    @Override
    public int getCount() {
        // For example, three photos without the pack give four cells, and positions 1 to 3 show
        // photos 0 to 2.
        return photos.size() + firstPhotoPosition;
    }

    @Override
    public Object getItem(int position) {
        // The purchase cell has no item and returns null.
        return position < firstPhotoPosition ? null : photos.get(position - firstPhotoPosition);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return position < firstPhotoPosition ? 0 : 1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Both sides use the grid's column width, so cells stay square; parent must be a GridView
        // for this cast.
        int size = ((GridView) parent).getColumnWidth();
        if (position < firstPhotoPosition) {
            TextView purchaseCell = convertView != null ? (TextView) convertView : new TextView(context);
            purchaseCell.setLayoutParams(new AbsListView.LayoutParams(size, size));
            purchaseCell.setGravity(Gravity.CENTER);
            purchaseCell.setBackgroundColor(0xFFFFC107);
            purchaseCell.setTextColor(0xFF212121);
            purchaseCell.setText(R.string.purchase_cell);
            return purchaseCell;
        }
        ImageView thumbnail = convertView != null ? (ImageView) convertView : new ImageView(context);
        thumbnail.setLayoutParams(new AbsListView.LayoutParams(size, size));
        thumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Each bind starts a fresh Glide load into the recycled view.
        Glide.with(context).load(photos.get(position - firstPhotoPosition)).centerCrop().into(thumbnail);
        return thumbnail;
    }
}
