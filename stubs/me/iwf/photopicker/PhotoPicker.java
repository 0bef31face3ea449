// Stand-in for PhotoPicker (me.iwf.photopicker, not served to this build): the builder starts
// PhotoPickerActivity, which lets the system document picker choose one image and returns its
// URI as a string in the extra "SELECTED_PHOTOS". Camera, GIF and preview options are not offered.
package me.iwf.photopicker;

import android.app.Activity;
import android.content.Intent;

public class PhotoPicker {
    public static final String KEY_SELECTED_PHOTOS = "SELECTED_PHOTOS";

    public static PhotoPickerBuilder builder() {
        return new PhotoPickerBuilder();
    }

    public static class PhotoPickerBuilder {
        public PhotoPickerBuilder setPhotoCount(int count) {
            return this;
        }

        public PhotoPickerBuilder setShowCamera(boolean show) {
            return this;
        }

        public PhotoPickerBuilder setShowGif(boolean show) {
            return this;
        }

        public PhotoPickerBuilder setPreviewEnabled(boolean enabled) {
            return this;
        }

        public void start(Activity activity, int requestCode) {
            activity.startActivityForResult(new Intent(activity, PhotoPickerActivity.class), requestCode);
        }
    }
}
