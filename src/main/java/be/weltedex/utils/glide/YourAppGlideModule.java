package be.weltedex.utils.glide;

import android.content.Context;
import android.util.Log;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.module.AppGlideModule;

/**
 * Glide applies these builder options when it creates its instance, so only error-level messages
 * are logged.
 */
public class YourAppGlideModule extends AppGlideModule {

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        // Set the GLIDE log filter to error level.
        builder.setLogLevel(Log.ERROR);
    }
}
