package com.example.media.gallery;

public class MediaGalleryController {

    /**
     * One device photo in the grid; the selection flag follows its check box.
     */
    public static class PhotoEntry {
        public String path;
        public String thumbPath;
        /**
         * Starts unchecked; only setSelected changes it.
         */
        private boolean selected;

        public PhotoEntry(String path) {
            this.path = path;
            // The thumbnail uses the full image path until something sets another.
            this.thumbPath = path;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
