/*
 * Shows a static, shared list of photo entries as a grid of square cells, each with a thumbnail
 * and a checkbox. addAll replaces the list and redraws the grid. Binding loads the thumbnail with
 * Glide and restores the checkbox from the entry's selected flag. Toggling a checkbox has two
 * paths: in multi-select mode it adds or removes the entry's URI in the static Utils counters and
 * list; otherwise it opens the crop screen for that one image and finishes the host.
 */
package com.example.media.gallery;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.talvelin.photo.blender.editor.CropViewActivity;
import com.talvelin.photo.blender.editor.FolderImageActivity;
import com.talvelin.photo.blender.editor.R;
import com.talvelin.photo.blender.editor.Utils;
import com.bumptech.glide.Glide;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class PhotoListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements
        View.OnClickListener {

    /**
     * Static, so every adapter instance reads and replaces the same list; addAll on one adapter
     * changes what all of them show.
     */
    public static ArrayList<MediaGalleryController.PhotoEntry> photoEntries = new ArrayList<>();
    static boolean isActionMultiplePick = false;

    CellFeedViewHolder cellFeedViewHolder = null;

    Context acontext;
    ImageLoader imageLoader;

    /**
     * The single-pick path casts this context to Activity and calls finish, so that path needs an
     * Activity here.
     */
    public PhotoListAdapter(Context applicationContext, ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        this.acontext = applicationContext;
    }



    /**
     * Replaces rather than appends, records the new size in itemCount and rebinds every cell; an
     * empty list leaves an empty grid.
     */
    public void addAll(ArrayList<MediaGalleryController.PhotoEntry> entries) {


        photoEntries.clear();
        photoEntries.addAll(entries);
        itemCount = photoEntries.size();
        notifyDataSetChanged();
    }

    int selectionCount;

    /**
     * Reads the list size directly, so it stays current even if itemCount is not.
     */
    @Override
    public int getItemCount() {

            return photoEntries.size();


    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

            final CellFeedViewHolder holder1 = (CellFeedViewHolder) holder;
            bindGridFeedItem(position, holder1);

            // Detaching the old listener first keeps setChecked on a recycled holder from firing
            // the previous cell's handler and changing its selection.
            holder1.checkBox.setOnCheckedChangeListener(null);
            //set your object's last status
            holder1.checkBox.setChecked(photoEntries.get(position).isSelected());
            //set your listener

            holder1.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                    // Uses the holder's current adapter position, so the flag lands on the entry
                    // this cell now shows.
                    photoEntries.get(holder1.getAdapterPosition()).setSelected(isChecked);

                    Uri uri1 = Uri.parse(photoEntries.get(position).path);
                    if (isChecked) {
                        if (Utils.isMaxSelect) {

                            // multi-select mode accepts at most 10 images
                            if (Utils.j < 10) {
                                Utils.uri.add(uri1);
                                Utils.j++;
                                Toast.makeText(acontext, "Maximum ckecked", 2000).show();
                                Utils.selected++;
                                FolderImageActivity.selectedIm.setText(Utils.selected+"");
                            } else {
                                // Reached once Utils.j is 10 or more; the toast appends that
                                // count.
                                Toast.makeText(acontext, "Maximum Select limit" + Utils.j, 2000).show();
                                // Clears the model flag and unchecks the box on screen too.
                                photoEntries.get(holder1.getAdapterPosition()).setSelected(false);
                                buttonView.setChecked(false);
                            }
                        } else {
                            // Single-pick mode stores the URI, opens the crop screen with the
                            // extras below, resets AllP and finishes the host.
                            Utils.selected++;
                            Utils.selectedImageUri = uri1;
                            Intent i = new Intent(acontext, CropViewActivity.class);
                            i.putExtra("isFromMain", true);
                            i.putExtra("camera", "gallery");
                            acontext.startActivity(i);
                            Utils.AllP = 0;
                            ((Activity) acontext).finish();

                        }


                    } else {
                        // Counters change only if the URI was recorded. At the limit, the reverted
                        // check re-enters this handler with isChecked false; its URI was never
                        // added, so nothing is decremented.
                        if (Utils.isMaxSelect) {
                            if (Utils.uri.contains(uri1)) {
                                Toast.makeText(acontext, "Maximum Unckeckedt", 2000).show();
                                Utils.uri.remove(uri1);
                                Utils.j--;
                                Utils.selected--;
                                FolderImageActivity.selectedIm.setText(Utils.selected+"");

                            }

                        } else {


                            // Unlike multi-select, this decrements without first checking whether
                            // the URI is in the list.
                            Utils.selected--;
                            FolderImageActivity.selectedIm.setText(Utils.selected+"");

                            Utils.uri.remove(uri1);


                        }


                    }



                }
            });


    }
    int itemCount = 0;
    int VIEW_TYPE = 0;
    int i = 0;

    /**
     * Glide loads thumbPath into ivPhoto, showing mask_3 while loading and on error. It requests a
     * 10% thumbnail first and center-crops the image.
     */
    private void bindGridFeedItem(final int position, final CellFeedViewHolder holder) {


        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showImageOnLoading(android.R.color.transparent)
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .considerExifParams(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();

         Glide.with(acontext)
                .load(photoEntries.get(position).thumbPath)
                .placeholder(R.drawable.mask_3)
                .thumbnail(0.1f)
                .dontAnimate()
                .centerCrop()
                .error(R.drawable.mask_3)
                .into(holder.ivPhoto);

            // The checkbox carries its bound position as its tag.
            holder.checkBox.setTag(position);


    }

    @SuppressLint("InlinedApi")
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {

        try {
            // getItemViewType returns VIEW_TYPE for every position, so this branch matches each
            // call.
            if (viewType == VIEW_TYPE) {
                // Inflates with ApplicationLoader's context rather than the parent's.
                View view = LayoutInflater.from(ApplicationLoader.applicationContext).inflate(R.layout.row_video_grid, parent, false);

                this.cellFeedViewHolder = new CellFeedViewHolder(view);

                cellFeedViewHolder.flGridCell = view.findViewById(R.id.flGridCell);

                // square cells, three per row
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AndroidUtilites.getScreenWidth() / 3);

                // Cell height is a third of the screen width; e.g. a 1080 px screen gives 360 px
                // cells.
                cellFeedViewHolder.flGridCell.setLayoutParams(params);

                cellFeedViewHolder.ivPhoto = view.findViewById(R.id.ivPhoto);
                cellFeedViewHolder.checkBox = view.findViewById(R.id.checkBox1);

                // onClick is empty, so selection is handled only by the checked-change listener
                // set during binding.
                cellFeedViewHolder.checkBox.setOnClickListener(this);
                return cellFeedViewHolder;


            }
        }catch (Exception e){

        }


        // If inflation throws, this returns the holder stored by the last successful creation.
        return cellFeedViewHolder;
    }

    @Override
    public int getItemViewType(int position) {

        return VIEW_TYPE;
    }

    @Override
    @SuppressLint("ShowToast")
    public void onClick(View v) {
    }

    /**
     * The constructor sets no fields; onCreateViewHolder fills them after construction.
     */
    public static class CellFeedViewHolder extends RecyclerView.ViewHolder {


        FrameLayout flGridCell;
        ImageView ivPhoto;
        CheckBox checkBox;
        TextView selectedIm;


        public CellFeedViewHolder(View itemView) {
            super(itemView);

        }
    }


}
