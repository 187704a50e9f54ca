package unnamed

// Another entry point to the one API client.
object ApiClient {
    @JvmStatic
    fun getService(): AuthRepository = AuthRepository.get()
}
