package com.quavara.mvps;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Log;

import androidx.annotation.NonNull;

import com.quavara.adapters.MobileProductResponse;
import com.quavara.browsmvp.BrowseNetwork;
import com.quavara.datas.BalanceResponse;
import com.quavara.datas.BankDataResponse;
import com.quavara.datas.BannerDataResponse;
import com.quavara.datas.BannerResponse;
import com.quavara.datas.Cartdisplayresponse;
import com.quavara.datas.CashProviderResponse;
import com.quavara.datas.CategoryResponse;
import com.quavara.datas.CheckInfoResponse;
import com.quavara.datas.ConsumerResponse;
import com.quavara.datas.Detailedmobresponse;
import com.quavara.datas.GroceryCategoryListResponse;
import com.quavara.datas.GrocerySubCatListResponse;
import com.quavara.datas.HarshalDataResponse;
import com.quavara.datas.LoanResponse;
import com.quavara.datas.LocationResponse;
import com.quavara.datas.MenuListResponse;
import com.quavara.datas.MobileStatusResponse;
import com.quavara.datas.MyOrderResponse;
import com.quavara.datas.OfferResponse;
import com.quavara.datas.OrderResponse;
import com.quavara.datas.ProductListResponse;
import com.quavara.datas.ProfileDataResponse;
import com.quavara.datas.SimpleResponse;
import com.quavara.datas.TrackOrderResponse;
import com.quavara.datas.TranssacctionDataResponse;
import com.quavara.datas.WithdrawalResponse;
import com.quavara.important.FileUtils;
import com.quavara.utility.PrefUtility;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Wraps each backend endpoint in one asynchronous Retrofit call and reports the outcome to a
 * GroceryResponseReciever. Every method follows the same contract. A parsed body goes to the
 * matching success callback. A missing body goes to onFailure("Something wrong"). An IOException
 * goes to onFailure("Alert Message"). Any other throwable goes to onFailure with its toString().
 * The class holds no state, so one instance can serve any number of calls.
 */
public class GroceryIterator {


    /**
     * Fetches the profile for the user and serial number. The Context parameter is not used here,
     * but it is kept so every method has the same shape.
     */
    public void getProfileInfo(Context context, String userId, String serialno, GroceryResponseReciever groceryResponseReciever) {
        // A fresh NetworkCaller proxy is created from ApiClient2's Retrofit instance on each call.
        // Its base URL and interceptors are whatever that client is configured with.
        Call<ProfileDataResponse> call = ApiClient2.getClient2().create(NetworkCaller.class).getProfileInfo(userId, serialno);
        // enqueue runs the request off the calling thread. On Android, Retrofit delivers both
        // callbacks on the main thread, so the receiver may touch views directly.
        call.enqueue(new Callback<ProfileDataResponse>() {
            @Override
            public void onResponse(Call<ProfileDataResponse> call, Response<ProfileDataResponse> response) {
                // body() is null when the HTTP status is not 2xx or the body could not be
                // converted. Either case is reported as a generic failure, never as a success.
                ProfileDataResponse simpleResponse = response.body();
                if (simpleResponse != null) {
                    groceryResponseReciever.onsuccessProfileDataList(simpleResponse);
                    // The message is logged only after the receiver has been called. Any exception
                    // thrown by the log call therefore cannot stop delivery of the success
                    // callback.
                    Log.i("Waallet", String.valueOf(simpleResponse.getMessage()));
                } else groceryResponseReciever.onFailure("Something wrong");
            }

            @Override
            public void onFailure(Call<ProfileDataResponse> call, Throwable t) {
                // Retrofit reports transport problems (no network, timeout, dropped connection) as
                // IOException. These get a fixed user-facing string instead of the raw exception
                // text.
                if (t instanceof IOException) {
                    groceryResponseReciever.onFailure("Alert Message");
                } else {
                    // Non-IO throwables, such as conversion or programming errors, pass their
                    // toString() through, so the receiver sees the exception class and message.
                    groceryResponseReciever.onFailure(t.toString());
                }
            }
        });
    }

    /**
     * Requests the bank list for a user and user type, and forwards a non-null body to
     * onsuccessBankdata.
     */
    public void getBankList(Context context, String userId, String userType, GroceryResponseReciever groceryResponseReciever) {
        Call<BankDataResponse> call = ApiClient2.getClient2().create(NetworkCaller.class).getBankList(userId, userType);
        call.enqueue(new Callback<BankDataResponse>() {
            @Override
            public void onResponse(Call<BankDataResponse> call, Response<BankDataResponse> response) {
                BankDataResponse simpleResponse = response.body();
                if (simpleResponse != null) {
                    groceryResponseReciever.onsuccessBankdata(simpleResponse);
                } else groceryResponseReciever.onFailure("Something wrong");
            }

            @Override
            public void onFailure(Call<BankDataResponse> call, Throwable t) {
                if (t instanceof IOException) {
                    groceryResponseReciever.onFailure("Alert Message");
                } else {
                    groceryResponseReciever.onFailure(t.toString());
                }
            }
        });
    }

    /**
     * Requests the wallet balance for one user id, and forwards a non-null body to
     * onSuccessBalance.
     */
    public void getBalance(Context context, String userId, GroceryResponseReciever groceryResponseReciever) {
        Call<BalanceResponse> call = ApiClient2.getClient2().create(NetworkCaller.class).getBalance(userId);
        call.enqueue(new Callback<BalanceResponse>() {
            @Override
            public void onResponse(Call<BalanceResponse> call, Response<BalanceResponse> response) {
                BalanceResponse simpleResponse = response.body();
                if (simpleResponse != null) {
                    groceryResponseReciever.onSuccessBalance(simpleResponse);
                } else groceryResponseReciever.onFailure("Something wrong");
            }

            @Override
            public void onFailure(Call<BalanceResponse> call, Throwable t) {
                if (t instanceof IOException) {
                    groceryResponseReciever.onFailure("Alert Message");
                } else {
                    groceryResponseReciever.onFailure(t.toString());
                }
            }
        });
    }

    /**
     * Transaction history filtered by both group and type. It shares the onsuccessTransaction
     * callback with getTransactionHistory, so the receiver cannot tell from the callback which
     * query produced the data.
     */
    public void getTransactionHistoryType(Context context, String userId, String txngroup, String txnType, GroceryResponseReciever groceryResponseReciever) {
        Call<TranssacctionDataResponse> call = ApiClient2.getClient2().create(NetworkCaller.class).getTransactionHistoryType(userId, txngroup,txnType);
        call.enqueue(new Callback<TranssacctionDataResponse>() {
            @Override
            public void onResponse(Call<TranssacctionDataResponse> call, Response<TranssacctionDataResponse> response) {
                TranssacctionDataResponse simpleResponse = response.body();
                if (simpleResponse != null) {
                    groceryResponseReciever.onsuccessTransaction(simpleResponse);
                } else groceryResponseReciever.onFailure("Something wrong");
            }

            @Override
            public void onFailure(Call<TranssacctionDataResponse> call, Throwable t) {
                if (t instanceof IOException) {
                    groceryResponseReciever.onFailure("Alert Message");
                } else {
                    groceryResponseReciever.onFailure(t.toString());
                }
            }
        });
    }

    /**
     * Transaction history filtered by group only. The result goes to the same callback as the
     * typed variant.
     */
    public void getTransactionHistory(Context context, String userId, String txngroup, GroceryResponseReciever groceryResponseReciever) {
        Call<TranssacctionDataResponse> call = ApiClient2.getClient2().create(NetworkCaller.class).getTransactionHistory(userId, txngroup);
        call.enqueue(new Callback<TranssacctionDataResponse>() {
            @Override
            public void onResponse(Call<TranssacctionDataResponse> call, Response<TranssacctionDataResponse> response) {
                TranssacctionDataResponse simpleResponse = response.body();
                if (simpleResponse != null) {
                    groceryResponseReciever.onsuccessTransaction(simpleResponse);
                    // The message is logged after delivery to the receiver.
                    Log.i("RES{", String.valueOf(simpleResponse.getMessage()));
                } else groceryResponseReciever.onFailure("Something wrong");
            }

            @Override
            public void onFailure(Call<TranssacctionDataResponse> call, Throwable t) {
                if (t instanceof IOException) {
                    groceryResponseReciever.onFailure("Alert Message");
                    // The IO failure's message is logged after the receiver has already been told
                    // about the failure.
                    Log.i("error1234", String.valueOf(t.getMessage()));
                } else {
                    groceryResponseReciever.onFailure(t.toString());
                }
            }
        });
    }

    /**
     * Fetches loan application details for the user, and forwards them to
     * onsuccessLoanApplicationList.
     */
    public void getLoanApplicationDetails(Context context, String userId, GroceryResponseReciever groceryResponseReciever) {
        Call<CheckInfoResponse> call = ApiClient2.getClient2().create(NetworkCaller.class).getLoanApplicationDetails(userId);
        call.enqueue(new Callback<CheckInfoResponse>() {
            @Override
            public void onResponse(Call<CheckInfoResponse> call, Response<CheckInfoResponse> response) {
                CheckInfoResponse simpleResponse = response.body();
                if (simpleResponse != null) {
                    groceryResponseReciever.onsuccessLoanApplicationList(simpleResponse);
                } else groceryResponseReciever.onFailure("Something wrong");
            }

            @Override
            public void onFailure(Call<CheckInfoResponse> call, Throwable t) {
                if (t instanceof IOException) {
                    groceryResponseReciever.onFailure("Alert Message");
                } else {
                    groceryResponseReciever.onFailure(t.toString());
                }
            }
        });
    }

    /**
     * Category list keyed by user, user type and the cons value. It reports through
     * onsuccessCategoryList, the same callback that getSearchCategories uses.
     */
    public void getCategoryList(Context context, String userId, String userType, String cons, GroceryResponseReciever groceryResponseReciever) {
        Call<CategoryResponse> call = ApiClient2.getClient2().create(NetworkCaller.class).getCategoryList(userId, userType, cons);
        call.enqueue(new Callback<CategoryResponse>() {
            @Override
            public void onResponse(Call<CategoryResponse> call, Response<CategoryResponse> response) {
                CategoryResponse simpleResponse = response.body();
                if (simpleResponse != null) {
                    groceryResponseReciever.onsuccessCategoryList(simpleResponse);
                } else groceryResponseReciever.onFailure("Something wrong");
            }

            @Override
            public void onFailure(Call<CategoryResponse> call, Throwable t) {
                if (t instanceof IOException) {
                    groceryResponseReciever.onFailure("Alert Message");
                } else {
                    groceryResponseReciever.onFailure(t.toString());
                }
            }
        });
    }

    /**
     * Fetches banners for the user and forwards them to onsuccessBannerList.
     */
    public void getBannerList(Context context, String userId, GroceryResponseReciever groceryResponseReciever) {
        Call<BannerResponse> call = ApiClient2.getClient2().create(NetworkCaller.class).getBannerList(userId);
        call.enqueue(new Callback<BannerResponse>() {
            @Override
            public void onResponse(Call<BannerResponse> call, Response<BannerResponse> response) {
                BannerResponse simpleResponse = response.body();
                if (simpleResponse != null) {
                    groceryResponseReciever.onsuccessBannerList(simpleResponse);
                } else groceryResponseReciever.onFailure("Something wrong");
            }

            @Override
            public void onFailure(Call<BannerResponse> call, Throwable t) {
                if (t instanceof IOException) {
                    groceryResponseReciever.onFailure("Alert Message");
                } else {
                    groceryResponseReciever.onFailure(t.toString());
                }
            }
        });
    }

