/*
 * Turns each RechargeNetwork endpoint into a method that builds a Retrofit call, enqueues it and
 * returns before any reply arrives. The outcome reaches the RechargeResponseRecieever passed in. A
 * non-null parsed body goes to the success callback for that endpoint, while a null body or a
 * failed call goes to onFailure with a short text. A failure caused by an IOException is reported
 * with a fixed message, and any other Throwable with its toString(). The class has no fields, so
 * calls do not affect each other.
 */
package com.quavara.rechargepay;

import android.content.Context;
import android.util.Log;

import com.quavara.datas.BabaResponse;
import com.quavara.datas.BusResponse;
import com.quavara.datas.CityResponse;
import com.quavara.datas.OperatorResponse;
import com.quavara.datas.PromocodeResponse;
import com.quavara.datas.ScratchResponse;
import com.quavara.datas.SeatResponse;
import com.quavara.datas.SimpleResponse;
import com.quavara.datas.StateListResponse;
import com.quavara.mvps.ApiClient1;
import com.quavara.mvps.ApiClient2;
import com.quavara.rechargepay.DataList.RechargeSuccessResponse;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RechargeIterator {
    /**
     * There is nothing to set up, because each method creates its own service and call, so one
     * instance can serve any number of requests.
     */
    public RechargeIterator() {
    }
    /**
     * Sends the recharge request with only the user id. A parsed body goes to
     * onsuccessMyBookedTickets, and every other outcome goes to onFailure.
     */
    public void getMyBookedTickets(final Context context, final String userId, final RechargeResponseRecieever rechargeResponseRecieever){
        // A fresh RechargeNetwork proxy is made from the Retrofit instance on every invocation.
        // The create step only builds the interface proxy and sends nothing.
        RechargeNetwork webService = ApiClient2.getClient2().create(RechargeNetwork.class);
        // The user id is not checked here, so a null or empty id goes out as given.
        Call<RechargeSuccessResponse> call = webService.getMyBookedTickets(userId);

        // enqueue hands the request to OkHttp's background threads and returns at once. The caller
        // of this method cannot read a result and must wait for the receiver.
        call.enqueue(new Callback<RechargeSuccessResponse>() {
            @Override
            public void onResponse(Call<RechargeSuccessResponse> call, Response<RechargeSuccessResponse> response) {

                // Retrofit leaves body() null for any non-2xx reply, and neither the status code
                // nor the error body is passed on. An HTTP error therefore reaches the receiver
                // only as "Something wrong".
                RechargeSuccessResponse rechargeSuccessResponse=response.body();
                if (rechargeSuccessResponse!= null){

                    // Any non-null body counts as success, because its fields are not examined. If
                    // the server reports an error inside its JSON, that reply still reaches
                    // onsuccessMyBookedTickets, and the receiver must check the fields itself.
                    rechargeResponseRecieever.onsuccessMyBookedTickets(rechargeSuccessResponse);

                }

                else {

                    // Retrofit also gives a null body for a successful 204 or 205 reply, and that
                    // case lands here too.
                    rechargeResponseRecieever.onFailure("Something wrong");

                }

            }

            @Override
            public void onFailure(Call<RechargeSuccessResponse> call, Throwable t) {
                // IOException covers transport problems such as no connection or a timeout. The
                // receiver gets only the fixed text, and the exception itself is not passed on.
                if (t instanceof IOException) {

                    rechargeResponseRecieever.onFailure("Alert Message");

                }
                else {

                    // Throwable.toString() gives the class name, followed by ": message" when a
                    // message exists. For example, new IllegalStateException("bad") becomes
                    // "java.lang.IllegalStateException: bad", so the receiver may see raw
                    // exception text.
                    rechargeResponseRecieever.onFailure(t.toString());

                }

            }
        });

    }
    /**
     * Fetches promo codes for a user. It follows the same success, null-body and failure routing
     * as getMyBookedTickets.
     */
    public void getpromocode(final Context context, final String userId,final String loginToken, final RechargeResponseRecieever rechargeResponseRecieever){

        RechargeNetwork webService = ApiClient2.getClient2().create(RechargeNetwork.class);
        // Neither the user id nor the login token is checked here, so the caller must supply
        // usable values.
        Call<PromocodeResponse> call = webService.getpromocode(userId,loginToken);

        call.enqueue(new Callback<PromocodeResponse>() {
            @Override
            public void onResponse(Call<PromocodeResponse> call, Response<PromocodeResponse> response) {

                PromocodeResponse promocodeResponse=response.body();
                if (promocodeResponse!= null){
                    // Promo codes arrive through their own callback, onsuccessPromocodeList, which
                    // no other method in this class calls.
                    rechargeResponseRecieever.onsuccessPromocodeList(promocodeResponse);

                }

                else {

                    rechargeResponseRecieever.onFailure("Something wrong");

                }

            }

            @Override
            public void onFailure(Call<PromocodeResponse> call, Throwable t) {
                if (t instanceof IOException) {

                    rechargeResponseRecieever.onFailure("Alert Message");

                }
                else {

                    rechargeResponseRecieever.onFailure(t.toString());

                }

            }
        });

    }

    /**
     * The argument order (user, operator type, token) must match the RechargeNetwork method
     * signature, because all three are plain Strings.
     */
    public void getelectricityoperator(final Context context , final String userId,final String operatorType,final String accessToken,final RechargeResponseRecieever responseRecieever){

        RechargeNetwork webService = ApiClient2.getClient2().create(RechargeNetwork.class);
        Call<BabaResponse> call = webService.getelectricityoperator(userId,operatorType,accessToken);

        call.enqueue(new Callback<BabaResponse>() {
            @Override
            public void onResponse(Call<BabaResponse> call, Response<BabaResponse> response) {


                BabaResponse babaResponse=response.body();
                if (babaResponse!= null){
                    // onsuccessbabalist is also the success path of getOtheroperator, so a
                    // receiver that starts both requests must tell the BabaResponse replies apart
                    // itself.
                    responseRecieever.onsuccessbabalist(babaResponse);

                }

                else {

                    responseRecieever.onFailure("Something wrong");

                }

            }

            @Override
            public void onFailure(Call<BabaResponse> call, Throwable t) {
                if (t instanceof IOException) {

                    responseRecieever.onFailure("Alert Message");

                }
                else {

                    responseRecieever.onFailure(t.toString());

                }

            }
        });

    }

    /**
     * The parameters pass straight through in the order user, source, destination, doj,
     * availableId. Swapping any two still compiles because all are Strings.
     */
    public void getdropping(final Context context,final String userId,final String source, final String destination, final String doj,final String availableId, final RechargeResponseRecieever responseRecieever){
        RechargeNetwork webService = ApiClient2.getClient2().create(RechargeNetwork.class);
        Call<ScratchResponse> call = webService.getdropping(userId,source,destination,doj,availableId);

        call.enqueue(new Callback<ScratchResponse>() {
            @Override
            public void onResponse(Call<ScratchResponse> call, Response<ScratchResponse> response) {

                ScratchResponse scratchResponse=response.body();
                if (scratchResponse!= null){
                    // Both getdropping and getBoardingPoints report success through onsuccessScratchlist, so
                    // the receiver cannot tell from the callback alone which call finished.
                    responseRecieever.onsuccessScratchlist(scratchResponse);

                }

                else {

                    // Every method except bankTransfer sends this same text for a null body, so
                    // onFailure alone cannot tell which request failed.
                    responseRecieever.onFailure("Something wrong");

                }

            }

            @Override
            public void onFailure(Call<ScratchResponse> call, Throwable t) {
                if (t instanceof IOException) {

                    responseRecieever.onFailure("Alert Message");

                }
                else {

                    responseRecieever.onFailure(t.toString());

                }

            }
        });

    }

    /**
     * Same shape as getdropping. Keep the argument order in line with
     * RechargeNetwork.getBoardingPoints.
     */
    public void getBoardingPoints(final Context context, final String userId,final String source,final String destination,final String doj,final String availableId, final RechargeResponseRecieever responseRecieever){
        RechargeNetwork webService = ApiClient2.getClient2().create(RechargeNetwork.class);
        Call<ScratchResponse> call = webService.getBoardingPoints(userId,source,destination,doj,availableId);

        call.enqueue(new Callback<ScratchResponse>() {
            @Override
            public void onResponse(Call<ScratchResponse> call, Response<ScratchResponse> response) {

                ScratchResponse scratchResponse=response.body();
                if (scratchResponse!= null){
                    responseRecieever.onsuccessScratchlist(scratchResponse);

                }

                else {

                    responseRecieever.onFailure("Something wrong");

                }

            }

            @Override
            public void onFailure(Call<ScratchResponse> call, Throwable t) {
                if (t instanceof IOException) {

                    responseRecieever.onFailure("Alert Message");

                }
                else {

                    responseRecieever.onFailure(t.toString());

                }

            }
        });

    }
    /**
     * Note that the access token comes first here, unlike the user id that leads several other
     * methods in this class.
     */
    public void get_OperatorList(final Context context,final String accessToken,final String type, final RechargeResponseRecieever rechargeResponseRecieever){
        RechargeNetwork webService = ApiClient2.getClient2().create(RechargeNetwork.class);
        // type goes second, after the token, and this request carries no user id, unlike
        // getelectricityoperator.
        Call<OperatorResponse> call = webService.get_OperatorList(accessToken,type);

        call.enqueue(new Callback<OperatorResponse>() {
            @Override
            public void onResponse(Call<OperatorResponse> call, Response<OperatorResponse> response) {

                OperatorResponse operatorResponse=response.body();
                if (operatorResponse!= null){
                    rechargeResponseRecieever.onsuccessOperatorList(operatorResponse);
                    // This log runs after the receiver callback and prints getData(), which may be
                    // null.
                    Log.i("DTHACTIVITY12",String.valueOf(operatorResponse.getData()));

                }

                else {

                    rechargeResponseRecieever.onFailure("Something wrong");

                }

            }

            @Override
            public void onFailure(Call<OperatorResponse> call, Throwable t) {
                if (t instanceof IOException) {

                    rechargeResponseRecieever.onFailure("Alert Message");

                }
                else {

                    rechargeResponseRecieever.onFailure(t.toString());

                }

            }
        });

    }

    /**
     * The receiver parameter is not declared final, yet the anonymous Callback captures it. This
     * compiles only because the parameter is effectively final, so reassigning it anywhere in this
     * method would stop compilation.
     */
    public void  getbuslist(final Context context, final String userId,final String source,final String destination,final String doj, RechargeResponseRecieever rechargeResponseRecieever){

        RechargeNetwork client = ApiClient2.getClient2().create(RechargeNetwork.class);
        // The arguments go in the order user id, source, destination, doj. All are Strings, so the
        // compiler cannot catch a swapped pair.
        Call<BusResponse> call = client.getbuslist(userId,source,destination,doj);
        call.enqueue(new Callback<BusResponse>() {

            @Override
            public void onResponse(Call<BusResponse> call, Response<BusResponse> response) {
               // A non-null BusResponse is passed whole to onsuccessbuslist without its contents
               // being examined, so an empty result still counts as success.
               BusResponse busResponse = response.body();
               if (busResponse!=null){
                   rechargeResponseRecieever.onsuccessbuslist(busResponse);

                }


                else {

                    rechargeResponseRecieever.onFailure("Something wrong");

                }

            }


            @Override
            public void onFailure(Call<BusResponse> call, Throwable t) {
                if (t instanceof IOException) {

                    // In this branch the receiver is told before the log line runs, while the
                    // other branch logs first. If the receiver throws, this branch's log is
                    // skipped.
                    rechargeResponseRecieever.onFailure("Alert Message");

                    Log.e("Fail", t.toString());

                }
                else {

                    // Both failure branches log t.toString() under the "Fail" tag, so network
                    // failures and other failures appear together in logcat.
                    Log.e("Fail", t.toString());
                    rechargeResponseRecieever.onFailure(t.toString());

                }

            }
        });



    }

    /**
     * Asks for a SeatResponse using userId, tripId and zindex, which are passed on unchanged in
     * that order. A parsed reply goes to onsuccessAvaillist.
     */
    public void getavailtrip(final Context context, final String userId ,final String tripId,final String zindex, final RechargeResponseRecieever rechargeResponseRecieever){

        RechargeNetwork webService = ApiClient2.getClient2().create(RechargeNetwork.class);
        // zindex travels as a String next to tripId, and nothing here converts it or checks its
        // range.
        Call<SeatResponse> call = webService.getavailtrip(userId,tripId,zindex);

        call.enqueue(new Callback<SeatResponse>() {
            @Override
            public void onResponse(Call<SeatResponse> call, Response<SeatResponse> response) {

                SeatResponse seatResponse=response.body();
                if (seatResponse!= null){
                    rechargeResponseRecieever.onsuccessAvaillist(seatResponse);
                    // getStatus() is logged only after the receiver has returned. String.valueOf
                    // turns a null result into the text "null" instead of throwing.
                    Log.i("avialble_re",String.valueOf(seatResponse.getStatus()));

                }

                else {

                    rechargeResponseRecieever.onFailure("Something wrong");

                }

            }

            @Override
            public void onFailure(Call<SeatResponse> call, Throwable t) {
                if (t instanceof IOException) {

                    rechargeResponseRecieever.onFailure("Alert Message");

                }
                else {

                    rechargeResponseRecieever.onFailure(t.toString());

                }

            }
        });

    }

    /**
     * Passes accessToken, userId, mobileNo, amount and type to RechargeNetwork.friendTransfer in
     * that order. amount stays a String, so the caller must do any rounding or formatting.
     */
    public void friendTransfer(final Context context, final String accessToken, final String userId,final String mobileNo,final String amount,final String type, final RechargeResponseRecieever rechargeResponseRecieever) {

        RechargeNetwork webService = ApiClient2.getClient2().create(RechargeNetwork.class);
        Call<SimpleResponse> call = webService.friendTransfer(accessToken,userId,mobileNo,amount,type);
        call.enqueue(new Callback<SimpleResponse>() {
            @Override
            public void onResponse(Call<SimpleResponse> call, Response<SimpleResponse> response) {

                SimpleResponse simpleResponse=response.body();
                if (simpleResponse!= null){

                    // onSuccess is shared with blockticket and bankTransfer, so the SimpleResponse
                    // alone does not say which of them finished.
                    rechargeResponseRecieever.onSuccess(simpleResponse);

                }

                else {

                    rechargeResponseRecieever.onFailure("Something wrong");

                }

            }

            @Override
            public void onFailure(Call<SimpleResponse> call, Throwable t) {
                if (t instanceof IOException) {

                    rechargeResponseRecieever.onFailure("Alert Message");

                }
                else {

                    rechargeResponseRecieever.onFailure(t.toString());

                }

            }
        });

    }
    /**
     * Takes no request data, and the whole CityResponse goes to onsuccesssourceList.
     */
    public void getSourceList(final Context context, final RechargeResponseRecieever rechargeResponseRecieever) {


        final RechargeNetwork webService = ApiClient2.getClient2().create(RechargeNetwork.class);
        Call<CityResponse> call = webService.getSourceList();

        call.enqueue(new Callback<CityResponse>() {
            @Override
            public void onResponse(Call<CityResponse> call, Response<CityResponse> response) {

                CityResponse cityResponse=response.body();
                // A non-null CityResponse goes through unexamined, even when its fields hold
                // nothing.
                if (cityResponse!=null){

                    rechargeResponseRecieever.onsuccesssourceList(cityResponse);



                }
                else {
                    rechargeResponseRecieever.onFailure("Something wrong");
                }

            }

            @Override
            public void onFailure(Call<CityResponse> call, Throwable t) {
                if (t instanceof IOException) {



                    rechargeResponseRecieever.onFailure("Alert Message");

                }
                else {
                    rechargeResponseRecieever.onFailure(t.toString());

                }

            }
        });

    }

    /**
     * Follows the same flow as getSourceList, but returns a StateListResponse and routes it to
     * onsuccessStateList.
     */
    public void getStateList(final Context context, final RechargeResponseRecieever rechargeResponseRecieever) {


        final RechargeNetwork webService = ApiClient2.getClient2().create(RechargeNetwork.class);
        Call<StateListResponse> call = webService.getStateList();
        call.enqueue(new Callback<StateListResponse>() {
            @Override
            public void onResponse(Call<StateListResponse> call, Response<StateListResponse> response) {
                StateListResponse stateListResponse=response.body();
                if (stateListResponse!=null){
                    // Like the city list, this list is fetched without any user data.
                    rechargeResponseRecieever.onsuccessStateList(stateListResponse);



                }
                else {
                    rechargeResponseRecieever.onFailure("Something wrong");
                }

            }

            @Override
            public void onFailure(Call<StateListResponse> call, Throwable t) {
                if (t instanceof IOException) {
                    rechargeResponseRecieever.onFailure("Alert Message");
                }
                else {
                    rechargeResponseRecieever.onFailure(t.toString());

                }

            }
        });

    }

    /**
     * Sends userId and blockKey. The success callback, onbookticket, is separate from the
     * onSuccess that blockticket uses, so a receiver can tell the two replies apart.
     */
    public void bookticket(Context context, String userId, String blockKey ,RechargeResponseRecieever rechargeResponseRecieever) {

        RechargeNetwork webService = ApiClient2.getClient2().create(RechargeNetwork.class);
        Call<SimpleResponse> call = webService.bookticket(userId,blockKey);

        call.enqueue(new Callback<SimpleResponse>() {
            @Override
            public void onResponse(Call<SimpleResponse> call, Response<SimpleResponse> response) {

                SimpleResponse simpleResponse=response.body();
                // Only a null body routes to onFailure. Whether the server accepted the request
                // has to be read from the SimpleResponse inside onbookticket.
                if (simpleResponse!= null){
                    rechargeResponseRecieever.onbookticket(simpleResponse);

                }

                else {

                    rechargeResponseRecieever.onFailure("Something wrong");

                }

            }

            @Override
            public void onFailure(Call<SimpleResponse> call, Throwable t) {
                if (t instanceof IOException) {

                    rechargeResponseRecieever.onFailure("Alert Message");

                }
                else {

                    rechargeResponseRecieever.onFailure(t.toString());

                }

            }
        });

    }

    /**
     * jsonBlock is sent as a single String, exactly as given. Nothing here builds or checks the
     * JSON, so the caller must supply it ready to send.
     */
    public void blockticket(Context context , String userId, String jsonBlock ,  RechargeResponseRecieever rechargeResponseRecieever) {

        RechargeNetwork webService = ApiClient2.getClient2().create(RechargeNetwork.class);
        Call<SimpleResponse> call = webService.blockticket(userId , jsonBlock);
        call.enqueue(new Callback<SimpleResponse>() {
            @Override
            public void onResponse(Call<SimpleResponse> call, Response<SimpleResponse> response) {

                SimpleResponse simpleResponse=response.body();
                if (simpleResponse!= null){
                    rechargeResponseRecieever.onSuccess(simpleResponse);

                }

                else {

                    rechargeResponseRecieever.onFailure("Something wrong");

                }

            }

            @Override
            public void onFailure(Call<SimpleResponse> call, Throwable t) {
                if (t instanceof IOException) {

                    rechargeResponseRecieever.onFailure("Alert Message");

                }
                else {

                    rechargeResponseRecieever.onFailure(t.toString());

                }

            }
        });

    }


    /**
     * Seven Strings reach RechargeNetwork.bankTransfer in the order accessToken, userId, bankId,
     * amount, bankIfsc, accountNo, bankName. The compiler cannot catch a swap, so keep both lists
     * in step. bankName need not be final, because the callback never reads it.
     */
    public void bankTransfer(final Context context, final String accessToken, final String userId,final String bankId,final String amount,final String bankIfsc,final String accountNo, String bankName, final RechargeResponseRecieever rechargeResponseRecieever) {

        RechargeNetwork webService = ApiClient2.getClient2().create(RechargeNetwork.class);
        Log.e("WITHDRAW",accessToken + " userId " + userId + " Id " + bankId + " Amt "+amount + " B IFS "+bankIfsc + " B Acc "+accountNo + " B name " + bankName);
        Call<SimpleResponse> call = webService.bankTransfer(accessToken,userId,bankId,amount,bankIfsc,accountNo,bankName);
        call.enqueue(new Callback<SimpleResponse>() {
            @Override
            public void onResponse(Call<SimpleResponse> call, Response<SimpleResponse> response) {

                SimpleResponse simpleResponse = response.body();
                // A non-null SimpleResponse counts as success even if its message reports a
                // refusal, so the receiver must read its fields.
                if (simpleResponse!= null){

                    rechargeResponseRecieever.onSuccess(simpleResponse);
                    // getMessage() is logged after the callback. A null message is logged as
                    // "null".
                    Log.i("bankTransfer", String.valueOf(simpleResponse.getMessage()));

                }

                else {

                    // This method uses its own text, "Response Error", for a null body where the
                    // other methods send "Something wrong". Receivers that match on the text must
                    // handle both.
                    rechargeResponseRecieever.onFailure("Response Error");

                }

            }

            @Override
            public void onFailure(Call<SimpleResponse> call, Throwable t) {
                if (t instanceof IOException) {

                    // In the same way, "Poor Network" replaces "Alert Message" for an IOException
                    // here.
                    rechargeResponseRecieever.onFailure("Poor Network");

                }
                else {

                    rechargeResponseRecieever.onFailure(t.toString());
                    // Throwable.getMessage can be null, so it is logged through String.valueOf. The
                    // receiver has already been told by this point.
                    Log.i("Error", String.valueOf(t.getMessage()));

                }

            }
        });

    }

    /**
     * This is the only method that builds its service from ApiClient1.getUtilityClient rather than
     * ApiClient2, so it goes through a different client.
     */
    public void getOtheroperator(final Context context, final String operatorType, final RechargeResponseRecieever rechargeResponseRecieever){

        RechargeNetwork webService = ApiClient1.getUtilityClient().create(RechargeNetwork.class);
        // Only operatorType is sent, with no user id or token, unlike getelectricityoperator,
        // which fills the same BabaResponse.
        Call<BabaResponse> call = webService.getOtheroperator(operatorType);

        call.enqueue(new Callback<BabaResponse>() {
            @Override
            public void onResponse(Call<BabaResponse> call, Response<BabaResponse> response) {

                BabaResponse babaResponse=response.body();
                if (babaResponse!= null){
                    rechargeResponseRecieever.onsuccessbabalist(babaResponse);

                }

                else {

                    // A null body from the utility client reports the same "Something wrong" as
                    // the ApiClient2 calls, so onFailure cannot tell which client failed.
                    rechargeResponseRecieever.onFailure("Something wrong");

                }

            }

            @Override
            public void onFailure(Call<BabaResponse> call, Throwable t) {
                if (t instanceof IOException) {

                    rechargeResponseRecieever.onFailure("Alert Message");

                }
                else {

                    rechargeResponseRecieever.onFailure(t.toString());

                }

            }
        });

    }
}
