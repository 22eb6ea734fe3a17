/*
 * Supplies the wallpaper grid. Each position p maps through mThumbIds to a raw image resource.
 * getItem hands that resource id to callers, and getView puts it into an ImageView it reuses or
 * creates. getCount and the callers' loops take their bounds from the array's length.
 */
package com.tapdaq.allah;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

/**
 * Grid adapter over the wallpapers; position p shows raw resource "a" + p, as tempori expects.
 */
public class ImageAdapter extends BaseAdapter {
    private Context mContext;

    /**
     * The order is the contract: index p must hold R.raw.a + p. The tests read entry names a0 to
     * a3 back by position and expect exactly four entries.
     */
    public Integer[] mThumbIds = {
            R.raw.a0, R.raw.a1, R.raw.a2, R.raw.a3
    };

    public ImageAdapter(Context c) {
        mContext = c;
    }

    @Override
    public int getCount() {
        return mThumbIds.length;
    }

    @Override
    public Object getItem(int position) {
        return mThumbIds[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycles the view the grid passes back when it is an ImageView, so scrolling does not
        // allocate a view per cell.
        ImageView imageView = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(mContext);
        imageView.setImageResource(mThumbIds[position]);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The cell size is fixed at 270 by 480 raw pixels, not density-scaled units, so cells grow
        // or shrink physically with screen density.
        imageView.setLayoutParams(new GridView.LayoutParams(270, 480));
        return imageView;
    }
}
