package unnamed

// What every API call returns: HTTP status and decoded body (data is the same value as body).
class ApiResult<T>(val status: HttpStatus, val body: T?) {
    val data: T? get() = body

    // The call went through: HTTP 2xx and a body that says success.
    fun isOk(): Boolean = status.success && (body as? ApiBody<*>)?.isSuccess() == true
}
