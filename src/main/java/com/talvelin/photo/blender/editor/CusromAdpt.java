/*
 * Feeds a grid one fixed-height, center-cropped image cell per file in
 * MyCreationActivity.listFile, loading each file with Glide.
 */
package com.talvelin.photo.blender.editor;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Grid adapter over MyCreationActivity.listFile, one image a cell.
 */
public class CusromAdpt extends BaseAdapter {
	Context context;

	public CusromAdpt(Context context) {
		this.context = context;
	}

	@Override
	public int getCount() {
		// Reads the shared static array on every call; MyCreationActivity stores an empty array,
		// not null, when the folder gives no listing.
		return MyCreationActivity.listFile.length;
	}

	@Override
	public Object getItem(int position) {
		return MyCreationActivity.listFile[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ImageView imageView = (ImageView) convertView;
		// A recycled cell is already sized and scaled, so only a new one gets its 300-pixel height
		// and center-crop.
		if (imageView == null) {
			imageView = new ImageView(context);
			imageView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 300));
			imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
		}
		Glide.with(context).load(MyCreationActivity.listFile[position]).into(imageView);
		return imageView;
	}
}
