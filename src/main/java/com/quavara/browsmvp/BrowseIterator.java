/*
 * Wraps Retrofit calls for recharge plan lists, store information, mobile number details and plan
 * data, and reports each result to a BrowseResponseReciever. Every method builds a BrowseNetwork
 * service from ApiClient3 or ApiClient4, enqueues the call and returns at once, so the receiver
 * hears back later. A null body becomes "Something wrong", an IOException becomes "Alert Message",
 * and any other throwable is passed on as its toString text. The class keeps no state, so several
 * calls may run at once and finish in any order.
 */
package com.quavara.browsmvp;

import android.content.Context;
import android.widget.Toast;

import com.quavara.datas.MobileDetailsResponse;
import com.quavara.datas.SimpleResponse;
import com.quavara.mvps.ApiClient3;
import com.quavara.mvps.ApiClient4;
import com.quavara.plantypes.BrowsePlanResponseFTT;
import com.quavara.plantypes.BrowsePlanResponseG2;
import com.quavara.plantypes.BrowsePlanResponseG3;
import com.quavara.plantypes.BrowsePlanResponseSMS;
import com.quavara.plantypes.BrowsePlanResponseTUP;
import com.quavara.plantypes.JoloPlanDataResponse;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A new service proxy is created from the client on every call, so the methods share nothing
 * between calls.
 */
public class BrowseIterator {

    /**
     * Requests the 2G plan list for operator opid in circle cirid and hands a non-null body to
     * onsuccessBrowsePlan. type is forwarded as the third argument of get2G, and context is not
     * used.
     */
    public void browsePlan2G(final Context context, final String type, String opid, String cirid, final BrowseResponseReciever browseResponseReciever) {
        BrowseNetwork apiService =
                ApiClient3.getClient3().create(BrowseNetwork.class);
        Call<BrowsePlanResponseG2> call = apiService.get2G(cirid,opid,type);
        // enqueue returns before the request finishes, so the caller must wait for the receiver
        // rather than expect a result when this method returns.
        call.enqueue(new Callback<BrowsePlanResponseG2>() {
            @Override
            public void onResponse(Call<BrowsePlanResponseG2> call, final Response<BrowsePlanResponseG2> response) {
                BrowsePlanResponseG2 browsePlanResponse1 = response.body();
                // Retrofit gives a null body when the server answers with a non-2xx status, so
                // such an answer ends in the generic failure text rather than a success call.
                if (browsePlanResponse1 != null) {
                    browseResponseReciever.onsuccessBrowsePlan(browsePlanResponse1);
                } else {
                    browseResponseReciever.onFailure("Something wrong");
                }
            }
            @Override
            public void onFailure(Call<BrowsePlanResponseG2> call, Throwable t) {
                // Network errors such as a timeout or a lost connection are IOExceptions and all
                // become "Alert Message". Anything else, for example an IllegalStateException,
                // reaches the receiver as text beginning "java.lang.IllegalStateException".
                browseResponseReciever.onFailure(t instanceof IOException ? "Alert Message" : t.toString());
            }
        });
    }

    /**
     * Same flow as browsePlan2G, but goes through get3G and delivers a BrowsePlanResponseG3 to
     * onsuccessBrowsePlan.
     */
    public void browsePlan3G(final Context context, final String type, String opid, String cirid, final BrowseResponseReciever browseResponseReciever) {
        BrowseNetwork apiService =
                ApiClient3.getClient3().create(BrowseNetwork.class);
        Call<BrowsePlanResponseG3> call = apiService.get3G(cirid,opid,type);
        call.enqueue(new Callback<BrowsePlanResponseG3>() {
            @Override
            public void onResponse(Call<BrowsePlanResponseG3> call, final Response<BrowsePlanResponseG3> response) {
                BrowsePlanResponseG3 browsePlanResponse1 = response.body();
                if (browsePlanResponse1 != null) {
                    browseResponseReciever.onsuccessBrowsePlan(browsePlanResponse1);
                } else {
                    browseResponseReciever.onFailure("Something wrong");
                }
            }
            @Override
            public void onFailure(Call<BrowsePlanResponseG3> call, Throwable t) {
                browseResponseReciever.onFailure(t instanceof IOException ? "Alert Message" : t.toString());
            }
        });
    }

