package com.quavara.mvps;

public class Constant {

    /**
     * Each base ends with "/" because Retrofit requires it for relative endpoint paths.
     */
    public static final String BASE_URL = "https://store-backend.example/api/";
    public static final String BASE_URL2 = "https://wallet-service.example/chillarwebapi/index.php/";

   public static final String BASE_URL3 = "https://api.rechapi.com/";

   public static final String BASE_URL4="https://wallet-service.example/";

}
