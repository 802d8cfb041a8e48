/*
 * Room type converters that store a Workspace as a Gson JSON string and read it back; a parse
 * failure is caught and yields null.
 */
package be.weltedex.service.localData.support

import androidx.room.TypeConverter

import be.weltedex.service.model.response.workspace.Workspace

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class WorkspaceConverter {

    @TypeConverter
    fun toWorkspace(json: String?): Workspace? {
        return runCatching {
            json?.let {
                Gson().fromJson<Workspace>(it, object : TypeToken<Workspace>() {}.type)
            }
        }.getOrNull()
    }

    @TypeConverter
    fun toJson(workspace: Workspace?): String {
        // Gson writes a null workspace as the text null, so the column holds that string rather
        // than SQL NULL.
        return Gson().toJson(workspace)
    }
}
