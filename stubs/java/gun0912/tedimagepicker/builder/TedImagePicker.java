// Stand-in for gun0912.tedimagepicker.builder.TedImagePicker (TedImagePicker, not served here): the builder calls
// the app makes; start() lets the system picker (ACTION_GET_CONTENT, image/*) choose one image, through
// gun0912.tedimagepicker.TedImagePickerActivity, and hands its Uri to the listener. The look options are ignored.
package gun0912.tedimagepicker.builder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.DrawableRes;

import gun0912.tedimagepicker.TedImagePickerActivity;

public final class TedImagePicker {

    private TedImagePicker() {
    }

    public interface OnSelectedListener {
        void onSelected(Uri uri);
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static final class Builder {
        private final Context context;

        Builder(Context context) {
            this.context = context;
        }

        public Builder image() {
            return this;
        }

        /**
         * The flag is ignored, so no camera is offered. In TedImagePicker, true puts a tile for
         * taking a new photo at the start of its image grid.
         */
        public Builder showCameraTile(boolean show) {
            return this;
        }

        public Builder backButton(@DrawableRes int backButtonRes) {
            return this;
        }

        /** Called back once, only when an image was picked. */
        public void start(OnSelectedListener listener) {
            TedImagePickerActivity.pending = listener;
            Intent intent = new Intent(context, TedImagePickerActivity.class);
            if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
