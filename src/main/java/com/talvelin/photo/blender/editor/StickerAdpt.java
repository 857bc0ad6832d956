package com.talvelin.photo.blender.editor;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import java.io.File;
import java.util.ArrayList;

public class StickerAdpt extends BaseAdapter {
	Context context;
	ArrayList<String> tattooNames = new ArrayList<String>();
	LayoutInflater inflater;
	File[] listFile;
	final int THUMBSIZE = 110;
	String applicationname;

	public StickerAdpt(Context context) {
		this.context = context;
	}

	/**
	 * The list is kept by reference, so the grid shows whatever that list holds. The global
	 * ImageLoader is configured on every construction.
	 */
	public StickerAdpt(Context context, ArrayList<String> tattooNames) {
		this.context = context;
		this.tattooNames = tattooNames;
		initImageLoader(context);
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		return tattooNames.size();
	}

	@Override
	public String getItem(int position) {
		return tattooNames.get(position);
	}

	@Override
	public long getItemId(int position) {

		// Item ids are just positions, since the names carry no stable id of their own.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View rowView = convertView;
		// A null convertView means there is no recycled row. A new one is inflated and its
		// ImageView is cached in a holder tag, so reused rows skip findViewById.
		if (rowView == null) {
			ViewHolder viewholder = new ViewHolder();
			rowView = inflater.inflate(R.layout.custome_flower_act, null);
			viewholder.imageview = rowView
					.findViewById(R.id.grid_item);
			rowView.setTag(viewholder);
		}

		// Every row inflated above gets a tag, so this cast works for both new and recycled rows.
		ViewHolder holder = (ViewHolder) rowView.getTag();
		ImageLoader.getInstance().displayImage(
				"assets://" + "sticker" + "/"
						+ tattooNames.get(position), holder.imageview);
		return rowView;
	}

	class ViewHolder {
		ImageView imageview;
	}

	/**
	 * Builds display defaults (memory and disk cache, RGB_565 to halve bitmap memory against
	 * ARGB_8888, stretched to the view) and makes them the loader's default options.
	 */
	public static void initImageLoader(Context context) {
		DisplayImageOptions defaultOptions = new DisplayImageOptions.Builder()
				.cacheInMemory(true).cacheOnDisc(true)
				.showImageOnLoading(android.R.drawable.stat_sys_download)
				.showImageForEmptyUri(android.R.drawable.ic_dialog_alert)
				.showImageOnFail(android.R.drawable.stat_notify_error)
				.considerExifParams(true).bitmapConfig(Bitmap.Config.RGB_565)
				.imageScaleType(ImageScaleType.EXACTLY_STRETCHED).build();

		// Loader threads run at NORM_PRIORITY - 2 so decoding yields to the UI thread. LIFO order
		// loads the most recently requested cells first, which are the ones just scrolled into
		// view. Only one size of each image is kept in the memory cache, and disk cache files are
		// named by the MD5 of the URI.
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
				context).threadPriority(Thread.NORM_PRIORITY - 2)
				.denyCacheImageMultipleSizesInMemory()
				.discCacheFileNameGenerator(new Md5FileNameGenerator())
				.tasksProcessingOrder(QueueProcessingType.LIFO)
				.defaultDisplayImageOptions(defaultOptions).build();

		// This must happen before any displayImage call; the list constructor does it before
		// getView can run.
		ImageLoader.getInstance().init(config);
	}
}
