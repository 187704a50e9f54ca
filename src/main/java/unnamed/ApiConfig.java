package unnamed;

// The one address setting (server root) for the API and the photo URLs: -Ddatadik.baseUrl or setBaseUrl.
public final class ApiConfig {
    /**
     * volatile, so a URL set on one thread is seen by readers on others.
     */
    public static volatile String baseUrl = withSlash(System.getProperty("datadik.baseUrl", "http://127.0.0.1:8080/"));

    public static void setBaseUrl(String url) {
        baseUrl = withSlash(url);
        // Runs after every change of the address.
        AuthRepository.reset();
    }

    public static String apiUrl() {
        // With baseUrl "x/", apiUrl is "x/api/" and uploadUrl "x/uploads/profile/".
        return baseUrl + "api/";
    }

    public static String uploadUrl() {
        return baseUrl + "uploads/profile/";
    }

    public static String profilePhotoUrl(String fileName) {
        return uploadUrl() + fileName;
    }

    private static String withSlash(String url) {
        // Adds the slash only when missing, so "x" and "x/" both give "x/". A null url throws.
        return url.endsWith("/") ? url : url + "/";
    }
}