    /**
     * Fetches the FTT plan list with the same arguments, null-body check and failure texts as the
     * other browsePlan methods.
     */
    public void browsePlanFTT(final Context context, final String type, String opid, String cirid, final BrowseResponseReciever browseResponseReciever) {
        BrowseNetwork apiService =
                ApiClient3.getClient3().create(BrowseNetwork.class);
        Call<BrowsePlanResponseFTT> call = apiService.getFTT(cirid,opid,type);
        call.enqueue(new Callback<BrowsePlanResponseFTT>() {
            @Override
            public void onResponse(Call<BrowsePlanResponseFTT> call, final Response<BrowsePlanResponseFTT> response) {
                BrowsePlanResponseFTT browsePlanResponses = response.body();
                if (browsePlanResponses != null) {
                    browseResponseReciever.onsuccessBrowsePlan(browsePlanResponses);
                } else {
                    browseResponseReciever.onFailure("Something wrong");
                }
            }
            @Override
            public void onFailure(Call<BrowsePlanResponseFTT> call, Throwable t) {
                browseResponseReciever.onFailure(t instanceof IOException ? "Alert Message" : t.toString());
            }
        });
    }

    /**
     * Fetches the SMS plan list through getSMS, passing a non-null body to onsuccessBrowsePlan.
     */
    public void browsePlanSMS(final Context context, final String type, String opid, String cirid, final BrowseResponseReciever browseResponseReciever) {
        BrowseNetwork apiService =
                ApiClient3.getClient3().create(BrowseNetwork.class);
        Call<BrowsePlanResponseSMS> call = apiService.getSMS(cirid,opid,type);
        call.enqueue(new Callback<BrowsePlanResponseSMS>() {
            @Override
            public void onResponse(Call<BrowsePlanResponseSMS> call, final Response<BrowsePlanResponseSMS> response) {
                BrowsePlanResponseSMS browsePlanResponse1 = response.body();
                if (browsePlanResponse1 != null) {
                    browseResponseReciever.onsuccessBrowsePlan(browsePlanResponse1);
                } else {
                    browseResponseReciever.onFailure("Something wrong");
                }
            }
            @Override
            public void onFailure(Call<BrowsePlanResponseSMS> call, Throwable t) {
                browseResponseReciever.onFailure(t instanceof IOException ? "Alert Message" : t.toString());
            }
        });
    }

    /**
     * Fetches the TUP plan list through getTUP, passing a non-null body to onsuccessBrowsePlan.
     */
    public void browsePlanTUP(final Context context, final String type, String opid, String cirid, final BrowseResponseReciever browseResponseReciever) {
        BrowseNetwork apiService =
                ApiClient3.getClient3().create(BrowseNetwork.class);
        Call<BrowsePlanResponseTUP> call = apiService.getTUP(cirid,opid,type);
        call.enqueue(new Callback<BrowsePlanResponseTUP>() {
            @Override
            public void onResponse(Call<BrowsePlanResponseTUP> call, final Response<BrowsePlanResponseTUP> response) {
                BrowsePlanResponseTUP browsePlanResponses = response.body();
                if (browsePlanResponses != null) {
                    browseResponseReciever.onsuccessBrowsePlan(browsePlanResponses);
                } else {
                    browseResponseReciever.onFailure("Something wrong");
                }
            }
            @Override
            public void onFailure(Call<BrowsePlanResponseTUP> call, Throwable t) {
                browseResponseReciever.onFailure(t instanceof IOException ? "Alert Message" : t.toString());
            }
        });
    }

