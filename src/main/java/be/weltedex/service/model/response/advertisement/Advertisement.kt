package be.weltedex.service.model.response.advertisement

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Advertisement model.
 */
data class Advertisement(
		@SerializedName("active")
		val active: Boolean,
		@SerializedName("created_at")
		val createdAt: String,
		@SerializedName("id")
		val id: Int,
		@SerializedName("id_google")
		val idGoogle: String?,
		@SerializedName("link")
		val link: String,
		@SerializedName("name")
		val name: String,
		@SerializedName("photo")
		val photo: String,
		@SerializedName("position")
		val position: Int,
		@SerializedName("section")
		val section: Int,
		@SerializedName("type")
		val type: Int? = 0,
		@SerializedName("updated_at")
		val updatedAt: String,
		@SerializedName("workspace_id")
		val workspaceId: Int?
): Serializable
