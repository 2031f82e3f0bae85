package com.quavara.mvps;

public class Constant {

    /**
     * Each base ends with "/" because Retrofit requires it for relative endpoint paths.
     */
    public static final String BASE_URL = url("https://store-backend.example/api/");
    public static final String BASE_URL2 = url("https://wallet-service.example/chillarwebapi/index.php/");

   public static final String BASE_URL3 = url("https://api.rechapi.com/");

   public static final String BASE_URL4=url("https://wallet-service.example/");

    /**
     * When the system property "quavara.server" is set (e.g. "http://127.0.0.1:8080"), the scheme
     * and host of the given URL are replaced with it, the path kept; unset, the URL stays.
     */
    public static String url(String url) {
        String server = System.getProperty("quavara.server");
        return server == null ? url : url.replaceFirst("^[a-zA-Z]+://[^/]+", server);
    }

}
