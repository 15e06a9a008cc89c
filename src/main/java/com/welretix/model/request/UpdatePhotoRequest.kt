/*
 * Describes a file upload for Gson to serialize, with the content as a base64 string. The property
 * names differ from the JSON keys (photo goes out as base64_data), so the annotations set the wire
 * format.
 */
package com.welretix.model.request

import com.google.gson.annotations.SerializedName

data class UpdatePhotoRequest(@SerializedName("uuid") val uuid:String,
                              @SerializedName("upload_type") val uploadType:String,
                              @SerializedName("id_type") val idTypeFile:String,
                              @SerializedName("file_ext") val fileType:String,
                              @SerializedName("base64_data") val photo:String)
