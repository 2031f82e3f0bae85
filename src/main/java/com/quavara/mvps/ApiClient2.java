package com.quavara.mvps;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient2 {

    private static Retrofit retrofit = null;

    /**
     * Built on first call and reused afterwards. Rooted at BASE_URL2, the ".../index.php/" root
     * under which the URLs written in the activities show NetworkCaller's paths.
     */
    public static Retrofit getClient2() {

        if(retrofit==null){

            retrofit = new Retrofit.Builder()
                    .baseUrl(Constant.BASE_URL2)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();

        }

        return retrofit;
    }
}
