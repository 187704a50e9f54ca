package unnamed

import com.google.gson.annotations.SerializedName

// A school as the API returns it (the one class for School / SchoolInfo / SchoolLocation).
data class School(
    @SerializedName("id") val id: Int,
    @SerializedName("npsn") val npsn: String?,
    @SerializedName("nama_sekolah") val name: String?,
    @SerializedName("alamat") val address: String?,
    @SerializedName("latitude") val latitude: Double?,
    @SerializedName("longitude") val longitude: Double?
)
