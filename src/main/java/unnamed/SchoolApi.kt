/*
 * Declares the school API's HTTP calls for Retrofit. Each suspend function returns a Retrofit
 * Response, so a non-2xx status arrives as an unsuccessful Response rather than an exception, and
 * callers must check it. Form and multipart posts send plain values. Reads pass user, month and
 * year as query parameters.
 */
package unnamed

import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

// The school API's routes, relative to ApiConfig.apiUrl(); used by AuthRepository.
interface SchoolApi {
    @FormUrlEncoded
    @POST("login")
    suspend fun login(
        @Field("username") username: String,
        @Field("password") password: String
    ): Response<ApiBody<ProfileModel>>

    /**
     * school goes out as a String. The int id held in RegistrationData must be converted before
     * this call.
     */
    @FormUrlEncoded
    @POST("register")
    suspend fun register(
        @Field("nama_lengkap") fullName: String,
        @Field("username") username: String,
        @Field("email") email: String,
        @Field("no_hp") phone: String,
        @Field("role") role: String,
        @Field("sekolah") school: String,
        @Field("password") password: String
    ): Response<ApiBody<ProfileModel>>

    /**
     * Both nis and nip are always sent. A caller with only one of them still has to pass a string
     * for the other.
     */
    @FormUrlEncoded
    @POST("profile/update")
    suspend fun updateProfile(
        @Field("id_user") userId: String,
        @Field("nama_lengkap") fullName: String,
        @Field("nis") studentNumber: String,
        @Field("nip") teacherNumber: String,
        @Field("email") email: String,
        @Field("no_hp") phone: String
    ): Response<ApiBody<ProfileModel>>

    /**
     * The reply's data is typed Any?, so nothing in it is read as a profile.
     */
    @FormUrlEncoded
    @POST("profile/password")
    suspend fun changePassword(
        @Field("id_user") userId: String,
        @Field("password_lama") oldPassword: String,
        @Field("password_baru") newPassword: String
    ): Response<ApiBody<Any?>>

    @Multipart
    @POST("profile/photo")
    suspend fun uploadPhoto(
        @Part("id_user") userId: RequestBody,
        @Part photo: MultipartBody.Part
    ): Response<ApiBody<ProfileModel>>

    @GET("attendance/today")
    suspend fun todayAttendance(
        @Query("id_user") userId: String,
        @Query("tanggal") date: String
    ): Response<ApiBody<AttendanceRecord>>

    /**
     * Every text value is a RequestBody part, so coordinates, distance and status must be turned
     * into bodies before the call.
     */
    @Multipart
    @POST("attendance")
    suspend fun submitAttendance(
        @Part("id_user") userId: RequestBody,
        @Part("npsn") npsn: RequestBody,
        @Part("latitude") latitude: RequestBody,
        @Part("longitude") longitude: RequestBody,
        @Part("jarak") distance: RequestBody,
        @Part("status") status: RequestBody,
        @Part photo: MultipartBody.Part
    ): Response<ApiBody<AttendanceRecord>>

    /**
     * month and year go out as integers in the query string "bulan" and "tahun".
     */
    @GET("attendance/history")
    suspend fun attendanceHistory(
        @Query("id_user") userId: String,
        @Query("bulan") month: Int,
        @Query("tahun") year: Int
    ): Response<ApiBody<List<AttendanceRecord>>>

    @GET("attendance/summary")
    suspend fun attendanceSummary(
        @Query("id_user") userId: String,
        @Query("bulan") month: Int,
        @Query("tahun") year: Int
    ): Response<ApiBody<AttendanceSummary>>

    @GET("announcements")
    suspend fun announcements(): Response<ApiBody<List<Announcement>>>

    @GET("notifications")
    suspend fun notifications(@Query("id_user") userId: String): Response<ApiBody<List<NotificationItem>>>

    @GET("kaldik")
    suspend fun kaldik(): Response<ApiBody<List<AgendaItem>>>

    @GET("jadwal")
    suspend fun jadwal(): Response<ApiBody<List<JadwalItem>>>

    @GET("holidays")
    suspend fun holidays(): Response<ApiBody<List<HolidayItem>>>
}
