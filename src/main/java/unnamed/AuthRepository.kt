/*
 * Wraps a Retrofit SchoolApi. Each public suspend function passes its request to call, which runs
 * it on Dispatchers.IO and packs the HTTP code, message and body into an ApiResult. When a failed
 * reply has no body, the body is parsed from the error stream with the shared gson. get() lazily
 * builds one process-wide client for ApiConfig.apiUrl() under a lock, and reset() drops it so that
 * the next get() rebuilds it.
 */
package unnamed

import com.google.gson.FieldNamingPolicy
import com.google.gson.FieldNamingStrategy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File
import java.lang.reflect.Field
import java.util.concurrent.TimeUnit

// The app's API client: suspend calls on Dispatchers.IO returning status + body; no server throws IOException.
class AuthRepository(private val api: SchoolApi) {

    suspend fun login(username: String, password: String) = call { api.login(username, password) }

    suspend fun register(
        fullName: String, username: String, email: String, phone: String,
        role: String, school: String, password: String
    ) = call { api.register(fullName, username, email, phone, role, school, password) }

    suspend fun updateProfile(
        userId: String, fullName: String, studentNumber: String, teacherNumber: String,
        email: String, phone: String
    ) = call { api.updateProfile(userId, fullName, studentNumber, teacherNumber, email, phone) }

    suspend fun changePassword(userId: String, oldPassword: String, newPassword: String) =
        call { api.changePassword(userId, oldPassword, newPassword) }

    // photo: the multipart part named "foto_profil"
    suspend fun uploadPhoto(userId: RequestBody, photo: MultipartBody.Part) =
        call { api.uploadPhoto(userId, photo) }

    suspend fun uploadPhoto(userId: String, file: File) =
        uploadPhoto(text(userId), MultipartBody.Part.createFormData("foto_profil", file.name, file.asRequestBody(IMAGE)))

    suspend fun todayAttendance(userId: String, date: String) = call { api.todayAttendance(userId, date) }

    suspend fun submitAttendance(
        userId: String, npsn: String, latitude: String, longitude: String, distance: Double, status: String, photo: File
    ) = call {
        api.submitAttendance(
            text(userId), text(npsn), text(latitude), text(longitude), text(distance.toString()), text(status),
            MultipartBody.Part.createFormData("foto_absen", photo.name, photo.asRequestBody(IMAGE))
        )
    }

    suspend fun attendanceHistory(userId: String, month: Int, year: Int) =
        call { api.attendanceHistory(userId, month, year) }

    suspend fun attendanceSummary(userId: String, month: Int, year: Int) =
        call { api.attendanceSummary(userId, month, year) }

    suspend fun announcements() = call { api.announcements() }

    suspend fun notifications(userId: String) = call { api.notifications(userId) }

    suspend fun kaldik() = call { api.kaldik() }

    suspend fun jadwal() = call { api.jadwal() }

    suspend fun holidays() = call { api.holidays() }

    /**
     * Non-2xx replies do not throw; they come back as an ApiResult with their code, so the caller
     * must check it.
     */
    private suspend fun <T> call(block: suspend () -> Response<T>): ApiResult<T> =
        withContext(Dispatchers.IO) {
            val response = block()
            var body = response.body()
            // A successful reply with a null body is returned as it is; only failed replies get
            // the error-body parse.
            if (body == null && !response.isSuccessful) {
                // Error replies carry the same envelope; keep its message for the caller.
                body = response.errorBody()?.use { errorBody ->
                    try {
                        // The cast is unchecked at runtime, so the caller gets an ApiBody where T
                        // is expected.
                        @Suppress("UNCHECKED_CAST")
                        gson.fromJson(errorBody.charStream(), ApiBody::class.java) as T?
                    } catch (e: RuntimeException) {
                        // A malformed error body yields a null body instead of failing the call;
                        // use closes the stream in both cases.
                        null
                    }
                }
            }
            // The status is kept even when body is null, so callers can still read the code and
            // the message.
            ApiResult(HttpStatus(response.code(), response.message()), body)
        }

    companion object {
        private val IMAGE = "image/*".toMediaType()
        private val TEXT = "text/plain".toMediaType()

        private fun text(value: String): RequestBody = value.toRequestBody(TEXT)

        // @SerializedName as usual, plus a field annotation named JsonName with value()
        private val jsonNames = FieldNamingStrategy { field: Field ->
            field.annotations.firstOrNull { it.annotationClass.java.simpleName == "JsonName" }
                ?.let { it.annotationClass.java.getMethod("value").invoke(it) as String }
                ?: FieldNamingPolicy.IDENTITY.translateName(field)
        }

        /**
         * One instance serves both the Retrofit converter and the error-body parse, so both follow
         * the same naming rules and the date format for Date fields.
         */
        @JvmField
        val gson: Gson = GsonBuilder()
            .setFieldNamingStrategy(jsonNames)
            .setDateFormat("yyyy-MM-dd HH:mm:ss")
            .create()

        @Volatile
        private var shared: AuthRepository? = null

        /**
         * Double-checked locking: the fast path reads shared without the lock, and only on null
         * does it lock and check again, so concurrent first calls build a single client.
         */
        @JvmStatic
        fun get(): AuthRepository = shared ?: synchronized(this) {
            shared ?: create(ApiConfig.apiUrl()).also { shared = it }
        }

        // the next get() builds a client for the current address
        @JvmStatic
        fun reset() {
            // Clients already handed out keep their old address; only later get() calls build a
            // new one.
            synchronized(this) { shared = null }
        }

        /**
         * Timeouts are 15 s to connect and 30 s per read. Retrofit rejects an apiUrl whose path
         * does not end in "/".
         */
        private fun create(apiUrl: String): AuthRepository {
            val client = OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build()
            val retrofit = Retrofit.Builder()
                .baseUrl(apiUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
            return AuthRepository(retrofit.create(SchoolApi::class.java))
        }
    }
}
