package unnamed

// Hands out the one API client under the names different call sites use.
object RepositoryProvider {
    @JvmStatic
    fun authRepository(): AuthRepository = AuthRepository.get()

    @JvmStatic
    fun provideAuthRepository(): AuthRepository = AuthRepository.get()

    @JvmStatic
    fun profileApi(): AuthRepository = AuthRepository.get()
}
