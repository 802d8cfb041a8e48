// Part of the TedImagePicker stand-in (see builder/TedImagePicker): a window-less activity that asks the system
// picker for one image and passes the result to the waiting listener. Declared in the app's manifest with a
// translucent theme.
package gun0912.tedimagepicker;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;

import gun0912.tedimagepicker.builder.TedImagePicker;

public class TedImagePickerActivity extends Activity {

    private static final int REQUEST_PICK = 1;

    /** The listener of the last start(); one pick runs at a time. */
    public static TedImagePicker.OnSelectedListener pending;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After a re-creation the picker is already open.
        if (savedInstanceState != null) return;
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
        try {
            startActivityForResult(pick, REQUEST_PICK);
        } catch (ActivityNotFoundException e) {
            pending = null;
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        TedImagePicker.OnSelectedListener listener = pending;
        pending = null;
        finish();
        if (requestCode == REQUEST_PICK && resultCode == RESULT_OK && data != null && data.getData() != null
                && listener != null) {
            listener.onSelected(data.getData());
        }
    }
}
