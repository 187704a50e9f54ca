package unnamed

// success and isSuccess both mean a 2xx code.
class HttpStatus(val code: Int, val message: String) {
    /**
     * The range is inclusive, so 200 and 299 count as success and 300 does not.
     */
    val success: Boolean get() = code in 200..299
    val isSuccess: Boolean get() = success
}