    /**
     * Fetches offers of the given list type. The null-body message here is "Something Wrong", with
     * a capital W, unlike the other methods.
     */
    public void getOfferList(Context context, String userId, String listype, GroceryResponseReciever groceryResponseReciever) {
        Call<OfferResponse> call = ApiClient2.getClient2().create(NetworkCaller.class).getOfferList(userId, listype);
        call.enqueue(new Callback<OfferResponse>() {
            @Override
            public void onResponse(Call<OfferResponse> call, Response<OfferResponse> response) {
                OfferResponse simpleResponse = response.body();
                if (simpleResponse != null) {
                    groceryResponseReciever.onsuccessOfferList(simpleResponse);
                } else groceryResponseReciever.onFailure("Something Wrong");
            }

            @Override
            public void onFailure(Call<OfferResponse> call, Throwable t) {
                if (t instanceof IOException) {
                    groceryResponseReciever.onFailure("Alert Message");
                } else {
                    groceryResponseReciever.onFailure(t.toString());
                }
            }
        });
    }

    /**
     * Fetches orders for the user and user type, and forwards them to onsuccessFetchOrdder.
     */
    public void getOrderList(Context context, String userId, String userType, GroceryResponseReciever groceryResponseReciever) {
        Call<OrderResponse> call = ApiClient2.getClient2().create(NetworkCaller.class).getOrderList(userId, userType);
        call.enqueue(new Callback<OrderResponse>() {
            @Override
            public void onResponse(Call<OrderResponse> call, Response<OrderResponse> response) {
                OrderResponse simpleResponse = response.body();
                if (simpleResponse != null) {
                    groceryResponseReciever.onsuccessFetchOrdder(simpleResponse);
                } else groceryResponseReciever.onFailure("Something wrong");
            }

            @Override
            public void onFailure(Call<OrderResponse> call, Throwable t) {
                if (t instanceof IOException) {
                    groceryResponseReciever.onFailure("Alert Message");
                } else {
                    groceryResponseReciever.onFailure(t.toString());
                }
            }
        });
    }

    /**
     * Product list for one category and sub-category. Compare product(), which queries the same
     * three ids but returns MobileProductResponse.
     */
    public void getProductList(Context context, String userid, String catId, String subCatId, GroceryResponseReciever groceryResponseReciever) {
        Call<ProductListResponse> call = ApiClient2.getClient2().create(NetworkCaller.class).getProductList(userid, catId, subCatId);
        call.enqueue(new Callback<ProductListResponse>() {
            @Override
            public void onResponse(Call<ProductListResponse> call, Response<ProductListResponse> response) {
                ProductListResponse simpleResponse = response.body();
                if (simpleResponse != null) {
                    groceryResponseReciever.onsuccessProductList(simpleResponse);
                } else groceryResponseReciever.onFailure("Something wrong");
            }

            @Override
            public void onFailure(Call<ProductListResponse> call, Throwable t) {
                if (t instanceof IOException) {
                    groceryResponseReciever.onFailure("Alert Message");
                } else {
                    groceryResponseReciever.onFailure(t.toString());
                }
            }
        });
    }

