/*
 * Holds one destination as parsed by Gson from snake_case JSON keys, and is Serializable so it can
 * be passed whole between components. The helper methods work on the nullable media, file and ad
 * lists and the optional coordinates, treating a null list the same as an empty one.
 */
package be.weltedex.service.model.response.destination

import be.weltedex.service.model.response.Attachment
import be.weltedex.service.model.response.advertisement.Advertisement

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.Date

data class DestinationResponse (
    @SerializedName("address"      ) val address      : String?                    ,
    @SerializedName("category_id"  ) val categoryId   : Int                        ,
    @SerializedName("content"      ) val content      : String?                ,
    @SerializedName("created_at"   ) val createdAt    : String                        ,
    @SerializedName("excursion_id" ) val excursionId  : Int                        ,
    @SerializedName("files"        ) val files        : List<Attachment>?    ,
    @SerializedName("from_date"    ) val fromDate: Date       ,
    @SerializedName("id"           ) val id           : Int                       ,
    @SerializedName("images"       ) val images       : List<Attachment>?          ,
    @SerializedName("links"        ) val links        : List<Attachment>              ,
    @SerializedName("name_contact" ) val nameContact  : String?                    ,
    @SerializedName("note"         ) val note         : String?                    ,
    @SerializedName("order"        ) val order        : Int                        ,
    @SerializedName("phone"        ) val phone        : String?                    ,
    @SerializedName("phone_contact") val phoneContact: String?                    ,
    @SerializedName("stars"        ) val stars        : String?                    ,
    @SerializedName("stars_display") val starsDisplay : String?                        ,
    @SerializedName("title"        ) val title        : String                      ,
    @SerializedName("to_date"      ) val toDate       : Date?  ,
    @SerializedName("updated_at"   ) val updatedAt :  Date  ,
    @SerializedName("videos"       ) val videos       : List<Attachment>? ,
    @SerializedName("website"      ) val website      : String?              ,
                                     val lat          : Double?                ,
    @SerializedName("lng"          ) val lng          : Double?                ,
    @SerializedName("ads"          ) val ads          : List<Advertisement>?
): Serializable {
    companion object {
        const val NO_ID = -1
    }

    // check
    fun isExistVideos(): Boolean = totalVideoCount() != 0

    fun isExistFiles(): Boolean = !files.isNullOrEmpty()

    fun isExistAds(): Boolean = !ads.isNullOrEmpty()

    fun totalVideoCount(): Int = videos?.size ?: 0

    fun totalImageCount(): Int = images?.size ?: 0

    fun totalFilesCount(): Int = files?.size ?: 0

    // Both null and an empty string give false. The smart cast on address works because it is a
    // val of this class.
    fun isExistAddress(): Boolean = address != null && address.isNotEmpty()

    // Both coordinates must be present; a lat with a null lng still gives false.
    fun isExistLocation(): Boolean = lat != null && lng != null


    // list
    fun getAllImagePathLst() : List<String> {
        // Declared var because the else branch replaces it with a new list.
        var rcList = mutableListOf<String>()
        // isNullOrEmpty lets the compiler treat images as non-null inside this branch.
        if (!images.isNullOrEmpty()) {
            images.forEach{
                rcList.add(it.fullPath)
            }
        } else {
            // Without images the result still has one entry, an empty string, so callers never get
            // an empty list; for example, null images give [""] of size 1, while three images give
            // their three fullPath values in order.
            rcList = mutableListOf("")
        }
        return rcList
    }

}
