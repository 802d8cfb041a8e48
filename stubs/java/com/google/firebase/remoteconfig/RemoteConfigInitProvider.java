// Stands in for the content provider through which Firebase hands its SDKs the application context at start-up
// (FirebaseInitProvider): gives the Remote Config stand-in its context before the app's code runs.
package com.google.firebase.remoteconfig;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

public final class RemoteConfigInitProvider extends ContentProvider {
    @Override public boolean onCreate() {
        FirebaseRemoteConfig.init(getContext());
        return false;
    }
    @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) { return null; }
    @Override public String getType(Uri uri) { return null; }
    @Override public Uri insert(Uri uri, ContentValues values) { return null; }
    @Override public int delete(Uri uri, String s, String[] a) { return 0; }
    @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
}