    /**
     * Posts mobileno to the store lookup endpoint. Unlike the plan methods, it reports success
     * through onSuccess with the SimpleResponse. context is unused.
     */
    public void getInformation(final Context context, String mobileno, final BrowseResponseReciever browseResponseReciever) {
        BrowseNetwork apiService =
                ApiClient3.getClient3().create(BrowseNetwork.class);
        Call<SimpleResponse> call = apiService.getInformation(mobileno);
        call.enqueue(new Callback<SimpleResponse>() {
            @Override
            public void onResponse(Call<SimpleResponse> call, final Response<SimpleResponse> response) {
                SimpleResponse simpleResponse = response.body();
                if (simpleResponse != null) {
                    browseResponseReciever.onSuccess(simpleResponse);
                } else {
                    browseResponseReciever.onFailure("Something wrong");
                }
            }

            @Override
            public void onFailure(Call<SimpleResponse> call, Throwable t) {
                browseResponseReciever.onFailure(t instanceof IOException ? "Alert Message" : t.toString());
            }
        });
    }
    /**
     * Queries mob_details for the given number and passes a non-null MobileDetailsResponse to
     * onsuccessMobileDetails.
     */
    public void getMobileDetails(final Context context, String mobile, final BrowseResponseReciever browseResponseReciever) {
        BrowseNetwork apiService =
                ApiClient3.getClient3().create(BrowseNetwork.class);
        Call<MobileDetailsResponse> call = apiService.getMobileDetails(mobile);
        call.enqueue(new Callback<MobileDetailsResponse>() {
            @Override
            public void onResponse(Call<MobileDetailsResponse> call, final Response<MobileDetailsResponse> response) {
                MobileDetailsResponse mobileDetailsResponse = response.body();
                if (mobileDetailsResponse != null) {
                    browseResponseReciever.onsuccessMobileDetails(mobileDetailsResponse);
                } else {
                    browseResponseReciever.onFailure("Something wrong");
                }
            }

            @Override
            public void onFailure(Call<MobileDetailsResponse> call, Throwable t) {
                browseResponseReciever.onFailure(t instanceof IOException ? "Alert Message" : t.toString());
            }
        });
    }
    /**
     * Uses ApiClient4 rather than ApiClient3, so the relative apidth.php path resolves against
     * that client's base URL. dth is posted as the opt form field.
     */
    public void joloPlanDTH(final Context context, String dth, final BrowseResponseReciever browseResponseReciever) {
        BrowseNetwork apiService =
                ApiClient4.getClient4().create(BrowseNetwork.class);
        Call<JoloPlanDataResponse> call = apiService.joloPlanDTH(dth);
        call.enqueue(new Callback<JoloPlanDataResponse>() {
            @Override
            public void onResponse(Call<JoloPlanDataResponse> call, final Response<JoloPlanDataResponse> response) {
                JoloPlanDataResponse joloPlanDataResponse = response.body();
                if (joloPlanDataResponse != null) {
                    // The Toast shows the body's toString text before the receiver is called, so
                    // it appears on every successful DTH lookup. It is the only place in this
                    // class that uses context.
                    Toast.makeText(context,String.valueOf(joloPlanDataResponse),Toast.LENGTH_SHORT).show();
                    browseResponseReciever.onsuccessJoloPlans(joloPlanDataResponse);
                } else {
                    browseResponseReciever.onFailure("Something wrong");
                }
            }

            @Override
            public void onFailure(Call<JoloPlanDataResponse> call, Throwable t) {
                browseResponseReciever.onFailure(t instanceof IOException ? "Alert Message" : t.toString());
            }
        });
    }

    /**
     * Posts operator, circle and type to api.php through ApiClient4. The circle value travels
     * under the form key cricle, as declared in BrowseNetwork.
     */
    public void joloPlanFTT(final Context context, String operator, String circle, String type, final BrowseResponseReciever browseResponseReciever) {
        BrowseNetwork apiService =
                ApiClient4.getClient4().create(BrowseNetwork.class);
        Call<JoloPlanDataResponse> call = apiService.joloPlanFTT(operator,circle,type);
        call.enqueue(new Callback<JoloPlanDataResponse>() {
            @Override
            public void onResponse(Call<JoloPlanDataResponse> call, final Response<JoloPlanDataResponse> response) {
                JoloPlanDataResponse joloPlanDataResponse = response.body();
                if (joloPlanDataResponse != null) {
                    browseResponseReciever.onsuccessJoloPlans(joloPlanDataResponse);
                } else {
                    browseResponseReciever.onFailure("Something wrong");
                }
            }

            @Override
            public void onFailure(Call<JoloPlanDataResponse> call, Throwable t) {
                browseResponseReciever.onFailure(t instanceof IOException ? "Alert Message" : t.toString());
            }
        });
    }

}
