package unnamed

import com.google.gson.annotations.SerializedName

// The user profile from the API; name/nip/avatar/userId are the other screens' names for the same values.
data class ProfileModel(
    @SerializedName("id") val id: Int,
    @SerializedName("username") val username: String?,
    @SerializedName("nama_lengkap") val fullName: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("no_hp") val phone: String?,
    @SerializedName("role") val role: String?,
    @SerializedName("nis") val studentNumber: String?,
    @SerializedName("nip") val teacherNumber: String?,
    @SerializedName("foto_profil") val photo: String?,
    @SerializedName("sekolah") val school: School?
) {
    val name: String? get() = fullName
    val nip: String? get() = teacherNumber
    val avatar: String? get() = photo
    val userId: Int get() = id
}
