/*
 * Displays saved images in a full-screen ViewPager, with one page per file in
 * MyCreationActivity.listFile, starting at Utils.position. Each file is decoded up front into its
 * own ImageView. The delete and share icons are rebound on each onPageScrolled call, so they act
 * on the page that was reported last. Deleting asks for confirmation, shows an interstitial ad,
 * removes the file, rescans it, and then relaunches MyCreationActivity. Back also relaunches that
 * screen.
 */
package com.talvelin.photo.blender.editor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager.widget.ViewPager.OnPageChangeListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ViewImage extends Activity {
	ImageView imageView;
	List<ImageView> images;
	ViewPager viewpager;
	ImageView delete, back_gallery;
	public static GridView grid;
	CusromAdpt customAdapter;
	protected static Object[] listFile;
	String applicationname;
	ImageView share_gallery;
	String str;
	AdRequestHandler_Fb adhandler_fb;
	Context context;
	MyCreationActivity creationActivity;
	Typeface face;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_view_image);
		face = Typeface.createFromAsset(getAssets(), "fonts/AvenirLTStd-Medium.otf");
		TextView title = findViewById(R.id.textView1);
		title.setTypeface(face);
		context = this;
		adhandler_fb = new AdRequestHandler_Fb(context, this);
		adhandler_fb.requestIntrestial_handler(context);

		CusromAdpt adpter = new CusromAdpt(context);

		images = new ArrayList<ImageView>();
		// The loop count comes from the adapter, but index i also reads
		// MyCreationActivity.listFile, so the count must not exceed that array's length.
		for (int i = 0; i < adpter.getCount(); i++) {

			imageView = new ImageView(this);

			imageView.setScaleType(ImageView.ScaleType.CENTER);

			images.add(imageView);

			
			// Decodes each file at full size with default options, and every bitmap stays
			// referenced through the images list for as long as this screen lives.
			Bitmap b = BitmapFactory.decodeFile(MyCreationActivity.listFile[i].toString(),
					new BitmapFactory.Options());
			imageView.setImageBitmap(b);
			applicationname=getResources().getString(R.string.app_name);
			
			// The same back handler is set again on each pass, so the last one stands; with zero
			// images the loop body never runs and it is not set here.
			back_gallery = findViewById(R.id.back);

			back_gallery.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					onBackPressed();
				}
			});

		}

		viewpager = findViewById(R.id.displayimage);
		PagerAdapter adapter = new ImagePagerAdapter(images);
		viewpager.setAdapter(adapter);
		// The page index must be a valid index into the images list built above.
		viewpager.setCurrentItem(Utils.position);
		viewpager.addOnPageChangeListener(new OnPageChangeListener() {

			@Override
			public void onPageScrolled(final int pageIndex, float positionOffset, int positionOffsetPixels) {

				ImageView deleteIcon = findViewById(R.id.delete_icon);

				deleteIcon.setOnClickListener(new OnClickListener() {
					// Created when the listener is attached, so it captures the file for the
					// pageIndex of that scroll call.
					File fdelete = new File(MyCreationActivity.listFile[pageIndex].toString());

					@SuppressLint({ "ShowToast", "WrongConstant" })
					@Override
					public void onClick(View v) {
						final Dialog dialog = new Dialog(ViewImage.this);
						dialog.setContentView(R.layout.deletedialog);
						TextView notext = dialog
								.findViewById(R.id.noo);
						TextView yestext = dialog
								.findViewById(R.id.yess);

						notext.setOnClickListener(new OnClickListener() {

							@Override
							public void onClick(View v) {
								dialog.dismiss();
							}
						});
						yestext.setOnClickListener(new OnClickListener() {
							@SuppressLint("WrongConstant")
							@Override
							public void onClick(View v) {
								// The ad is shown before the file is removed.
								adhandler_fb.showInterstitial();
								dialog.dismiss();
								// A missing file is not deleted; a toast is shown instead.
								if (fdelete.exists()) {
									fdelete.delete();
									String filepath = fdelete.toString();

									// Scanning the deleted path lets the media store drop its
									// entry; the callback only logs the result.
									MediaScannerConnection
											.scanFile(
													getApplicationContext(),
													new String[] { filepath },
													null,
													new MediaScannerConnection.OnScanCompletedListener() {
														public void onScanCompleted(
																String path,
																Uri uri) {
															Log.i("ExternalStorage",
																	"Scanned "
																			+ path
																			+ ":");
															Log.i("ExternalStorage",
																	"-> uri="
																			+ uri);
														}
													});

									// The list screen is restarted rather than this pager being
									// updated in place, so the deleted file is read again from
									// storage there; finish removes this screen.
									Intent i = new Intent(ViewImage.this,
											MyCreationActivity.class);
									startActivity(i);
									finish();

								} else {
									Toast.makeText(getApplicationContext(),
											"file not Deleted ", 2000).show();
								}

							}
						});

						dialog.show();

					}
					
					

				});
				
				
				share_gallery = findViewById(R.id.share_icon);
				share_gallery.setOnClickListener (new OnClickListener() {
					@Override
					public void onClick(View v) {
						
						String ShareSub = getResources().getString(R.string.app_name);
				        Intent share = new Intent(Intent.ACTION_SEND);
				        share.putExtra(Intent.EXTRA_SUBJECT, ShareSub);
				        // Shares the file of the last reported pageIndex as a file URI with type
				        // image/jpg, through a chooser.
				        Uri uri = Uri.fromFile(new File(MyCreationActivity.listFile[pageIndex].toString()));
				        share.setType("image/jpg");
			        	share.putExtra(Intent.EXTRA_STREAM, uri);
			        	startActivity(Intent.createChooser(share, "Share Image"));
						
						
					}
					
				});
				
				
				
			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}

			@Override
			public void onPageSelected(int position) {

			}
		});
	}

	/**
	 * Serves prebuilt ImageViews. Each page's key object is its own view, which is why
	 * isViewFromObject compares by identity.
	 */
	private class ImagePagerAdapter extends PagerAdapter {
		private List<ImageView> images;

		private ScaleGestureDetector SGD;
		ImageView imageView;

		public ImagePagerAdapter(List<ImageView> images) {
			this.images = images;

		}

		@Override
		public int getCount() {
			return images.size();
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			imageView = images.get(position);
			container.addView(imageView);
			return imageView;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			// Removes the same view instance that instantiateItem added for this position.
			container.removeView(images.get(position));
		}

		public boolean onTouchEvent(MotionEvent ev) {
			SGD.onTouchEvent(ev);
			return true;
		}

	}

	@Override
	public void onBackPressed() {
		// Starts a new MyCreationActivity instead of returning to whatever was below this screen,
		// then closes this screen.
		Intent i = new Intent(getApplicationContext(),MyCreationActivity.class);
		startActivity(i);
		finish();
	}

}
