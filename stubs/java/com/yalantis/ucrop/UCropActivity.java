// Part of the uCrop stand-in (see UCrop): shows the image with a "Crop" button, which cuts the largest centred
// area of the requested aspect ratio, scales it down to the maximum size, saves it in the requested format and
// quality to the output Uri's file and returns that Uri (RESULT_OK); an image that can't be read or written returns
// RESULT_ERROR. Back cancels. No gestures: the crop is always centred.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends Activity {
    /**
     * uCrop declares this code as UCrop.RESULT_ERROR, on the builder class; this stub has it only
     * on the activity.
     */
    public static final int RESULT_ERROR = 96;

    private Bitmap image;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        ImageView preview = new ImageView(this);
        root.addView(preview);
        Button crop = new Button(this);
        crop.setText("Crop");
        crop.setOnClickListener(v -> crop());
        root.addView(crop, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        setContentView(root);
        try (InputStream in = getContentResolver().openInputStream(getIntent().getParcelableExtra(UCrop.EXTRA_INPUT_URI))) {
            image = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            image = null;
        }
        preview.setImageBitmap(image);
    }

    private void crop() {
        Intent extras = getIntent();
        Uri output = extras.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        try {
            if (image == null) throw new IllegalStateException("The image could not be read.");
            int width = image.getWidth(), height = image.getHeight();
            float ratioX = extras.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0), ratioY = extras.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0);
            if (ratioX > 0 && ratioY > 0) {
                // the largest centred area of that ratio
                width = Math.min(width, Math.round(height * ratioX / ratioY));
                height = Math.min(height, Math.round(width * ratioY / ratioX));
            }
            Bitmap cropped = Bitmap.createBitmap(image, (image.getWidth() - width) / 2, (image.getHeight() - height) / 2, width, height);
            float scale = Math.min(1f, Math.min(maxSize(UCrop.EXTRA_MAX_SIZE_X, width) / (float) width,
                    maxSize(UCrop.EXTRA_MAX_SIZE_Y, height) / (float) height));
            if (scale < 1f) cropped = Bitmap.createScaledBitmap(cropped, Math.round(width * scale), Math.round(height * scale), true);
            String format = extras.getStringExtra(UCrop.EXTRA_COMPRESSION_FORMAT);
            // as in uCrop, the output Uri names a file
            try (OutputStream out = new FileOutputStream(output.getPath())) {
                cropped.compress(format == null ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.valueOf(format),
                        extras.getIntExtra(UCrop.EXTRA_COMPRESSION_QUALITY, 90), out);
            }
            // Only the output Uri goes back here; uCrop's result also carries the crop's aspect
            // ratio, size and offsets.
            setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));
        } catch (Exception e) {
            setResult(RESULT_ERROR, new Intent().putExtra("com.yalantis.ucrop.Error", e));
        }
        finish();
    }

    private int maxSize(String key, int fallback) {
        int size = getIntent().getIntExtra(key, 0);
        return size > 0 ? size : fallback;
    }
}
