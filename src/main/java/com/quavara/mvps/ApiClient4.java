/*
 * Lazily builds and caches a Retrofit client rooted at Constant.BASE_URL4, which parses JSON
 * responses with Gson.
 */
package com.quavara.mvps;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient4 {
    private static Retrofit retrofit = null;






        public static Retrofit getClient4(){

            // The client is built on the first call only, so later calls get that same cached
            // instance.
            if(retrofit==null){

                retrofit = new Retrofit.Builder()
                        .baseUrl(Constant.BASE_URL4)
                        .addConverterFactory(GsonConverterFactory.create())
                        .build();

            }

            return retrofit;
        }

    }
