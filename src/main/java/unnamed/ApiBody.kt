/*
 * Gson fills all three fields and any may be null. The accessors return them as they are, except
 * that isSuccess maps null to false.
 */
package unnamed

import com.google.gson.annotations.SerializedName

// The API's JSON envelope {"success", "message", "data"}.
class ApiBody<T>(
    @SerializedName("success") val success: Boolean?,
    @SerializedName("message") val message: String?,
    @SerializedName("data") val data: T?
) {
    fun isSuccess(): Boolean = success == true
    fun data(): T? = data
    fun message(): String? = message
}
