package com.quavara.mvps;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient1 {

    private static Retrofit retrofit = null;


    private static Retrofit utilityRetrofit = null;     // retrofit for the utility endpoints


    /**
     * Built on first call and reused afterwards, so every utility service shares one Retrofit
     * instance rooted at BASE_URL2 plus "utility/".
     */
    public static Retrofit getUtilityClient(){

        if(utilityRetrofit==null){

            // Retrofit rejects a base URL whose path lacks a trailing slash, so "utility/" must
            // keep its final "/".
            utilityRetrofit = new Retrofit.Builder()
                    .baseUrl(Constant.BASE_URL2+"utility/")
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();

        }

        return utilityRetrofit;
    }


    /**
     * Same base as getUtilityClient but without the "utility/" segment; the two clients are cached
     * separately.
     */
    public static Retrofit getClient1() {

        if(retrofit==null){

            retrofit = new Retrofit.Builder()
                    .baseUrl(Constant.BASE_URL2)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();

        }

        return retrofit;
    }
}
