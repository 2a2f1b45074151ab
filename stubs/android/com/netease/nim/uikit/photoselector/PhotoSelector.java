// Stands in for the photo-picker library the kit bundles: opens PhotoSelectorActivity, which hands the pick to
// Android's own gallery or camera and returns the chosen pictures as file paths ("select_result") and, for a
// single pick, as the result's data URI.
package com.netease.nim.uikit.photoselector;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;

public class PhotoSelector {
    public static final String SELECT_RESULT = "select_result";
    static final String EXTRA_CAMERA = "camera";
    static final String EXTRA_MAX = "max";

    public static PhotoSelectorBuilder builder() {
        return new PhotoSelectorBuilder();
    }

    /**
     * The picked (single) picture of a result.
     */
    public static Uri getCropImageUri(Intent data) {
        return data.getData();
    }

    public static class PhotoSelectorBuilder {
        private boolean startCamera;
        private int maxSelectCount = 9;

        PhotoSelectorBuilder() {
        }

        /**
         * Whether the grid has a camera tile; the system gallery has none of its own.
         */
        public PhotoSelectorBuilder setShowCamera(boolean showCamera) {
            return this;
        }

        public PhotoSelectorBuilder setStartCamera(boolean startCamera) {
            this.startCamera = startCamera;
            return this;
        }

        public PhotoSelectorBuilder setSingle(boolean single) {
            if (single) {
                maxSelectCount = 1;
            }
            return this;
        }

        public PhotoSelectorBuilder setMaxSelectCount(int count) {
            this.maxSelectCount = count;
            return this;
        }

        /**
         * Columns of the picker's grid; the system gallery lays itself out.
         */
        public PhotoSelectorBuilder setGridColumnCount(int columns) {
            return this;
        }

        /**
         * The picker's look; the system gallery has its own.
         */
        public PhotoSelectorBuilder setMaterialDesign(boolean materialDesign) {
            return this;
        }

        /**
         * The picker's look; the system gallery has its own.
         */
        public PhotoSelectorBuilder setToolBarColor(int color) {
            return this;
        }

        /**
         * The picker's look; the system gallery has its own.
         */
        public PhotoSelectorBuilder setBottomBarColor(int color) {
            return this;
        }

        /**
         * The picker's look; the system gallery has its own.
         */
        public PhotoSelectorBuilder setStatusBarColor(int color) {
            return this;
        }

        /**
         * Cropping is not offered: the picked picture is returned whole.
         */
        public PhotoSelectorBuilder setCrop(boolean crop) {
            return this;
        }

        /**
         * Cropping is not offered: the picked picture is returned whole.
         */
        public PhotoSelectorBuilder setCropMode(int mode) {
            return this;
        }

        public void start(Fragment fragment, int requestCode) {
            Intent intent = new Intent(fragment.getActivity(), PhotoSelectorActivity.class);
            intent.putExtra(EXTRA_CAMERA, startCamera);
            intent.putExtra(EXTRA_MAX, maxSelectCount);
            fragment.startActivityForResult(intent, requestCode);
        }
    }
}
