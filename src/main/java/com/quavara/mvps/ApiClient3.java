/*
 * Lazily builds and caches a Retrofit client for Constant.BASE_URL3 that parses responses with
 * Gson.
 */
package com.quavara.mvps;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient3 {

    private static Retrofit retrofit = null;


    public static Retrofit getClient3(){

        // Only the first call builds the client; later calls return the cached one.
        if(retrofit==null){

            retrofit = new Retrofit.Builder()
                    .baseUrl(Constant.BASE_URL3)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();

        }

        return retrofit;
    }

}
