/*
 * Implements Hawk's Storage interface over an EncryptedSharedPreferences file whose keys and
 * values are encrypted with a keystore-held AES-256 master key. Every value is saved as its
 * toString() text and read back as a String cast to the requested type. Writes share one editor
 * and commit synchronously, returning whether the write succeeded.
 */
package be.weltedex.preference.support

import android.content.Context
import android.content.SharedPreferences
import android.security.keystore.KeyGenParameterSpec
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import com.blankj.utilcode.util.AppUtils
import com.orhanobut.hawk.Storage
import java.util.Objects

class EncryptedSharedPreferencesStorage(
  androidContext: Context
) : Storage {
  private val keyGenParameterSpec: KeyGenParameterSpec = MasterKeys.AES256_GCM_SPEC
  private val masterKeyAlias: String = MasterKeys.getOrCreate(keyGenParameterSpec)
  /**
   * The file name includes the app's display name, so a different app name opens a different,
   * empty preferences file.
   */
  private val sharedPreferences: SharedPreferences = EncryptedSharedPreferences.create(
      "shared_preferences_${AppUtils.getAppName()}",
      masterKeyAlias,
      androidContext,
      EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
      EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
  )
  private val sharedPrefsEditor: SharedPreferences.Editor = sharedPreferences.edit()

  override fun contains(key: String): Boolean {
    return sharedPreferences.contains(key)
  }

  override fun count(): Long {
    return sharedPreferences.all.size.toLong()
  }

  override fun <T : Any?> put(key: String, value: T): Boolean {
    // A null value throws NullPointerException here rather than being stored or removing the key.
    Objects.requireNonNull<Any>(value, "value should not be null")
    return sharedPrefsEditor.putString(key, value.toString()).commit()
  }

  override fun <T : Any?> get(key: String): T? {
    // Returns null when the key is absent; a stored value always comes back as a String.
    return sharedPreferences.getString(key, null) as T
  }

  override fun deleteAll(): Boolean {
    return sharedPrefsEditor.clear()
        .commit()
  }

  override fun delete(key: String): Boolean {
    return sharedPrefsEditor.remove(key)
        .commit()
  }
}
