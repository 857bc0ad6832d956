package com.example.stickerview;

import android.content.Context;
import android.widget.ImageView;

/**
 * A sticker placed on the photo; Utils.Stricker_list holds them.
 */
public class StickerImageView extends ImageView {

    /**
     * Only the code constructor exists, so a layout cannot inflate this view.
     */
    public StickerImageView(Context context) {
        super(context);
    }
}