    /**
     * Fetches withdrawal data. After the receiver has been notified, three of its fields are
     * cached in the "MyPref" preferences.
     */
    public void getWithdrawal(Context context, String userType, String username, GroceryResponseReciever groceryResponseReciever) {
        Call<WithdrawalResponse> call = ApiClient2.getClient2().create(NetworkCaller.class).getWithdrawal(userType, username);
        call.enqueue(new Callback<WithdrawalResponse>() {
            @Override
            public void onResponse(Call<WithdrawalResponse> call, Response<WithdrawalResponse> response) {
                WithdrawalResponse simpleResponse = response.body();
                if (simpleResponse != null) {
                    groceryResponseReciever.onsuccessWithdrawalList(simpleResponse);
                    // The cached values are written after the receiver callback. Code that reads
                    // "MyPref" from inside onsuccessWithdrawalList will still see the previous
                    // values.
                    SharedPreferences sharedPreferences = context.getSharedPreferences("MyPref", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    // Under these keys, a null getter result stores null, which removes the key,
                    // so later reads fall back to their default value.
                    editor.putString("message_i", simpleResponse.getMessagei());
                    editor.putString("message_j", simpleResponse.getMessagej());
                    editor.putString("withdrawper", simpleResponse.getWithdrawper());
                    // apply() queues an asynchronous disk write, while commit() writes
                    // synchronously on the main thread. Both persist the same edits.
                    editor.apply();
                    editor.commit();

                } else groceryResponseReciever.onFailure("Something wrong");
            }

            @Override
            public void onFailure(Call<WithdrawalResponse> call, Throwable t) {
                if (t instanceof IOException) {
                    groceryResponseReciever.onFailure("Alert Message");
                } else {
                    groceryResponseReciever.onFailure(t.toString());
                }
            }
        });
    }

    /**
     * Uses the BrowseNetwork interface instead of NetworkCaller, but the same ApiClient2 client
     * and the generic onSuccess callback.
     */
    public void getInformation(Context context, String username, GroceryResponseReciever groceryResponseReciever) {
        Call<SimpleResponse> call = ApiClient2.getClient2().create(BrowseNetwork.class).getInformation(username);
        call.enqueue(new Callback<SimpleResponse>() {
            @Override
            public void onResponse(Call<SimpleResponse> call, Response<SimpleResponse> response) {
                SimpleResponse simpleResponse = response.body();
                if (simpleResponse != null) {
                    groceryResponseReciever.onSuccess(simpleResponse);
                } else groceryResponseReciever.onFailure("Something wrong");
            }

            @Override
            public void onFailure(Call<SimpleResponse> call, Throwable t) {
                if (t instanceof IOException) {
                    groceryResponseReciever.onFailure("Alert Message");
                } else {
                    groceryResponseReciever.onFailure(t.toString());
                }
            }
        });
    }

    /**
     * Friend lookup through BrowseNetwork, reported through the generic onSuccess.
     */
    public void getFriendInfo(Context context, String ufriendid, GroceryResponseReciever groceryResponseReciever) {
        Call<SimpleResponse> call = ApiClient2.getClient2().create(BrowseNetwork.class).getFriendInfo(ufriendid);
        call.enqueue(new Callback<SimpleResponse>() {
            @Override
            public void onResponse(Call<SimpleResponse> call, Response<SimpleResponse> response) {
                SimpleResponse simpleResponse = response.body();
                if (simpleResponse != null) {
                    groceryResponseReciever.onSuccess(simpleResponse);
                } else groceryResponseReciever.onFailure("Something wrong");
            }

            @Override
            public void onFailure(Call<SimpleResponse> call, Throwable t) {
                if (t instanceof IOException) {
                    groceryResponseReciever.onFailure("Alert Message");
                } else {
                    groceryResponseReciever.onFailure(t.toString());
                }
            }
        });
    }

    /**
     * A third BrowseNetwork lookup. Its result goes to the same onSuccess as getInformation and
     * getFriendInfo, so a receiver that starts several of these at once cannot tell their replies
     * apart.
     */
    public void getInformationFriend(Context context, String ufriendid, GroceryResponseReciever
            groceryResponseReciever) {
        Call<SimpleResponse> call = ApiClient2.getClient2().create(BrowseNetwork.class).getInformationFriend(ufriendid);
        call.enqueue(new Callback<SimpleResponse>() {
            @Override
            public void onResponse(Call<SimpleResponse> call, Response<SimpleResponse> response) {
                SimpleResponse simpleResponse = response.body();
                if (simpleResponse != null) {
                    groceryResponseReciever.onSuccess(simpleResponse);
                } else groceryResponseReciever.onFailure("Something wrong");
            }

            @Override
            public void onFailure(Call<SimpleResponse> call, Throwable t) {
                if (t instanceof IOException) {
                    groceryResponseReciever.onFailure("Alert Message");
                } else {
                    groceryResponseReciever.onFailure(t.toString());
                }
            }
        });
    }

    /**
     * Bill payment. The six strings are forwarded in their given order to the matching
     * NetworkCaller method. gasbill, waterbill and insurancepay share this exact signature and
     * argument order.
     */
    public void creditcardbill(Context context, String user, String scemeid, String appid, String amount, String lcn, String serno, GroceryResponseReciever groceryResponseReciever) {
        Call<SimpleResponse> call = ApiClient2.getClient2().create(NetworkCaller.class).creditcardbill(user, scemeid, appid, amount, lcn, serno);
        call.enqueue(new Callback<SimpleResponse>() {
            @Override
            public void onResponse(Call<SimpleResponse> call, Response<SimpleResponse> response) {
                SimpleResponse simpleResponse = response.body();
                if (simpleResponse != null) {
                    groceryResponseReciever.onSuccess(simpleResponse);
                } else groceryResponseReciever.onFailure("Something wrong");
            }

            @Override
            public void onFailure(Call<SimpleResponse> call, Throwable t) {
                if (t instanceof IOException) {
                    groceryResponseReciever.onFailure("Alert Message");
                } else {
                    groceryResponseReciever.onFailure(t.toString());
                }
            }
        });
    }

    /**
     * Same parameter list and order as creditcardbill. Only the endpoint differs.
     */
    public void gasbill(Context context, String user, String scemeid, String appid, String amount, String lcn, String serno, GroceryResponseReciever groceryResponseReciever) {
        Call<SimpleResponse> call = ApiClient2.getClient2().create(NetworkCaller.class).gasbill(user, scemeid, appid, amount, lcn, serno);
        call.enqueue(new Callback<SimpleResponse>() {
            @Override
            public void onResponse(Call<SimpleResponse> call, Response<SimpleResponse> response) {
                SimpleResponse simpleResponse = response.body();
                if (simpleResponse != null) {
                    groceryResponseReciever.onSuccess(simpleResponse);
                } else groceryResponseReciever.onFailure("Something wrong");
            }

            @Override
            public void onFailure(Call<SimpleResponse> call, Throwable t) {
                if (t instanceof IOException) {
                    groceryResponseReciever.onFailure("Alert Message");
                } else {
                    groceryResponseReciever.onFailure(t.toString());
                }
            }
        });
    }

    /**
     * Same parameter list and order as creditcardbill. Only the endpoint differs.
     */
    public void waterbill(Context context, String user, String scemeid, String appid, String amount, String lcn, String serno, GroceryResponseReciever groceryResponseReciever) {
        Call<SimpleResponse> call = ApiClient2.getClient2().create(NetworkCaller.class).waterbill(user, scemeid, appid, amount, lcn, serno);
        call.enqueue(new Callback<SimpleResponse>() {
            @Override
            public void onResponse(Call<SimpleResponse> call, Response<SimpleResponse> response) {
                SimpleResponse simpleResponse = response.body();
                if (simpleResponse != null) {
                    groceryResponseReciever.onSuccess(simpleResponse);
                } else groceryResponseReciever.onFailure("Something wrong");
            }

            @Override
            public void onFailure(Call<SimpleResponse> call, Throwable t) {
                if (t instanceof IOException) {
                    groceryResponseReciever.onFailure("Alert Message");
                } else {
                    groceryResponseReciever.onFailure(t.toString());
                }
            }
        });
    }

    /**
     * Same parameter list and order as creditcardbill. Only the endpoint differs.
     */
    public void insurancepay(Context context, String user, String scemeid, String appid, String amount, String lcn, String serno, GroceryResponseReciever groceryResponseReciever) {
        Call<SimpleResponse> call = ApiClient2.getClient2().create(NetworkCaller.class).insurancepay(user, scemeid, appid, amount, lcn, serno);
        call.enqueue(new Callback<SimpleResponse>() {
            @Override
            public void onResponse(Call<SimpleResponse> call, Response<SimpleResponse> response) {
                SimpleResponse simpleResponse = response.body();
                if (simpleResponse != null) {
                    groceryResponseReciever.onSuccess(simpleResponse);
                } else groceryResponseReciever.onFailure("Something wrong");
            }

            @Override
            public void onFailure(Call<SimpleResponse> call, Throwable t) {
                if (t instanceof IOException) {
                    groceryResponseReciever.onFailure("Alert Message");
                } else {
                    groceryResponseReciever.onFailure(t.toString());
                }
            }
        });
    }

    /**
     * Electricity bill payment. Its arguments are passed in exactly the declared order.
     */
    public void chillarelectric(Context context, String user, String consumerNo, String board, String amount, String region, String billUnit, String serno, GroceryResponseReciever groceryResponseReciever) {
        Call<SimpleResponse> call = ApiClient2.getClient2().create(NetworkCaller.class).chillarelectric(user, consumerNo, board, amount, region, billUnit, serno);
        call.enqueue(new Callback<SimpleResponse>() {
            @Override
            public void onResponse(Call<SimpleResponse> call, Response<SimpleResponse> response) {
                SimpleResponse simpleResponse = response.body();
                if (simpleResponse != null) {
                    groceryResponseReciever.onSuccess(simpleResponse);
                } else groceryResponseReciever.onFailure("Something wrong");
            }

            @Override
            public void onFailure(Call<SimpleResponse> call, Throwable t) {
                if (t instanceof IOException) {
                    groceryResponseReciever.onFailure("Alert Message");
                } else {
                    groceryResponseReciever.onFailure(t.toString());
                }
            }
        });
    }

    /**
     * Sends the premium upgrade request with its fee and serial, and reports through onSuccess.
     */
    public void becomePremium(Context context, String userid, String capsize, String typeofum, String processsfee, String serial, GroceryResponseReciever groceryResponseReciever) {
        Call<SimpleResponse> call = ApiClient2.getClient2().create(NetworkCaller.class).becomePremium(userid, capsize, typeofum, processsfee, serial);
        call.enqueue(new Callback<SimpleResponse>() {
            @Override
            public void onResponse(Call<SimpleResponse> call, Response<SimpleResponse> response) {
                SimpleResponse simpleResponse = response.body();
                if (simpleResponse != null) {
                    groceryResponseReciever.onSuccess(simpleResponse);
                } else groceryResponseReciever.onFailure("Something wrong");
            }

            @Override
            public void onFailure(Call<SimpleResponse> call, Throwable t) {
                if (t instanceof IOException) {
                    groceryResponseReciever.onFailure("Alert Message");
                } else {
                    groceryResponseReciever.onFailure(t.toString());
                }
            }
        });
    }

    /**
     * Signs in. Any non-null body has its access token stored under "atoken" in the "fortoken"
     * preferences before the receiver is notified.
     */
    public void signIn(Context context, String userId, String password, GroceryResponseReciever groceryResponseReciever) {
        Call<SimpleResponse> call = ApiClient2.getClient2().create(NetworkCaller.class).signIn(userId, password);
        call.enqueue(new Callback<SimpleResponse>() {
            @Override
            public void onResponse(Call<SimpleResponse> call, Response<SimpleResponse> response) {
                SimpleResponse simpleResponse = response.body();
                if (simpleResponse != null) {
                    // The token is saved whatever the response's own status field says, as long as
                    // a body was parsed. A null token removes the key.
                    SharedPreferences s = context.getSharedPreferences("fortoken", Context.MODE_PRIVATE);
                    SharedPreferences.Editor ediy = s.edit();
                    ediy.putString("atoken", simpleResponse.getAccessToken());
                    // apply() updates the in-memory preferences at once, so the read below and any
                    // code run from onSuccess already see the new token.
                    ediy.apply();
                }
                // The value read here is discarded and has no effect on the outcome.
                SharedPreferences pref = context.getSharedPreferences("fortoken", Context.MODE_PRIVATE);
                pref.getString("atoken", "");
                if (simpleResponse != null) {

                    groceryResponseReciever.onSuccess(simpleResponse);
                } else groceryResponseReciever.onFailure("Something wrong");
            }

            @Override
            public void onFailure(Call<SimpleResponse> call, Throwable t) {
                if (t instanceof IOException) {
                    groceryResponseReciever.onFailure("Alert Message");
                } else {
                    groceryResponseReciever.onFailure(t.toString());
                }
            }
        });
    }

    /**
     * Registration call. The receiver parameter is spelled groberyResponseReciever in this and
     * several later methods. It is the same type as elsewhere.
     */
    public void register(Context context, String mobileNo, String userName, String phoneNo, String otp, String deviceId, String emailId, GroceryResponseReciever groberyResponseReciever) {
        Call<SimpleResponse> call = ApiClient2.getClient2().create(NetworkCaller.class).register(mobileNo, userName, phoneNo, otp, deviceId, emailId);
        call.enqueue(new Callback<SimpleResponse>() {
            @Override
            public void onResponse(Call<SimpleResponse> call, Response<SimpleResponse> response) {
                SimpleResponse simpleResponse = response.body();
                if (simpleResponse != null) {
                    groberyResponseReciever.onSuccess(simpleResponse);
                } else groberyResponseReciever.onFailure("Something wrong");
            }

            @Override
            public void onFailure(Call<SimpleResponse> call, Throwable t) {
                if (t instanceof IOException) {
                    groberyResponseReciever.onFailure("Alert Message");
                } else {
                    groberyResponseReciever.onFailure(t.toString());
                }
            }
        });
    }


    /**
     * Fetches the menu with no parameters, and forwards it to onsuccessMenuList.
     */
    public void getMenuList(Context context, GroceryResponseReciever groceryResponseReciever) {
        Call<MenuListResponse> call = ApiClient2.getClient2().create(NetworkCaller.class).getMenuList();

        call.enqueue(new Callback<MenuListResponse>() {
            @Override
            public void onResponse(Call<MenuListResponse> call, Response<MenuListResponse> response) {
                MenuListResponse menuListResponse = response.body();

                if (menuListResponse != null) {
                    groceryResponseReciever.onsuccessMenuList(menuListResponse);
                } else groceryResponseReciever.onFailure("Something wrong");

            }

            @Override
            public void onFailure(Call<MenuListResponse> call, Throwable t) {

                if (t instanceof IOException) {
                    groceryResponseReciever.onFailure("Alert Message");

                } else {
                    groceryResponseReciever.onFailure(t.toString());
                }
            }
        });
    }

    /**
     * Requests an OTP for the mobile number. The result goes to the generic onSuccess.
     */
    public void getOtp(Context context, String mobileNo, GroceryResponseReciever groberyResponseReciever) {
        Call<SimpleResponse> call = ApiClient2.getClient2().create(NetworkCaller.class).getOtp(mobileNo);
        call.enqueue(new Callback<SimpleResponse>() {
            @Override
            public void onResponse(Call<SimpleResponse> call, Response<SimpleResponse> response) {
                SimpleResponse simpleResponse = response.body();
                if (simpleResponse != null) {
                    groberyResponseReciever.onSuccess(simpleResponse);
                } else groberyResponseReciever.onFailure("Something wrong");
            }

            @Override
            public void onFailure(Call<SimpleResponse> call, Throwable t) {
                if (t instanceof IOException) {
                    groberyResponseReciever.onFailure("Alert Message");
                } else {
                    groberyResponseReciever.onFailure(t.toString());
                }
            }
        });

    }

    /**
     * Fetches the location list with no parameters. The local variable is named loginResponse, but
     * it holds a LocationResponse.
     */
    public void getLocationlist(Context context, GroceryResponseReciever groceryResponseReciever) {
        Call<LocationResponse> call = ApiClient2.getClient2().create(NetworkCaller.class).getLocationlist();

        call.enqueue(new Callback<LocationResponse>() {
            @Override
            public void onResponse(Call<LocationResponse> call, Response<LocationResponse> response) {
                LocationResponse loginResponse = response.body();
                if (loginResponse != null) {
                    groceryResponseReciever.onsuccessLocationList(loginResponse);
                } else groceryResponseReciever.onFailure("Something wrong");
            }

            @Override
            public void onFailure(Call<LocationResponse> call, Throwable t) {
                if (t instanceof IOException) {
                    groceryResponseReciever.onFailure("Alert Message");
                } else {
                    groceryResponseReciever.onFailure(t.toString());
                }
            }
        });

    }

    /**
     * This method has no body. Callers never receive a callback from it.
     */
    public void checkVersionNo(Context context,String versionCode, GroceryResponseReciever groceryResponseReciever) {
    }

    /**
     * Asks the server whether the mobile number is available, and reports through onSuccess.
     */
    public void checkAvailability(Context context, String mobileNo, GroceryResponseReciever groberyResponseReciever) {
        Call<SimpleResponse> call = ApiClient2.getClient2().create(NetworkCaller.class).checkAvailability(mobileNo);
        call.enqueue(new Callback<SimpleResponse>() {
            @Override
            public void onResponse(Call<SimpleResponse> call, Response<SimpleResponse> response) {
                SimpleResponse simpleResponse = response.body();
                if (simpleResponse != null) {
                    groberyResponseReciever.onSuccess(simpleResponse);
                } else groberyResponseReciever.onFailure("Something wrong");
            }

            @Override
            public void onFailure(Call<SimpleResponse> call, Throwable t) {
                if (t instanceof IOException) {
                    groberyResponseReciever.onFailure("Alert Message");
                } else {
                    groberyResponseReciever.onFailure(t.toString());
                }
            }
        });
    }

    /**
     * Verifies the forgot-password OTP together with the new password.
     */
    public void verifyFOtp(Context context, String mobileNo, String password, String otp, GroceryResponseReciever groberyResponseReciever) {

        Call<SimpleResponse> call = ApiClient2.getClient2().create(NetworkCaller.class).verifyFOtp(mobileNo, password, otp);
        call.enqueue(new Callback<SimpleResponse>() {
            @Override
            public void onResponse(Call<SimpleResponse> call, Response<SimpleResponse> response) {
                SimpleResponse simpleResponse = response.body();
                if (simpleResponse != null) {
                    groberyResponseReciever.onSuccess(simpleResponse);
                } else groberyResponseReciever.onFailure("Something wrong");
            }

            @Override
            public void onFailure(Call<SimpleResponse> call, Throwable t) {
                if (t instanceof IOException) {
                    groberyResponseReciever.onFailure("Alert Message");
                } else {
                    groberyResponseReciever.onFailure(t.toString());
                }
            }
        });

    }

    /**
     * Sends the push token and platform for the user. Only after a non-null body is "isUpdated"
     * set to "yes".
     */
    public void getUpdateToken(Context context, String userid, String fcmKey, String platform, GroceryResponseReciever groberyResponseReciever) {

        Call<SimpleResponse> call = ApiClient2.getClient2().create(NetworkCaller.class).getUpdateToken(userid, fcmKey, platform);
        call.enqueue(new Callback<SimpleResponse>() {
            @Override
            public void onResponse(Call<SimpleResponse> call, Response<SimpleResponse> response) {
                SimpleResponse simpleResponse = response.body();
                if (simpleResponse != null) {
                    groberyResponseReciever.onSuccess(simpleResponse);
                    // The flag is written after the receiver callback, so the receiver still sees
                    // the old flag value. A failed or empty response never sets it.
                    PrefUtility.setValue(context, "isUpdated", "yes");
                } else groberyResponseReciever.onFailure("Something wrong");
            }

            @Override
            public void onFailure(Call<SimpleResponse> call, Throwable t) {
                if (t instanceof IOException) {
                    groberyResponseReciever.onFailure("Alert Message");
                } else {
                    groberyResponseReciever.onFailure(t.toString());
                }
            }
        });
    }


    /**
     * Starts a password reset for the user id.
     */
    public void forgotPassword(Context context, String userid, GroceryResponseReciever
            groberyResponseReciever) {
        Call<SimpleResponse> call = ApiClient2.getClient2().create(NetworkCaller.class).forgotPassword(userid);
        call.enqueue(new Callback<SimpleResponse>() {
            @Override
            public void onResponse(Call<SimpleResponse> call, Response<SimpleResponse> response) {
                SimpleResponse simpleResponse = response.body();
                if (simpleResponse != null) {
                    groberyResponseReciever.onSuccess(simpleResponse);
                } else groberyResponseReciever.onFailure("Something wrong");
            }

            @Override
            public void onFailure(Call<SimpleResponse> call, Throwable t) {
                if (t instanceof IOException) {
                    groberyResponseReciever.onFailure("Alert Message");
                } else {
                    groberyResponseReciever.onFailure(t.toString());
                }
            }
        });

    }

    /**
     * OTP verification that also sends the device id and the coordinates as strings.
     */
    public void verifyOtp(Context context, String userid, String usertype, String password, String otp, String devid, String latitude, String longitude, GroceryResponseReciever groberyResponseReciever) {
        Call<SimpleResponse> call = ApiClient2.getClient2().create(NetworkCaller.class).verifyOtp(userid, usertype, password, otp, devid, latitude, longitude);
        call.enqueue(new Callback<SimpleResponse>() {
            @Override
            public void onResponse(Call<SimpleResponse> call, Response<SimpleResponse> response) {
                SimpleResponse simpleResponse = response.body();
                if (simpleResponse != null) {
                    groberyResponseReciever.onSuccess(simpleResponse);
                } else groberyResponseReciever.onFailure("Something wrong");
            }

            @Override
            public void onFailure(Call<SimpleResponse> call, Throwable t) {
                if (t instanceof IOException) {
                    groberyResponseReciever.onFailure("Alert Message");
                } else {
                    groberyResponseReciever.onFailure(t.toString());
                }
            }
        });
    }

    /**
     * Argument order differs from this method's parameter order. Keep the call's order when
     * editing, because the endpoint's parameters are positional.
     */
    public void updateProfile(Context context, String firstName, String lastname, String username,
                              String phoneNumber, String dob, String userType, String gender, String UserId,
                              GroceryResponseReciever groceryResponseReciever) {
        // The API expects dob before phoneNumber and UserId before gender
        Call<SimpleResponse> call = ApiClient2.getClient2().create(NetworkCaller.class).updateProfile(firstName, lastname, username, dob, phoneNumber, userType, UserId, gender);
        call.enqueue(new Callback<SimpleResponse>() {
            @Override
            public void onResponse(Call<SimpleResponse> call, Response<SimpleResponse> response) {
                SimpleResponse simpleResponse = response.body();
                if (simpleResponse != null) {
                    groceryResponseReciever.onSuccess(simpleResponse);
                } else groceryResponseReciever.onFailure("Something wrong");
            }

            @Override
            public void onFailure(Call<SimpleResponse> call, Throwable t) {
                if (t instanceof IOException) {
                    groceryResponseReciever.onFailure("Alert Message");
                } else {
                    groceryResponseReciever.onFailure(t.toString());
                }
            }
        });

    }

    /**
     * Submits a rating for a transaction. The message is logged after the receiver is called.
     */
    public void addrate(Context context, String amoutn, String rating, String txnid, String userid, GroceryResponseReciever groberyResponseReciever) {

        Call<SimpleResponse> call = ApiClient2.getClient2().create(NetworkCaller.class).addrate(amoutn, rating, txnid, userid);
        call.enqueue(new Callback<SimpleResponse>() {
            @Override
            public void onResponse(Call<SimpleResponse> call, Response<SimpleResponse> response) {
                SimpleResponse simpleResponse = response.body();
                if (simpleResponse != null) {
                    groberyResponseReciever.onSuccess(simpleResponse);
                    Log.i("ADDRATE", String.valueOf(simpleResponse.getMessage()));
                } else groberyResponseReciever.onFailure("Something wrong");
            }

            @Override
            public void onFailure(Call<SimpleResponse> call, Throwable t) {
                if (t instanceof IOException) {
                    groberyResponseReciever.onFailure("Alert Message");
                } else {
                    groberyResponseReciever.onFailure(t.toString());
                }
            }
        });
    }

    /**
     * Loan application with nineteen positional strings. The call passes them in exactly the
     * declared order, so any added field must go in the same slot on both signatures.
     */
    public void applyforloan(Context context, String Userid, String amount, String loantype, String resonofloan, String address, String loanmonth, String name, String fatherName, String motherName, String dob, String panNo, String pin1, String pin2, String adharNo, String aadharUrl, String PanUrl, String locationAddress, String currentMonthTurnover, String extraInfo, GroceryResponseReciever groceryResponseReciever) {

        Call<SimpleResponse> call = ApiClient2.getClient2().create(NetworkCaller.class).applyforloan(Userid, amount, loantype, resonofloan, address, loanmonth, name, fatherName, motherName, dob, panNo, pin1, pin2, adharNo, aadharUrl, PanUrl, locationAddress, currentMonthTurnover, extraInfo);
        call.enqueue(new Callback<SimpleResponse>() {
            @Override
            public void onResponse(Call<SimpleResponse> call, Response<SimpleResponse> response) {
                SimpleResponse simpleResponse = response.body();
                if (simpleResponse != null) {
                    groceryResponseReciever.onSuccess(simpleResponse);
                } else groceryResponseReciever.onFailure("Something wrong");
            }

            @Override
            public void onFailure(Call<SimpleResponse> call, Throwable t) {
                if (t instanceof IOException) {
                    groceryResponseReciever.onFailure("Alert Message");
                } else {
                    groceryResponseReciever.onFailure(t.toString());
                }
            }
        });
    }


    /**
     * Adds a product to the cart. The eight strings are forwarded in their given order.
     */
    public void addtocart(Context context, String productId, String catId, String subCatId, String quantity, String userid, String grossAmount, String couponcode, String deliverydate, GroceryResponseReciever groberyResponseReciever) {

        Call<SimpleResponse> call = ApiClient2.getClient2().create(NetworkCaller.class).addtocart(productId, catId, subCatId, quantity, userid, grossAmount, couponcode, deliverydate);
        call.enqueue(new Callback<SimpleResponse>() {
            @Override
            public void onResponse(Call<SimpleResponse> call, Response<SimpleResponse> response) {
                SimpleResponse simpleResponse = response.body();
                if (simpleResponse != null) {
                    groberyResponseReciever.onSuccess(simpleResponse);
                } else groberyResponseReciever.onFailure("Something wrong");
            }

            @Override
            public void onFailure(Call<SimpleResponse> call, Throwable t) {
                if (t instanceof IOException) {
                    groberyResponseReciever.onFailure("Alert Message");
                } else {
                    groberyResponseReciever.onFailure(t.toString());
                }
            }
        });

    }

    /**
     * Cancels the transaction with the given cancel id.
     */
    public void cancelOrder(Context context, String txnid, String userid, String cancelid, GroceryResponseReciever groberyResponseReciever) {

        Call<SimpleResponse> call = ApiClient2.getClient2().create(NetworkCaller.class).cancelOrder(txnid, userid, cancelid);
        call.enqueue(new Callback<SimpleResponse>() {
            @Override
            public void onResponse(Call<SimpleResponse> call, Response<SimpleResponse> response) {
                SimpleResponse simpleResponse = response.body();
                if (simpleResponse != null) {
                    groberyResponseReciever.onSuccess(simpleResponse);
                } else groberyResponseReciever.onFailure("Something wrong");
            }

            @Override
            public void onFailure(Call<SimpleResponse> call, Throwable t) {
                if (t instanceof IOException) {
                    groberyResponseReciever.onFailure("Alert Message");
                } else {
                    groberyResponseReciever.onFailure(t.toString());
                }
            }
        });
    }

    /**
     * Fetches the cart contents for a cart number and user, and forwards them to
     * onsuccessCartDisplay.
     */
    public void cartDisplay(Context context, String cartNo, String userid, GroceryResponseReciever groberyResponseReciever) {
        Call<Cartdisplayresponse> call1234 = ApiClient2.getClient2().create(NetworkCaller.class).cartDisplay(cartNo, userid);
        call1234.enqueue(new Callback<Cartdisplayresponse>() {
            @Override
            public void onResponse(Call<Cartdisplayresponse> call1234, Response<Cartdisplayresponse> response) {

                Cartdisplayresponse cartdisplayresponse12 = response.body();
                if (cartdisplayresponse12 != null) {
                    groberyResponseReciever.onsuccessCartDisplay(cartdisplayresponse12);
                } else groberyResponseReciever.onFailure("Something wrong");
            }

            @Override
            public void onFailure(Call<Cartdisplayresponse> call1234, Throwable t) {

                if (t instanceof IOException) {
                    groberyResponseReciever.onFailure("Alert Message");
                } else {
                    groberyResponseReciever.onFailure(t.toString());
                }

            }
        });


    }

    /**
     * Deletes the order identified by txnid, and reports through onSuccess.
     */
    public void deleteOrder(Context context, String txnid, GroceryResponseReciever groberyResponseReciever) {

        Call<SimpleResponse> call1234 = ApiClient2.getClient2().create(NetworkCaller.class).deleteOrder(txnid);
        call1234.enqueue(new Callback<SimpleResponse>() {
            @Override
            public void onResponse(Call<SimpleResponse> call1234, Response<SimpleResponse> response) {

                SimpleResponse cartdisplayresponse12 = response.body();
                if (cartdisplayresponse12 != null) {
                    groberyResponseReciever.onSuccess(cartdisplayresponse12);
                } else groberyResponseReciever.onFailure("Something wrong");
            }

            @Override
            public void onFailure(Call<SimpleResponse> call1234, Throwable t) {

                if (t instanceof IOException) {
                    groberyResponseReciever.onFailure("Alert Message");
                } else {
                    groberyResponseReciever.onFailure(t.toString());
                }

            }
        });
    }

    /**
     * Pays a transaction amount from the wallet.
     */
    public void payfromWallet(Context context, String txnId, String amount, String userId, GroceryResponseReciever
            groceryResponseReciever) {
        Call<SimpleResponse> call = ApiClient2.getClient2().create(NetworkCaller.class).payfromWallet(txnId, amount, userId);
        call.enqueue(new Callback<SimpleResponse>() {
            @Override
            public void onResponse(Call<SimpleResponse> call, Response<SimpleResponse> response) {
                SimpleResponse simpleResponse = response.body();
                if (simpleResponse != null) {
                    groceryResponseReciever.onSuccess(simpleResponse);
                } else groceryResponseReciever.onFailure("Something wrong");
            }

            @Override
            public void onFailure(Call<SimpleResponse> call, Throwable t) {
                if (t instanceof IOException) {
                    groceryResponseReciever.onFailure("Alert Message");
                } else {
                    groceryResponseReciever.onFailure(t.toString());
                }
            }
        });
    }

    /**
     * Books a service order. The nine strings are forwarded in their given order.
     */
    public void bookOrder(Context context, String carNo, String userType, String timeSlot, String dateSlot,
                          String userid, String servicetype, String servicetype2, String compnyid, String extraInfo, GroceryResponseReciever
                                  groberyResponseReciever) {
        Call<SimpleResponse> call = ApiClient2.getClient2().create(NetworkCaller.class).bookOrder(carNo, userType, timeSlot, dateSlot, userid, servicetype, servicetype2, compnyid, extraInfo);
        call.enqueue(new Callback<SimpleResponse>() {
            @Override
            public void onResponse(Call<SimpleResponse> call, Response<SimpleResponse> response) {
                SimpleResponse simpleResponse = response.body();
                if (simpleResponse != null) {
                    groberyResponseReciever.onSuccess(simpleResponse);
                } else groberyResponseReciever.onFailure("Something wrong");
            }

            @Override
            public void onFailure(Call<SimpleResponse> call, Throwable t) {
                if (t instanceof IOException) {
                    groberyResponseReciever.onFailure("Alert Message");
                } else {
                    groberyResponseReciever.onFailure(t.toString());
                }
            }
        });

    }

    /**
     * Sends the current and new password for the user.
     */
    public void changepassword(Context context, String userid, String currntpassword, String newpassowrd, GroceryResponseReciever
            groberyResponseReciever) {

        Call<SimpleResponse> call = ApiClient2.getClient2().create(NetworkCaller.class).changepassword(userid, currntpassword, newpassowrd);
        call.enqueue(new Callback<SimpleResponse>() {
            @Override
            public void onResponse(Call<SimpleResponse> call, Response<SimpleResponse> response) {
                SimpleResponse simpleResponse = response.body();
                if (simpleResponse != null) {
                    groberyResponseReciever.onSuccess(simpleResponse);
                } else groberyResponseReciever.onFailure("Something wrong");
            }

            @Override
            public void onFailure(Call<SimpleResponse> call, Throwable t) {
                if (t instanceof IOException) {
                    groberyResponseReciever.onFailure("Alert Message");
                } else {
                    groberyResponseReciever.onFailure(t.toString());
                }
            }
        });

    }

    /**
     * Books a mobile service order. The twelve strings are forwarded in their given order.
     */
    public void bookmobileorder(Context context, String date, String servicetype, String serviceid, String serviename, String seviecost,
                                String cost, String amoutned, String userid, String aadharid, String serviceaddress, String cmnyid,
                                String operator, GroceryResponseReciever groberyResponseReciever) {
        Call<SimpleResponse> call = ApiClient2.getClient2().create(NetworkCaller.class).bookmobileorder(date, servicetype, serviceid, serviename, seviecost, cost, amoutned, userid, aadharid, serviceaddress, cmnyid, operator);
        call.enqueue(new Callback<SimpleResponse>() {
            @Override
            public void onResponse(Call<SimpleResponse> call, Response<SimpleResponse> response) {
                SimpleResponse simpleResponse = response.body();
                if (simpleResponse != null) {
                    groberyResponseReciever.onSuccess(simpleResponse);
                } else groberyResponseReciever.onFailure("Something wrong");
            }

            @Override
            public void onFailure(Call<SimpleResponse> call, Throwable t) {
                if (t instanceof IOException) {
                    groberyResponseReciever.onFailure("Alert Message");
                } else {
                    groberyResponseReciever.onFailure(t.toString());
                }
            }
        });

    }

    /**
     * Adds money to the wallet. Both amt and amount are sent as separate fields.
     */
    public void addMoney(Context context, String userid, String amt, String amount, String txnmode, GroceryResponseReciever
            groberyResponseReciever) {

        Call<SimpleResponse> call = ApiClient2.getClient2().create(NetworkCaller.class).addMoney(userid, amt, amount, txnmode);
        call.enqueue(new Callback<SimpleResponse>() {
            @Override
            public void onResponse(Call<SimpleResponse> call, Response<SimpleResponse> response) {
                SimpleResponse simpleResponse = response.body();
                if (simpleResponse != null) {
                    groberyResponseReciever.onSuccess(simpleResponse);
                } else groberyResponseReciever.onFailure("Something wrong");
            }

            @Override
            public void onFailure(Call<SimpleResponse> call, Throwable t) {
                if (t instanceof IOException) {
                    groberyResponseReciever.onFailure("Alert Message");
                } else {
                    groberyResponseReciever.onFailure(t.toString());
                }
            }
        });
    }

    /**
     * Fetches detailed mobile data for an operator and type, and forwards it to
     * onsuccessDetailedmoblist.
     */
    public void getDetailedmoblist(Context context, String userid, String operator, String type, GroceryResponseReciever
            groceryResponseReciever) {
        Call<Detailedmobresponse> call = ApiClient2.getClient2().create(NetworkCaller.class).getDetailedmoblist(userid, operator, type);
        call.enqueue(new Callback<Detailedmobresponse>() {
            @Override
            public void onResponse(Call<Detailedmobresponse> call, Response<Detailedmobresponse> response) {
                Detailedmobresponse detailedmobresponse = response.body();
                if (detailedmobresponse != null) {
                    groceryResponseReciever.onsuccessDetailedmoblist(detailedmobresponse);
                } else
                    groceryResponseReciever.onFailure("Something wrong");
            }

            @Override
            public void onFailure(Call<Detailedmobresponse> call, Throwable t) {
                if (t instanceof IOException) {
                    groceryResponseReciever.onFailure("Alert Message");
                } else {
                    groceryResponseReciever.onFailure(t.toString());
                }
            }
        });

    }

    /**
     * Category search that shares onsuccessCategoryList with getCategoryList.
     */
    public void getSearchCategories(Context context, String userId, String cons, GroceryResponseReciever
            groceryResponseReciever) {
        Call<CategoryResponse> call = ApiClient2.getClient2().create(NetworkCaller.class).getSearchCategories(userId, cons);
        call.enqueue(new Callback<CategoryResponse>() {
            @Override
            public void onResponse(Call<CategoryResponse> call, Response<CategoryResponse> response) {
                CategoryResponse simpleResponse = response.body();
                if (simpleResponse != null) {
                    groceryResponseReciever.onsuccessCategoryList(simpleResponse);
                } else groceryResponseReciever.onFailure("Something wrong");
            }

            @Override
            public void onFailure(Call<CategoryResponse> call, Throwable t) {
                if (t instanceof IOException) {
                    groceryResponseReciever.onFailure("Alert Message");
                } else {
                    groceryResponseReciever.onFailure(t.toString());
                }
            }
        });
    }

    /**
     * Updates the personal section of a cash loan application.
     */
    public void newcashloanupdatepersonal(Context context, String dateofBirth, String gender, String maritialstatus,
                                          String adrreskind, String labelvalue, String region, String usrid,
                                          GroceryResponseReciever groceryResponseReciever) {
        Call<SimpleResponse> call = ApiClient2.getClient2().create(NetworkCaller.class).newcashloanupdatepersonal(dateofBirth, gender, maritialstatus, adrreskind, labelvalue, region, usrid);
        call.enqueue(new Callback<SimpleResponse>() {
            @Override
            public void onResponse(Call<SimpleResponse> call, Response<SimpleResponse> response) {
                SimpleResponse simpleResponse = response.body();
                if (simpleResponse != null) {
                    groceryResponseReciever.onSuccess(simpleResponse);
                } else groceryResponseReciever.onFailure("Something wrong");
            }

            @Override
            public void onFailure(Call<SimpleResponse> call, Throwable t) {
                if (t instanceof IOException) {
                    groceryResponseReciever.onFailure("Alert Message");
                } else {
                    groceryResponseReciever.onFailure(t.toString());
                }
            }
        });

    }

    /**
     * Updates the professional section of a cash loan application.
     */
    public void newcashloanupdateproffessional(Context context, String loamid, String compnyname, String compnyaddrs,
                                               String officephn, String officeemailid, String proffession,
                                               String natureofbsns, String currntsncd, String extraInfo, GroceryResponseReciever
                                                       groceryResponseReciever) {
        Call<SimpleResponse> call = ApiClient2.getClient2().create(NetworkCaller.class).newcashloanupdateproffessional(loamid, compnyname, compnyaddrs, officephn, officeemailid, proffession, natureofbsns, currntsncd, extraInfo);
        call.enqueue(new Callback<SimpleResponse>() {
            @Override
            public void onResponse(Call<SimpleResponse> call, Response<SimpleResponse> response) {
                SimpleResponse simpleResponse = response.body();
                if (simpleResponse != null) {
                    groceryResponseReciever.onSuccess(simpleResponse);
                } else groceryResponseReciever.onFailure("Something wrong");
            }

            @Override
            public void onFailure(Call<SimpleResponse> call, Throwable t) {
                if (t instanceof IOException) {
                    groceryResponseReciever.onFailure("Alert Message");
                } else {
                    groceryResponseReciever.onFailure(t.toString());
                }
            }
        });
    }

    /**
     * Updates the reference section of a cash loan application.
     */
    public void newcashloanupdatereference(Context context, String contctname, String contctphone, String contctaddrs,
                                           String relashn, String type, String cashid, String source, GroceryResponseReciever
                                                   groceryResponseReciever) {
        Call<SimpleResponse> call = ApiClient2.getClient2().create(NetworkCaller.class).newcashloanupdatereference(contctname, contctphone, contctaddrs, relashn, type, cashid, source);
        call.enqueue(new Callback<SimpleResponse>() {
            @Override
            public void onResponse(Call<SimpleResponse> call, Response<SimpleResponse> response) {
                SimpleResponse simpleResponse = response.body();
                if (simpleResponse != null) {
                    groceryResponseReciever.onSuccess(simpleResponse);
                } else groceryResponseReciever.onFailure("Something wrong");
            }

            @Override
            public void onFailure(Call<SimpleResponse> call, Throwable t) {
                if (t instanceof IOException) {
                    groceryResponseReciever.onFailure("Alert Message");
                } else {
                    groceryResponseReciever.onFailure(t.toString());
                }
            }
        });
    }

    /**
     * Brand list, returned as BannerDataResponse through onsuccessBrandList.
     */
    public void getBrandlist(Context context, String userId, String cons, GroceryResponseReciever groceryResponseReciever) {
        Call<BannerDataResponse> call = ApiClient2.getClient2().create(NetworkCaller.class).getBrandlist(userId, cons);
        call.enqueue(new Callback<BannerDataResponse>() {
            @Override
            public void onResponse(Call<BannerDataResponse> call, Response<BannerDataResponse> response) {
                BannerDataResponse simpleResponse = response.body();
                if (simpleResponse != null) {
                    groceryResponseReciever.onsuccessBrandList(simpleResponse);
                } else groceryResponseReciever.onFailure("Something wrong");
            }

            @Override
            public void onFailure(Call<BannerDataResponse> call, Throwable t) {
                if (t instanceof IOException) {
                    groceryResponseReciever.onFailure("Alert Message");
                } else {
                    groceryResponseReciever.onFailure(t.toString());
                }
            }
        });
    }

    public void getReference(Context context, String user_id, String cashId, String name, String relation,
                             String contact, GroceryResponseReciever groceryResponseReciever) {
        Call<SimpleResponse> call = ApiClient2.getClient2().create(NetworkCaller.class).getReference(user_id, cashId, name, relation, contact);
        call.enqueue(new Callback<SimpleResponse>() {
            @Override
            public void onResponse(Call<SimpleResponse> call, Response<SimpleResponse> response) {
                SimpleResponse simplereferenceResponse = response.body();
                if (simplereferenceResponse != null) {
                    groceryResponseReciever.onSuccess(simplereferenceResponse);
                    Log.i("getReference", String.valueOf(simplereferenceResponse.getMessage()));
                } else groceryResponseReciever.onFailure("Something wrong");
            }

            @Override
            public void onFailure(Call<SimpleResponse> call, Throwable t) {
                if (t instanceof IOException) {
                    groceryResponseReciever.onFailure("Alert Message");
                } else {
                    groceryResponseReciever.onFailure(t.toString());
                }
            }
        });
    }

    /**
     * Multipart upload of one document with the user id and number. The file part is named
     * "docfile".
     */
    public void updateAdhar(Context context, String aadharNo, Uri aadharUri, String userId, GroceryResponseReciever groceryResponseReciever) {
        NetworkCaller api = ApiClient2.getClient2().create(NetworkCaller.class);

        // The file is resolved synchronously on the calling thread before the request is queued. A
        // Uri whose content cannot be read gets onFailure here, and nothing is sent.
        MultipartBody.Part filePart = prepareFilePart("docfile", aadharUri, context);
        if (filePart == null) { groceryResponseReciever.onFailure("Alert Message"); return; }
        RequestBody userIdPart = createPartFromString(userId);
        RequestBody aadharPart = createPartFromString(aadharNo);

        Call<SimpleResponse> call = api.updateAdhar(userIdPart, aadharPart, filePart);
        call.enqueue(new Callback<SimpleResponse>() {
            @Override
            public void onResponse(Call<SimpleResponse> call, Response<SimpleResponse> response) {
                SimpleResponse simplereferenceResponse = response.body();
                if (simplereferenceResponse != null) {
                    groceryResponseReciever.onSuccess(simplereferenceResponse);

                } else groceryResponseReciever.onFailure("Something wrong");
            }

            @Override
            public void onFailure(Call<SimpleResponse> call, Throwable t) {
                if (t instanceof IOException) {
                    groceryResponseReciever.onFailure("Alert Message");
                } else {
                    groceryResponseReciever.onFailure(t.toString());
                }
            }
        });
    }

    /**
     * Wraps a plain string as a multipart/form-data body for use as a text part.
     */
    @NonNull
    private RequestBody createPartFromString(String descriptionString) {
        return RequestBody.create(MultipartBody.FORM, descriptionString);
    }

    /**
     * Builds a file part from a content Uri, using the resolver's MIME type and the file's own
     * name, or null when the content could not be read.
     */
    private MultipartBody.Part prepareFilePart(String partName, Uri fileUri, Context context) {
        File file = FileUtils.getFile(context, fileUri);
        if (file == null) return null;
        // A null MIME type from the resolver gives a null MediaType, and the part is then sent
        // without a content type.
        String mimeType = context.getContentResolver().getType(fileUri);
        RequestBody requestFile = RequestBody.create(mimeType != null ? MediaType.parse(mimeType) : null, file);
        return MultipartBody.Part.createFormData(partName, file.getName(), requestFile);
    }

    /**
     * Fetches grocery sub-categories, and forwards them to onsuccessGrocerySubCategoryList.
     */
    public void get_subcategories(Context context, String userId, String cons, GroceryResponseReciever groceryResponseReciever) {
        Call<GrocerySubCatListResponse> call = ApiClient2.getClient2().create(NetworkCaller.class).get_subcategories(userId, cons);
        call.enqueue(new Callback<GrocerySubCatListResponse>() {
            @Override
            public void onResponse(Call<GrocerySubCatListResponse> call, Response<GrocerySubCatListResponse> response) {
                GrocerySubCatListResponse simpleResponse = response.body();
                if (simpleResponse != null) {
                    groceryResponseReciever.onsuccessGrocerySubCategoryList(simpleResponse);
                } else groceryResponseReciever.onFailure("Something wrong");
            }

            @Override
            public void onFailure(Call<GrocerySubCatListResponse> call, Throwable t) {
                if (t instanceof IOException) {
                    groceryResponseReciever.onFailure("Alert Message");
                } else {
                    groceryResponseReciever.onFailure(t.toString());
                }
            }
        });
    }

    /**
     * Fetches grocery categories for the mobile number and type.
     */
    public void get_categories(Context context, String mobile_no, String cttype, GroceryResponseReciever groceryResponseReciever) {
        Call<GroceryCategoryListResponse> call = ApiClient2.getClient2().create(NetworkCaller.class).get_categories(mobile_no, cttype);
        call.enqueue(new Callback<GroceryCategoryListResponse>() {
            @Override
            public void onResponse(Call<GroceryCategoryListResponse> call, Response<GroceryCategoryListResponse> response) {
                GroceryCategoryListResponse simpleResponse = response.body();
                if (simpleResponse != null) {
                    groceryResponseReciever.onsuccessGroceryCategoryList(simpleResponse);
                } else groceryResponseReciever.onFailure("Something wrong");
            }

            @Override
            public void onFailure(Call<GroceryCategoryListResponse> call, Throwable t) {
                if (t instanceof IOException) {
                    groceryResponseReciever.onFailure("Alert Message");
                } else {
                    groceryResponseReciever.onFailure(t.toString());
                }
            }
        });
    }

    /**
     * Fetches the cash provider list with no parameters.
     */
    public void get_cashProviderList(Context context, GroceryResponseReciever groceryResponseReciever) {
        Call<CashProviderResponse> call = ApiClient2.getClient2().create(NetworkCaller.class).get_cashProviderList();
        call.enqueue(new Callback<CashProviderResponse>() {
            @Override
            public void onResponse(Call<CashProviderResponse> call, Response<CashProviderResponse> response) {
                CashProviderResponse simpleResponse = response.body();
                if (simpleResponse != null) {
                    groceryResponseReciever.onsuccessCashProviderList(simpleResponse);
                } else groceryResponseReciever.onFailure("Something wrong");
            }

            @Override
            public void onFailure(Call<CashProviderResponse> call, Throwable t) {
                if (t instanceof IOException) {
                    groceryResponseReciever.onFailure("Alert Message");
                } else {
                    groceryResponseReciever.onFailure(t.toString());
                }
            }
        });
    }

    /**
     * Multipart document upload. The file part is named "doc_file", with an underscore, unlike
     * "docfile" in updateAdhar.
     */
    public void updateDocs(Context context, String user_id, Uri doc_file, String adhar, String serial, GroceryResponseReciever groceryResponseReciever) {
        NetworkCaller api = ApiClient2.getClient2().create(NetworkCaller.class);

        MultipartBody.Part filePart = prepareFilePart("doc_file", doc_file, context);
        if (filePart == null) { groceryResponseReciever.onFailure("Alert Message"); return; }
        RequestBody userIdPart = createPartFromString(user_id);
        RequestBody aadharPart = createPartFromString(adhar);
        RequestBody serialPart = createPartFromString(serial);

        // The number part is passed before the user id part, the reverse of updateAdhar.
        Call<SimpleResponse> call = api.updateMultipleFiles(aadharPart, userIdPart, filePart, serialPart);
        call.enqueue(new Callback<SimpleResponse>() {
            @Override
            public void onResponse(Call<SimpleResponse> call, Response<SimpleResponse> response) {
                SimpleResponse simplereferenceResponse = response.body();
                if (simplereferenceResponse != null) {
                    groceryResponseReciever.onSuccess(simplereferenceResponse);

                } else groceryResponseReciever.onFailure("Something wrong");
            }

            @Override
            public void onFailure(Call<SimpleResponse> call, Throwable t) {
                if (t instanceof IOException) {
                    groceryResponseReciever.onFailure("Alert Message");
                } else {
                    groceryResponseReciever.onFailure(t.toString());
                }
            }
        });
    }

    /**
     * Profile picture upload. The user id goes as a plain String, not as a multipart part.
     */
    public void updateProfilepicture(Context context, String user_id, Uri image, String serial, GroceryResponseReciever groceryResponseReciever) {
        NetworkCaller api = ApiClient2.getClient2().create(NetworkCaller.class);

        MultipartBody.Part filePart = prepareFilePart("image", image, context);
        if (filePart == null) { groceryResponseReciever.onFailure("Alert Message"); return; }
        RequestBody serialPart = createPartFromString(serial);

        Call<SimpleResponse> call = api.updateProfilepicture(user_id, serialPart, filePart);
        call.enqueue(new Callback<SimpleResponse>() {
            @Override
            public void onResponse(Call<SimpleResponse> call, Response<SimpleResponse> response) {
                SimpleResponse simplereferenceResponse = response.body();
                if (simplereferenceResponse != null) {
                    groceryResponseReciever.onSuccess(simplereferenceResponse);

                } else groceryResponseReciever.onFailure("Something wrong");
            }

            @Override
            public void onFailure(Call<SimpleResponse> call, Throwable t) {
                if (t instanceof IOException) {
                    groceryResponseReciever.onFailure("Alert Message");
                } else {
                    groceryResponseReciever.onFailure(t.toString());
                }
            }
        });
    }

    /**
     * This is the only call here that goes through ApiClient1 instead of ApiClient2, so it can
     * reach a different base URL or client configuration.
     */
    public void getconsumerinfo(Context context, String mobile, String cts, String s, GroceryResponseReciever groceryResponseReciever) {
        Call<ConsumerResponse> call = ApiClient1.getClient1().create(NetworkCaller.class).getconsumerinfo(mobile, cts, s);
        call.enqueue(new Callback<ConsumerResponse>() {
            @Override
            public void onResponse(Call<ConsumerResponse> call, Response<ConsumerResponse> response) {
                ConsumerResponse simpleResponse = response.body();
                if (simpleResponse != null) {
                    groceryResponseReciever.onSuccessConsumerList(simpleResponse);
                } else groceryResponseReciever.onFailure("Something wrong");
            }

            @Override
            public void onFailure(Call<ConsumerResponse> call, Throwable t) {
                if (t instanceof IOException) {
                    groceryResponseReciever.onFailure("Alert Message");
                } else {
                    groceryResponseReciever.onFailure(t.toString());
                }
            }
        });
    }

    /**
     * Fetches loan status, and forwards it to onsuccessLoanStatus.
     */
    public void getloanstatus(Context context, String userid, String chSN, GroceryResponseReciever groceryResponseReciever) {
        Call<LoanResponse> call = ApiClient2.getClient2().create(NetworkCaller.class).getloanstatus(userid, chSN);
        call.enqueue(new Callback<LoanResponse>() {
            @Override
            public void onResponse(Call<LoanResponse> call, Response<LoanResponse> response) {
                LoanResponse simpleResponse = response.body();
                if (simpleResponse != null) {
                    groceryResponseReciever.onsuccessLoanStatus(simpleResponse);
                } else groceryResponseReciever.onFailure("Something wrong");
            }

            @Override
            public void onFailure(Call<LoanResponse> call, Throwable t) {
                if (t instanceof IOException) {
                    groceryResponseReciever.onFailure("Alert Message");
                } else {
                    groceryResponseReciever.onFailure(t.toString());
                }
            }
        });
    }

    /**
     * Fetches mobile loan status, and forwards it to onsuccessMobileStatus.
     */
    public void getmobileloanstatus(Context context, String userid, String chSN, GroceryResponseReciever groceryResponseReciever) {
        Call<MobileStatusResponse> call = ApiClient2.getClient2().create(NetworkCaller.class).getmobileloanstatus(userid, chSN);
        call.enqueue(new Callback<MobileStatusResponse>() {
            @Override
            public void onResponse(Call<MobileStatusResponse> call, Response<MobileStatusResponse> response) {
                MobileStatusResponse simpleResponse = response.body();
                if (simpleResponse != null) {
                    groceryResponseReciever.onsuccessMobileStatus(simpleResponse);
                } else groceryResponseReciever.onFailure("Something wrong");
            }

            @Override
            public void onFailure(Call<MobileStatusResponse> call, Throwable t) {
                if (t instanceof IOException) {
                    groceryResponseReciever.onFailure("Alert Message");
                } else {
                    groceryResponseReciever.onFailure(t.toString());
                }
            }
        });
    }

    /**
     * Product list by category type, delivered through onsuccessBankList.
     */
    public void getprolist(Context context, String categorytype, String mobileno, String serialno, GroceryResponseReciever groceryResponseReciever) {
        Call<HarshalDataResponse> call = ApiClient2.getClient2().create(NetworkCaller.class).getprolist(categorytype, mobileno, serialno);
        call.enqueue(new Callback<HarshalDataResponse>() {
            @Override
            public void onResponse(Call<HarshalDataResponse> call, Response<HarshalDataResponse> response) {
                HarshalDataResponse simpleResponse = response.body();
                if (simpleResponse != null) {
                    groceryResponseReciever.onsuccessBankList(simpleResponse);
                } else groceryResponseReciever.onFailure("Something wrong");
            }

            @Override
            public void onFailure(Call<HarshalDataResponse> call, Throwable t) {
                if (t instanceof IOException) {
                    groceryResponseReciever.onFailure("Alert Message");
                } else {
                    groceryResponseReciever.onFailure(t.toString());
                }
            }
        });
    }


    /**
     * Loan tenure request. paidamt and minutos are Double and are passed through as they are. The
     * context parameter is named applicationContext, but it is not used.
     */
    public void loantenure(Context applicationContext, String userid, String loanid, String catid, String subcatid,
                           String issuanceprice, Double paidamt, String duration, Double minutos, GroceryResponseReciever
                                   groceryResponseReciever) {
        Call<SimpleResponse> call = ApiClient2.getClient2().create(NetworkCaller.class).loantenure(userid, loanid, catid, subcatid, issuanceprice, paidamt, duration, minutos);
        call.enqueue(new Callback<SimpleResponse>() {
            @Override
            public void onResponse(Call<SimpleResponse> call, Response<SimpleResponse> response) {
                SimpleResponse simpleResponse = response.body();
                if (simpleResponse != null) {
                    groceryResponseReciever.onSuccess(simpleResponse);
                } else groceryResponseReciever.onFailure("Something wrong");
            }

            @Override
            public void onFailure(Call<SimpleResponse> call, Throwable t) {
                if (t instanceof IOException) {
                    groceryResponseReciever.onFailure("Alert Message");
                } else {
                    groceryResponseReciever.onFailure(t.toString());
                }
            }
        });
    }

    /**
     * Parameters are reordered for the endpoint. The call's order must be kept when editing.
     */
    public void makeDTHRecharge(Context context, String userid, String operator, String subscriberId, String amount,
                                String region, String serialno, GroceryResponseReciever groceryResponseReciever) {
        // The API takes these fields in its own order
        Call<SimpleResponse> call = ApiClient2.getClient2().create(NetworkCaller.class).makeDTHRecharge(userid, amount, region, subscriberId, operator, serialno);
        call.enqueue(new Callback<SimpleResponse>() {
            @Override
            public void onResponse(Call<SimpleResponse> call, Response<SimpleResponse> response) {
                SimpleResponse simpleResponse = response.body();
                if (simpleResponse != null) {
                    groceryResponseReciever.onSuccess(simpleResponse);
                } else groceryResponseReciever.onFailure("Something wrong");
            }

            @Override
            public void onFailure(Call<SimpleResponse> call, Throwable t) {
                if (t instanceof IOException) {
                    groceryResponseReciever.onFailure("Alert Message");
                } else {
                    groceryResponseReciever.onFailure(t.toString());
                }
            }
        });
    }

    /**
     * Only four fields are sent, with mobileNo first and userid last.
     */
    public void makeDatacardRecharge(Context context, String userid, String operator, String mobileNo, String amount,
                                     GroceryResponseReciever groceryResponseReciever) {
        // The API takes these fields in its own order
        Call<SimpleResponse> call = ApiClient2.getClient2().create(NetworkCaller.class).makeDatacardRecharge(mobileNo, amount, operator, userid);
        call.enqueue(new Callback<SimpleResponse>() {
            @Override
            public void onResponse(Call<SimpleResponse> call, Response<SimpleResponse> response) {
                SimpleResponse simpleResponse = response.body();
                if (simpleResponse != null) {
                    groceryResponseReciever.onSuccess(simpleResponse);
                } else groceryResponseReciever.onFailure("Something wrong");
            }

            @Override
            public void onFailure(Call<SimpleResponse> call, Throwable t) {
                if (t instanceof IOException) {
                    groceryResponseReciever.onFailure("Alert Message");
                } else {
                    groceryResponseReciever.onFailure(t.toString());
                }
            }
        });
    }

    /**
     * accountNo is sent in the third position and mobileNo in the sixth.
     */
    public void makeLandBroadRecharge(Context context, String userid, String operator, String mobileNo, String amount,
                                      String region, String accountNo, String serialno, GroceryResponseReciever groceryResponseReciever) {
        // The API takes these fields in its own order
        Call<SimpleResponse> call = ApiClient2.getClient2().create(NetworkCaller.class).makeLandBroadRecharge(userid, operator, accountNo, amount, region, mobileNo, serialno);
        call.enqueue(new Callback<SimpleResponse>() {
            @Override
            public void onResponse(Call<SimpleResponse> call, Response<SimpleResponse> response) {
                SimpleResponse simpleResponse = response.body();
                if (simpleResponse != null) {
                    groceryResponseReciever.onSuccess(simpleResponse);
                } else groceryResponseReciever.onFailure("Something wrong");
            }

            @Override
            public void onFailure(Call<SimpleResponse> call, Throwable t) {
                if (t instanceof IOException) {
                    groceryResponseReciever.onFailure("Alert Message");
                } else {
                    groceryResponseReciever.onFailure(t.toString());
                }
            }
        });
    }

    /**
     * Mobile recharge. The type goes second and the operator sixth in the call.
     */
    public void makeRecharge(Context context, String userid, String operator, String mobileNo, String amount,
                             String region, String type, String serialno, GroceryResponseReciever groceryResponseReciever) {
        // The API takes these fields in its own order
        Call<SimpleResponse> call = ApiClient2.getClient2().create(NetworkCaller.class).makeRecharge(userid, type, amount, region, mobileNo, operator, serialno);
        // This log line runs once for each call made, before the request is queued.
        Log.d("Hitting", "One time");
        call.enqueue(new Callback<SimpleResponse>() {
            @Override
            public void onResponse(Call<SimpleResponse> call, Response<SimpleResponse> response) {
                SimpleResponse simpleResponse = response.body();
                // When the body is null, the receiver gets onFailure("Something wrong").
                if (simpleResponse != null) {
                    groceryResponseReciever.onSuccess(simpleResponse);
                } else groceryResponseReciever.onFailure("Something wrong");
            }

            @Override
            public void onFailure(Call<SimpleResponse> call, Throwable t) {
                if (t instanceof IOException) {
                    groceryResponseReciever.onFailure("Alert Message");
                } else {
                    groceryResponseReciever.onFailure(t.toString());
                }
            }
        });
    }

    /**
     * Reference transaction for a cash id and customer.
     */
    public void makeReferenceTransaction(Context context, String cashid, String customerid, String
            serialnum, GroceryResponseReciever groceryResponseReciever) {
        Call<SimpleResponse> call = ApiClient2.getClient2().create(NetworkCaller.class).makeReferenceTransaction(cashid, customerid, serialnum);
        call.enqueue(new Callback<SimpleResponse>() {
            @Override
            public void onResponse(Call<SimpleResponse> call, Response<SimpleResponse> response) {
                SimpleResponse simpleResponse = response.body();
                if (simpleResponse != null) {
                    groceryResponseReciever.onSuccess(simpleResponse);
                } else groceryResponseReciever.onFailure("Something wrong");
            }

            @Override
            public void onFailure(Call<SimpleResponse> call, Throwable t) {
                if (t instanceof IOException) {
                    groceryResponseReciever.onFailure("Alert Message");
                } else {
                    groceryResponseReciever.onFailure(t.toString());
                }
            }
        });
    }

    /**
     * Opens a new cash loan of the given type and minimum.
     */
    public void newcashloan(Context context, String userid, String loanType, String min_cap, GroceryResponseReciever groceryResponseReciever) {
        Call<SimpleResponse> call = ApiClient2.getClient2().create(NetworkCaller.class).newcashloan(userid, loanType, min_cap);
        call.enqueue(new Callback<SimpleResponse>() {
            @Override
            public void onResponse(Call<SimpleResponse> call, Response<SimpleResponse> response) {
                SimpleResponse simpleResponse = response.body();
                if (simpleResponse != null) {
                    groceryResponseReciever.onSuccess(simpleResponse);
                } else groceryResponseReciever.onFailure("Something wrong");
            }

            @Override
            public void onFailure(Call<SimpleResponse> call, Throwable t) {
                if (t instanceof IOException) {
                    groceryResponseReciever.onFailure("Alert Message");
                } else {
                    groceryResponseReciever.onFailure(t.toString());
                }
            }
        });
    }

    /**
     * Removes one item from the cart.
     */
    public void removeitemfromcart(Context context, String userid, String cartno, String itemid, GroceryResponseReciever
            groceryResponseReciever) {
        Call<SimpleResponse> call = ApiClient2.getClient2().create(NetworkCaller.class).removeitemfromcart(userid, cartno, itemid);
        call.enqueue(new Callback<SimpleResponse>() {
            @Override
            public void onResponse(Call<SimpleResponse> call, Response<SimpleResponse> response) {
                SimpleResponse simpleResponse = response.body();
                if (simpleResponse != null) {
                    groceryResponseReciever.onSuccess(simpleResponse);
                } else groceryResponseReciever.onFailure("Something wrong");
            }

            @Override
            public void onFailure(Call<SimpleResponse> call, Throwable t) {
                if (t instanceof IOException) {
                    groceryResponseReciever.onFailure("Alert Message");
                } else {
                    groceryResponseReciever.onFailure(t.toString());
                }
            }
        });
    }

    /**
     * Fetches the user's orders for the cart, and forwards them to onsuccessShowMyOrders.
     */
    public void showmyorders(Context context, String userid, String cartno, GroceryResponseReciever
            groceryResponseReciever) {
        Call<MyOrderResponse> call = ApiClient2.getClient2().create(NetworkCaller.class).showmyorders(userid, cartno);
        call.enqueue(new Callback<MyOrderResponse>() {
            @Override
            public void onResponse(Call<MyOrderResponse> call, Response<MyOrderResponse> response) {
                MyOrderResponse simpleResponse = response.body();
                if (simpleResponse != null) {
                    groceryResponseReciever.onsuccessShowMyOrders(simpleResponse);
                } else groceryResponseReciever.onFailure("Something wrong");
            }

            @Override
            public void onFailure(Call<MyOrderResponse> call, Throwable t) {
                if (t instanceof IOException) {
                    groceryResponseReciever.onFailure("Alert Message");
                } else {
                    groceryResponseReciever.onFailure(t.toString());
                }
            }
        });
    }

    /**
     * Updates the flag for a cash id.
     */
    public void updateflag(Context context, String userid, String cashid, GroceryResponseReciever groceryResponseReciever) {
        Call<SimpleResponse> call2 = ApiClient2.getClient2().create(NetworkCaller.class).updateflag(userid, cashid);
        call2.enqueue(new Callback<SimpleResponse>() {
            @Override
            public void onResponse(Call<SimpleResponse> call, Response<SimpleResponse> response) {
                SimpleResponse simpleResponse = response.body();
                if (simpleResponse != null) {
                    groceryResponseReciever.onSuccess(simpleResponse);
                } else groceryResponseReciever.onFailure("Something wrong");
            }

            @Override
            public void onFailure(Call<SimpleResponse> call, Throwable t) {
                if (t instanceof IOException) {
                    groceryResponseReciever.onFailure("Alert Message");
                } else {
                    groceryResponseReciever.onFailure(t.toString());
                }
            }
        });
    }

    /**
     * EMI payment. The six strings are forwarded in their given order.
     */
    public void emipay(Context context, String userid, String catid, String subcatid, String loanid, String
            serialno, String duration, GroceryResponseReciever groceryResponseReciever) {

        Call<SimpleResponse> call = ApiClient2.getClient2().create(NetworkCaller.class).emipay(userid, catid, subcatid, loanid, serialno, duration);
        call.enqueue(new Callback<SimpleResponse>() {
            @Override
            public void onResponse(Call<SimpleResponse> call, Response<SimpleResponse> response) {
                SimpleResponse simpleResponse = response.body();
                if (simpleResponse != null) {
                    groceryResponseReciever.onSuccess(simpleResponse);
                } else groceryResponseReciever.onFailure("Something wrong");
            }

            @Override
            public void onFailure(Call<SimpleResponse> call, Throwable t) {
                if (t instanceof IOException) {
                    groceryResponseReciever.onFailure("Alert Message");
                } else {
                    groceryResponseReciever.onFailure(t.toString());
                }
            }
        });
    }

    /**
     * Uploads five document files in one multipart request. Each Uri must be readable, because all
     * five are resolved before anything is sent.
     */
    public void uploadDocs(Context context, Uri pancardfile, Uri adharcardfile, Uri bankstatfile, Uri salaryslipfile,
                           Uri addressprooffile, String panno, GroceryResponseReciever
                                   groceryResponseReciever) {
        NetworkCaller api = ApiClient2.getClient2().create(NetworkCaller.class);

        MultipartBody.Part filePart1 = prepareFilePart("pancardfile", pancardfile, context);
        MultipartBody.Part filePart2 = prepareFilePart("adharcardfile", adharcardfile, context);
        MultipartBody.Part filePart3 = prepareFilePart("bankstatfile", bankstatfile, context);
        MultipartBody.Part filePart4 = prepareFilePart("salaryslipfile", salaryslipfile, context);
        MultipartBody.Part filePart5 = prepareFilePart("addressprooffile", addressprooffile, context);
        if (filePart1 == null || filePart2 == null || filePart3 == null || filePart4 == null || filePart5 == null) { groceryResponseReciever.onFailure("Alert Message"); return; }
        // The PAN number is sent in the first text slot.
        RequestBody userIdPart = createPartFromString(panno);
        RequestBody serialPart = createPartFromString("95258");
        RequestBody serialPart2 = createPartFromString("9789456");

        Call<SimpleResponse> call = api.uploadMultipleFiles(userIdPart, filePart1, filePart2, filePart3, filePart4, filePart5, serialPart, serialPart2);

        call.enqueue(new Callback<SimpleResponse>() {
            @Override
            public void onResponse(Call<SimpleResponse> call, Response<SimpleResponse> response) {
                SimpleResponse simplereferenceResponse = response.body();
                if (simplereferenceResponse != null) {
                    groceryResponseReciever.onSuccess(simplereferenceResponse);

                } else groceryResponseReciever.onFailure("Something wrong");
            }

            @Override
            public void onFailure(Call<SimpleResponse> call, Throwable t) {
                if (t instanceof IOException) {
                    groceryResponseReciever.onFailure("Alert Message");
                } else {
                    groceryResponseReciever.onFailure(t.toString());
                }
            }
        });
    }

    /**
     * Product query that returns MobileProductResponse through onsuccessProdulist.
     */
    public void product(Context context, String userid, String caId, String subCatId, GroceryResponseReciever
            groceryResponseReciever) {
        Call<MobileProductResponse> call = ApiClient2.getClient2().create(NetworkCaller.class).product(userid, caId, subCatId);
        call.enqueue(new Callback<MobileProductResponse>() {
            @Override
            public void onResponse(Call<MobileProductResponse> call, Response<MobileProductResponse> response) {
                MobileProductResponse simpleResponse = response.body();
                if (simpleResponse != null) {
                    groceryResponseReciever.onsuccessProdulist(simpleResponse);
                } else groceryResponseReciever.onFailure("Something wrong");
            }

            @Override
            public void onFailure(Call<MobileProductResponse> call, Throwable t) {
                if (t instanceof IOException) {
                    groceryResponseReciever.onFailure("Alert Message");
                } else {
                    groceryResponseReciever.onFailure(t.toString());
                }
            }
        });
    }

    /**
     * Mini cash application. fileName is sent as a string, not as a file part.
     */
    public void add_minicash_application(Context context, String userid, String
            services, String catSlNo, String subCatSlNo, String loanname, String reson, String pan,
                                         String aadhar, String pinFst, String pinSec, String fileName,
                                         GroceryResponseReciever groceryResponseReciever) {
        Call<SimpleResponse> call2 = ApiClient2.getClient2().create(NetworkCaller.class).add_minicash_application(userid, services, catSlNo, subCatSlNo, loanname, reson, pan, aadhar, pinFst, pinSec, fileName);
        call2.enqueue(new Callback<SimpleResponse>() {
            @Override
            public void onResponse(Call<SimpleResponse> call, Response<SimpleResponse> response) {
                SimpleResponse createCartResponse = response.body();
                if (createCartResponse != null) {

                    groceryResponseReciever.onSuccess(createCartResponse);
                } else groceryResponseReciever.onFailure("Something wrong");
            }

            @Override
            public void onFailure(Call<SimpleResponse> call, Throwable t) {
                if (t instanceof IOException) {
                    groceryResponseReciever.onFailure("Alert Message");
                } else {
                    groceryResponseReciever.onFailure(t.toString());
                }
            }
        });

    }

    /**
     * Tracks an order by user, cart and order number.
     */
    public void trackorder(Context context, String userid, String cartno, String orderno, GroceryResponseReciever
            groceryResponseReciever) {
        Call<TrackOrderResponse> call = ApiClient2.getClient2().create(NetworkCaller.class).trackorder(userid, cartno, orderno);
        call.enqueue(new Callback<TrackOrderResponse>() {
            @Override
            public void onResponse(Call<TrackOrderResponse> call, Response<TrackOrderResponse> response) {
                TrackOrderResponse simpleResponse = response.body();
                if (simpleResponse != null) {
                    groceryResponseReciever.onsuccessTrackOrder(simpleResponse);
                } else groceryResponseReciever.onFailure("Something wrong");
            }

            @Override
            public void onFailure(Call<TrackOrderResponse> call, Throwable t) {
                if (t instanceof IOException) {
                    groceryResponseReciever.onFailure("Alert Message");
                } else {
                    groceryResponseReciever.onFailure(t.toString());
                }
            }
        });
    }


    /**
     * Records a recharge transaction's remark and operator PIN.
     */
    public void rechargeTransaction(Context context, String txnid, String remark, String operatorPin, String serial
            , GroceryResponseReciever groceryResponseReciever) {
        Call<SimpleResponse> call = ApiClient2.getClient2().create(NetworkCaller.class).rechargeTransaction(txnid, remark, operatorPin, serial);
        call.enqueue(new Callback<SimpleResponse>() {
            @Override
            public void onResponse(Call<SimpleResponse> call, Response<SimpleResponse> response) {
                SimpleResponse simpleResponse = response.body();
                if (simpleResponse != null) {
                    groceryResponseReciever.onSuccess(simpleResponse);
                } else groceryResponseReciever.onFailure("Something wrong");
            }

            @Override
            public void onFailure(Call<SimpleResponse> call, Throwable t) {
                if (t instanceof IOException) {
                    groceryResponseReciever.onFailure("Alert Message");
                } else {
                    groceryResponseReciever.onFailure(t.toString());
                }
            }
        });
    }

}
