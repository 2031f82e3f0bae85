/*
 * Wraps each backend endpoint of the app in one asynchronous Retrofit call and turns the outcome
 * into a callback on a GroceryResponseReciever. Most public methods follow the same path. They
 * build a service from ApiClient2, or ApiClient1 in one case, and enqueue the call. In the
 * callback, a non-null body goes to a typed success method, a null body to onFailure with a fixed
 * text, an IOException to onFailure("Alert Message"), and any other Throwable to onFailure with
 * its toString. The class has no fields, and its only shared state is in SharedPreferences,
 * written by signIn, getWithdrawal and getUpdateToken. The upload methods first turn content Uris
 * into multipart parts through prepareFilePart and createPartFromString.
 */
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
 * Keeps no state of its own, so one instance can serve many screens and overlapping calls. All
 * public methods return void. Their results arrive later through the receiver passed in, because
 * enqueue only schedules the request and returns at once.
 */
public class GroceryIterator {


    /**
     * Fetches the profile for the user. The Context parameter is not used here,
     * but it is kept so every method has the same shape.
     */
    public void getProfileInfo(Context context, String token, String userId, GroceryResponseReciever groceryResponseReciever) {
        // A new NetworkCaller proxy is created from ApiClient2 on each call, and the token and
        // user id are passed in that order. enqueue returns immediately, and the Callback below
        // runs when the exchange ends. Context is not touched in this method.
        Call<ProfileDataResponse> call = ApiClient2.getClient2().create(NetworkCaller.class).getProfileInfo(token, userId);
        call.enqueue(new Callback<ProfileDataResponse>() {
            @Override
            public void onResponse(Call<ProfileDataResponse> call, Response<ProfileDataResponse> response) {
                // Retrofit gives a null body for a non-2xx status as well as for an empty reply.
                // An HTTP 500, for example, lands in the else branch, and the receiver sees
                // "Something wrong" rather than any error text the server sent.
                ProfileDataResponse simpleResponse = response.body();
                if (simpleResponse != null) {
                    groceryResponseReciever.onsuccessProfileDataList(simpleResponse);
                    // The message is logged only after the receiver has run, so an exception
                    // thrown from onsuccessProfileDataList skips this line. String.valueOf makes a
                    // null message appear as the text null instead of being handed to Log.
                    Log.i("Waallet", String.valueOf(simpleResponse.getMessage()));
                } else groceryResponseReciever.onFailure("Something wrong");
            }

            @Override
            public void onFailure(Call<ProfileDataResponse> call, Throwable t) {
                // IOException covers transport failures such as a timeout or a dropped connection.
                // A SocketTimeoutException, for example, becomes the fixed text "Alert Message",
                // so the receiver cannot tell one network cause from another.
                if (t instanceof IOException) {
                    groceryResponseReciever.onFailure("Alert Message");
                } else {
                    // Any other Throwable, for example one raised while converting the body, is
                    // passed as toString, which is the class name followed by the message. An
                    // IllegalStateException with message x therefore arrives as
                    // "java.lang.IllegalStateException: x".
                    groceryResponseReciever.onFailure(t.toString());
                }
            }
        });
    }

    /**
     * Requests the bank list for a user, and forwards a non-null body to
     * onsuccessBankdata.
     */
    public void getBankList(Context context, String token, String userId, GroceryResponseReciever groceryResponseReciever) {
        // Same request shape as getProfileInfo: token, then user id. Only a null body counts as
        // failure, so a body whose own fields report an error still reaches onsuccessBankdata, and
        // the receiver must inspect it.
        Call<BankDataResponse> call = ApiClient2.getClient2().create(NetworkCaller.class).getBankList(token, userId);
        call.enqueue(new Callback<BankDataResponse>() {
            @Override
            public void onResponse(Call<BankDataResponse> call, Response<BankDataResponse> response) {
                BankDataResponse simpleResponse = response.body();
                if (simpleResponse != null) {
                    // The receiver gets the whole BankDataResponse. Nothing is cached here, so
                    // each call means a fresh request.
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
     * Fetches the balance with only the user id and no token, and the Context is not read. A
     * non-null body goes to onSuccessBalance, spelled with a capital S unlike most of the
     * onsuccess callbacks in this class.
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
                // The failure mapping matches getProfileInfo. A lost connection yields "Alert
                // Message", and anything else yields the Throwable's toString.
                if (t instanceof IOException) {
                    groceryResponseReciever.onFailure("Alert Message");
                } else {
                    groceryResponseReciever.onFailure(t.toString());
                }
            }
        });
    }

    /**
     * Transaction history filtered by type. It shares the onsuccessTransaction
     * callback with getTransactionHistory, so the receiver cannot tell from the callback which
     * query produced the data.
     */
    public void getTransactionHistoryType(Context context, String token, String userId, String txnType, GroceryResponseReciever groceryResponseReciever) {
        // txnType is sent third, after token and user id. When both this and getTransactionHistory
        // are in flight, onsuccessTransaction fires once for each, in whichever order the replies
        // arrive.
        Call<TranssacctionDataResponse> call = ApiClient2.getClient2().create(NetworkCaller.class).getTransactionHistoryType(token, userId,txnType);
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
     * Transaction history with no type filter. The result goes to the same callback as the
     * typed variant.
     */
    public void getTransactionHistory(Context context, String token, String userId, GroceryResponseReciever groceryResponseReciever) {
        // Sends only token and user id, with no type filter. Otherwise it follows
        // getTransactionHistoryType step for step.
        Call<TranssacctionDataResponse> call = ApiClient2.getClient2().create(NetworkCaller.class).getTransactionHistory(token, userId);
        call.enqueue(new Callback<TranssacctionDataResponse>() {
            @Override
            public void onResponse(Call<TranssacctionDataResponse> call, Response<TranssacctionDataResponse> response) {
                TranssacctionDataResponse simpleResponse = response.body();
                if (simpleResponse != null) {
                    groceryResponseReciever.onsuccessTransaction(simpleResponse);
                    // Logged under the tag RES{ after the receiver returns. As in getProfileInfo,
                    // String.valueOf keeps a null message from reaching Log.
                    Log.i("RES{", String.valueOf(simpleResponse.getMessage()));
                } else groceryResponseReciever.onFailure("Something wrong");
            }

            @Override
            public void onFailure(Call<TranssacctionDataResponse> call, Throwable t) {
                if (t instanceof IOException) {
                    groceryResponseReciever.onFailure("Alert Message");
                    // Only the IOException path logs. It logs after the receiver has been told,
                    // under the tag error1234 with the exception's message. Other Throwables reach
                    // the receiver without any log line.
                    Log.i("error1234", String.valueOf(t.getMessage()));
                } else {
                    groceryResponseReciever.onFailure(t.toString());
                }
            }
        });
    }

    /**
     * Looks up loan application details by user id alone, with no token. A non-null
     * CheckInfoResponse goes to onsuccessLoanApplicationList, and other outcomes use the shared
     * failure texts.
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
     * Category list keyed by user and menu id. It reports through
     * onsuccessCategoryList, the same callback that getSearchCategories uses.
     */
    public void getCategoryList(Context context, String token, String userId, String menuId, GroceryResponseReciever groceryResponseReciever) {
        // menuId, sent third after token and user id, chooses whose categories come back. If
        // getSearchCategories also runs, the receiver gets two onsuccessCategoryList calls and has
        // to tell them apart by their contents.
        Call<CategoryResponse> call = ApiClient2.getClient2().create(NetworkCaller.class).getCategoryList(token, userId, menuId);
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
     * Needs only the token, with no user id. The BannerResponse goes to onsuccessBannerList.
     * getBrandlist, by contrast, returns a BannerDataResponse through onsuccessBrandList, so the
     * two types are not interchangeable.
     */
    public void getBannerList(Context context, String token, GroceryResponseReciever groceryResponseReciever) {
        Call<BannerResponse> call = ApiClient2.getClient2().create(NetworkCaller.class).getBannerList(token);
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
     * Fetches offers for the user. The null-body message here is "Something Wrong", with
     * a capital W, unlike the other methods.
     */
    public void getOfferList(Context context, String token, String userId, GroceryResponseReciever groceryResponseReciever) {
        // Token and user id are sent in that order. A receiver that compares failure text exactly
        // must also accept the capital-W form used in this method's null-body branch.
        Call<OfferResponse> call = ApiClient2.getClient2().create(NetworkCaller.class).getOfferList(token, userId);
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
     * Fetches orders for the user, and forwards them to onsuccessFetchOrdder.
     */
    public void getOrderList(Context context, String token, String userId, GroceryResponseReciever groceryResponseReciever) {
        // Delivers an OrderResponse. showmyorders uses a different NetworkCaller method for the
        // same user and hands back a MyOrderResponse through another callback, so a screen showing
        // orders must match the callback it listens on.
        Call<OrderResponse> call = ApiClient2.getClient2().create(NetworkCaller.class).getOrderList(token, userId);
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
     * Product list for one category. Compare product(), which queries by brand and returns
     * MobileProductResponse.
     */
    public void getProductList(Context context, String token, String userId, String categoryId, GroceryResponseReciever groceryResponseReciever) {
        // categoryId goes third after token and user id. A null body, including any non-2xx reply,
        // becomes "Something wrong".
        Call<ProductListResponse> call = ApiClient2.getClient2().create(NetworkCaller.class).getProductList(token, userId, categoryId);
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
     * Besides returning withdrawal data, this method copies three of its fields into the private
     * "MyPref" preferences file under message_i, message_j and withdrawper, where other code that
     * reads that file can find them without a new request.
     */
    public void getWithdrawal(Context context, String token, String userId, GroceryResponseReciever groceryResponseReciever) {
        Call<WithdrawalResponse> call = ApiClient2.getClient2().create(NetworkCaller.class).getWithdrawal(token, userId);
        call.enqueue(new Callback<WithdrawalResponse>() {
            @Override
            public void onResponse(Call<WithdrawalResponse> call, Response<WithdrawalResponse> response) {
                WithdrawalResponse simpleResponse = response.body();
                if (simpleResponse != null) {
                    groceryResponseReciever.onsuccessWithdrawalList(simpleResponse);
                    // The receiver has already been called at this point. Code inside
                    // onsuccessWithdrawalList that reads MyPref still sees the previous values, or
                    // none on the very first call.
                    SharedPreferences sharedPreferences = context.getSharedPreferences("MyPref", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    // The keys are stored exactly as written here. Any reader of MyPref must use
                    // the same spellings, for example withdrawper in lower case.
                    editor.putString("message_i", simpleResponse.getMessagei());
                    editor.putString("message_j", simpleResponse.getMessagej());
                    editor.putString("withdrawper", simpleResponse.getWithdrawper());
                    editor.apply();
                    editor.commit();

                } else groceryResponseReciever.onFailure("Something wrong");
            }

            // On a null body or a failure nothing is written, so values from an earlier successful
            // call stay in MyPref.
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
     * Uses the BrowseNetwork interface rather than NetworkCaller, though still built from
     * ApiClient2, and sends only the mobile number. The SimpleResponse goes to the generic
     * onSuccess.
     */
    public void getInformation(Context context, String mobileNo, GroceryResponseReciever groceryResponseReciever) {
        Call<SimpleResponse> call = ApiClient2.getClient2().create(BrowseNetwork.class).getInformation(mobileNo);
        call.enqueue(new Callback<SimpleResponse>() {
            @Override
            public void onResponse(Call<SimpleResponse> call, Response<SimpleResponse> response) {
                SimpleResponse simpleResponse = response.body();
                if (simpleResponse != null) {
                    // onSuccess is also the target of getFriendInfo and getInformationFriend and
                    // of most writes in this class. A receiver that starts more than one of them
                    // can tell the replies apart only by their contents.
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
     * Identical in shape to getInformation but calls getFriendInfo on BrowseNetwork. The Context
     * is unused and only the mobile number is sent.
     */
    public void getFriendInfo(Context context, String mobileNo, GroceryResponseReciever groceryResponseReciever) {
        Call<SimpleResponse> call = ApiClient2.getClient2().create(BrowseNetwork.class).getFriendInfo(mobileNo);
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
     * The third BrowseNetwork lookup, again keyed only by the mobile number. The three
     * BrowseNetwork methods in this class are this one, getInformation and getFriendInfo.
     */
    public void getInformationFriend(Context context, String mobileNo, GroceryResponseReciever
            groceryResponseReciever) {
        Call<SimpleResponse> call = ApiClient2.getClient2().create(BrowseNetwork.class).getInformationFriend(mobileNo);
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
     * Bill payment shape shared with gasbill, waterbill, insurancepay and emipay: token, user id,
     * operator code, account number, amount and number, forwarded in the order received. amount
     * travels as a String, so no numeric check happens here.
     */
    public void creditcardbill(Context context, String token, String userId, String operatorCode, String accountNo, String amount, String number, GroceryResponseReciever groceryResponseReciever) {
        Call<SimpleResponse> call = ApiClient2.getClient2().create(NetworkCaller.class).creditcardbill(token, userId, operatorCode, accountNo, amount, number);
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
     * Same six arguments in the same order as creditcardbill; only the NetworkCaller method
     * differs. A null body or a failure maps to the same texts.
     */
    public void gasbill(Context context, String token, String userId, String operatorCode, String accountNo, String amount, String number, GroceryResponseReciever groceryResponseReciever) {
        Call<SimpleResponse> call = ApiClient2.getClient2().create(NetworkCaller.class).gasbill(token, userId, operatorCode, accountNo, amount, number);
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
     * Same argument list and order as creditcardbill and gasbill. A caller that swaps accountNo
     * and number would still compile, because every argument is a String.
     */
    public void waterbill(Context context, String token, String userId, String operatorCode, String accountNo, String amount, String number, GroceryResponseReciever groceryResponseReciever) {
        Call<SimpleResponse> call = ApiClient2.getClient2().create(NetworkCaller.class).waterbill(token, userId, operatorCode, accountNo, amount, number);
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
     * Same six-field bill shape as creditcardbill. The reply reaches onSuccess whatever status the
     * server sets inside the body.
     */
    public void insurancepay(Context context, String token, String userId, String operatorCode, String accountNo, String amount, String number, GroceryResponseReciever groceryResponseReciever) {
        Call<SimpleResponse> call = ApiClient2.getClient2().create(NetworkCaller.class).insurancepay(token, userId, operatorCode, accountNo, amount, number);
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
     * Seven fields instead of six. billUnit and pcNumber take the place of the single number field
     * used by the other bill methods, and both follow amount in the order received.
     */
    public void chillarelectric(Context context, String token, String userId, String operatorCode, String accountNo, String amount, String billUnit, String pcNumber, GroceryResponseReciever groceryResponseReciever) {
        Call<SimpleResponse> call = ApiClient2.getClient2().create(NetworkCaller.class).chillarelectric(token, userId, operatorCode, accountNo, amount, billUnit, pcNumber);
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
     * Sends the premium upgrade request with its amount and transaction number, and reports
     * through onSuccess.
     */
    public void becomePremium(Context context, String token, String userId, String amount, String status, String tranNo, GroceryResponseReciever groceryResponseReciever) {
        // status and tranNo follow amount in the call. Only a null body is treated as failure, so
        // a server-side rejection inside the body still reaches onSuccess.
        Call<SimpleResponse> call = ApiClient2.getClient2().create(NetworkCaller.class).becomePremium(token, userId, amount, status, tranNo);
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
     * Takes mobile and password but no token; it is the reply to this call that carries an access
     * token. The Context is needed here to reach SharedPreferences.
     */
    public void signIn(Context context, String mobile, String password, GroceryResponseReciever groceryResponseReciever) {
        Call<SimpleResponse> call = ApiClient2.getClient2().create(NetworkCaller.class).signIn(mobile, password);
        call.enqueue(new Callback<SimpleResponse>() {
            @Override
            public void onResponse(Call<SimpleResponse> call, Response<SimpleResponse> response) {
                SimpleResponse simpleResponse = response.body();
                if (simpleResponse != null) {
                    // The access token is written to the private "fortoken" file under "atoken"
                    // before the receiver is called. apply updates the in-memory preferences at
                    // once, so onSuccess can already read the new token while the disk write
                    // completes in the background.
                    SharedPreferences tokenPrefs = context.getSharedPreferences("fortoken", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = tokenPrefs.edit();
                    editor.putString("atoken", simpleResponse.getAccessToken());
                    editor.apply();
                }
                SharedPreferences pref = context.getSharedPreferences("fortoken", Context.MODE_PRIVATE);
                pref.getString("atoken", "");
                // A null body writes nothing, so a token stored by an earlier successful sign-in
                // stays in "fortoken".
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
     * Registration sends six strings with no token, in the order mobile number, mail, dob,
     * password, name, referBy. verifyOtp takes similar fields in a different order, so the two
     * call lists cannot be copied from each other.
     */
    public void register(Context context, String mobileNo, String mail, String dob, String password, String name, String referBy, GroceryResponseReciever groberyResponseReciever) {
        Call<SimpleResponse> call = ApiClient2.getClient2().create(NetworkCaller.class).register(mobileNo, mail, dob, password, name, referBy);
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
     * Takes nothing besides the unused Context. The MenuListResponse goes to onsuccessMenuList,
     * and every other outcome goes to onFailure.
     */
    public void getMenuList(Context context, GroceryResponseReciever groceryResponseReciever) {
        Call<MenuListResponse> call = ApiClient2.getClient2().create(NetworkCaller.class).getMenuList();

        call.enqueue(new Callback<MenuListResponse>() {
            @Override
            public void onResponse(Call<MenuListResponse> call, Response<MenuListResponse> response) {
                MenuListResponse menuListResponse = response.body();

                if (menuListResponse != null) {
                    // No filtering or caching happens here. The receiver gets the body exactly as
                    // Retrofit converted it.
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
     * Sends only the mobile number. A non-null body counts as success even when the server reports
     * a problem inside it, so the receiver must read the outcome from the SimpleResponse.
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
     * Fetches the location list with no parameters.
     */
    public void getLocationlist(Context context, GroceryResponseReciever groceryResponseReciever) {
        // The LocationResponse goes to onsuccessLocationList. A non-2xx reply gives a null body
        // and so becomes "Something wrong".
        Call<LocationResponse> call = ApiClient2.getClient2().create(NetworkCaller.class).getLocationlist();

        call.enqueue(new Callback<LocationResponse>() {
            @Override
            public void onResponse(Call<LocationResponse> call, Response<LocationResponse> response) {
                LocationResponse locationResponse = response.body();
                if (locationResponse != null) {
                    groceryResponseReciever.onsuccessLocationList(locationResponse);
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

    public void checkVersionNo(Context context,String versionCode, GroceryResponseReciever groceryResponseReciever) {
    }

    /**
     * Sends only the mobile number to checkAvailability. The answer, whatever it says, comes back
     * as a SimpleResponse through onSuccess.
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

    public void verifyFOtp(Context context, String otp, String newPassword, String mobileNo, GroceryResponseReciever groberyResponseReciever) {

        // Arguments go in the order otp, new password, mobile number, matching the parameter list.
        // Because all three are Strings, a swapped pair at a call site compiles silently.
        Call<SimpleResponse> call = ApiClient2.getClient2().create(NetworkCaller.class).verifyFOtp(otp, newPassword, mobileNo);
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
     * Sends the push token for the user. Only after a non-null body is "isUpdated"
     * set to "yes".
     */
    public void getUpdateToken(Context context, String token, String fcmKey, String userId, GroceryResponseReciever groberyResponseReciever) {

        // fcmKey goes between the token and the user id. Context is needed later, inside the
        // callback, to write the preference flag.
        Call<SimpleResponse> call = ApiClient2.getClient2().create(NetworkCaller.class).getUpdateToken(token, fcmKey, userId);
        call.enqueue(new Callback<SimpleResponse>() {
            @Override
            public void onResponse(Call<SimpleResponse> call, Response<SimpleResponse> response) {
                SimpleResponse simpleResponse = response.body();
                if (simpleResponse != null) {
                    groberyResponseReciever.onSuccess(simpleResponse);
                    // The flag is written after onSuccess returns, so a receiver that reads
                    // isUpdated during the callback still sees the previous value.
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
     * Starts a password reset for the mobile number.
     */
    public void forgotPassword(Context context, String mobile, GroceryResponseReciever
            groberyResponseReciever) {
        // Sends only the mobile number. Like the other single-field lookups, its result goes to
        // the shared onSuccess.
        Call<SimpleResponse> call = ApiClient2.getClient2().create(NetworkCaller.class).forgotPassword(mobile);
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
     * OTP verification that also sends the sign-up details as strings.
     */
    public void verifyOtp(Context context, String mobile, String otp, String name, String mail, String dob, String password, String referBy, GroceryResponseReciever groberyResponseReciever) {
        // Argument order is mobile, otp, name, mail, dob, password, referBy. Compared with
        // register, name moves from fifth to third place and otp is inserted second.
        Call<SimpleResponse> call = ApiClient2.getClient2().create(NetworkCaller.class).verifyOtp(mobile, otp, name, mail, dob, password, referBy);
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
     * Worked example of the reordering on the unnumbered call line: with username U, dob D,
     * emailId E, address A, pincode P and city C, NetworkCaller receives U, E, D, A, C, P after
     * the token and user id. Because every field is a String, a change to either list compiles
     * silently.
     */
    public void updateProfile(Context context, String token, String userId, String username,
                              String dob, String emailId, String address, String pincode, String city,
                              GroceryResponseReciever groceryResponseReciever) {
        // The API expects emailId before dob and city before pincode
        Call<SimpleResponse> call = ApiClient2.getClient2().create(NetworkCaller.class).updateProfile(token, userId, username, emailId, dob, address, city, pincode);
        call.enqueue(new Callback<SimpleResponse>() {
            @Override
            public void onResponse(Call<SimpleResponse> call, Response<SimpleResponse> response) {
                SimpleResponse simpleResponse = response.body();
                if (simpleResponse != null) {
                    // A non-null body goes to onSuccess. The profile screen has to refresh itself,
                    // since nothing here stores the new values.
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
     * Submits a rating with a description. The message is logged after the receiver is called.
     */
    public void addrate(Context context, String token, String userId, String rating, String description, GroceryResponseReciever groberyResponseReciever) {

        // rating and description are sent as Strings after token and user id, so no range check on
        // the rating happens here.
        Call<SimpleResponse> call = ApiClient2.getClient2().create(NetworkCaller.class).addrate(token, userId, rating, description);
        call.enqueue(new Callback<SimpleResponse>() {
            @Override
            public void onResponse(Call<SimpleResponse> call, Response<SimpleResponse> response) {
                SimpleResponse simpleResponse = response.body();
                if (simpleResponse != null) {
                    groberyResponseReciever.onSuccess(simpleResponse);
                    // Logged under the tag ADDRATE after the receiver returns. An exception in
                    // onSuccess therefore skips the log.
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
     * Nineteen strings with no token, forwarded in exactly the order received, from userId through
     * alternativeContactNo. With this many same-typed arguments, a swapped pair compiles without
     * error, so both lists must be kept aligned when fields are added.
     */
    public void applyforloan(Context context, String userId, String fullName, String email, String mobile, String address, String reasonForBorrowing, String amount, String salaryDate, String gender, String maritalStatus, String officialEmail, String officialNumber, String alternativeName, String alternativeRelation, String alternativeAddress, String alternativeRef, String loanType, String organization, String alternativeContactNo, GroceryResponseReciever groceryResponseReciever) {

        Call<SimpleResponse> call = ApiClient2.getClient2().create(NetworkCaller.class).applyforloan(userId, fullName, email, mobile, address, reasonForBorrowing, amount, salaryDate, gender, maritalStatus, officialEmail, officialNumber, alternativeName, alternativeRelation, alternativeAddress, alternativeRef, loanType, organization, alternativeContactNo);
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


    public void addtocart(Context context, String token, String userId, String productId, String productName, String address, String discount, String prodAmount, String productImage, GroceryResponseReciever groberyResponseReciever) {

        // Eight fields in order: token, user id, product id, product name, address, discount,
        // amount and image. Discount and amount travel as text exactly as the caller formatted
        // them.
        Call<SimpleResponse> call = ApiClient2.getClient2().create(NetworkCaller.class).addtocart(token, userId, productId, productName, address, discount, prodAmount, productImage);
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
     * Cancels the order with the given order id.
     */
    public void cancelOrder(Context context, String token, String userId, String orderId, GroceryResponseReciever groberyResponseReciever) {

        // orderId goes third after token and user id. Compare deleteOrder, which sends the order
        // id alone.
        Call<SimpleResponse> call = ApiClient2.getClient2().create(NetworkCaller.class).cancelOrder(token, userId, orderId);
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
     * Fetches the cart contents for the user, and forwards them to
     * onsuccessCartDisplay.
     */
    public void cartDisplay(Context context, String token, String userId, GroceryResponseReciever groberyResponseReciever) {
        // The Cartdisplayresponse goes to onsuccessCartDisplay. After addtocart or
        // removeitemfromcart, this method has to be called again to see the new contents, because
        // nothing is cached.
        Call<Cartdisplayresponse> call = ApiClient2.getClient2().create(NetworkCaller.class).cartDisplay(token, userId);
        call.enqueue(new Callback<Cartdisplayresponse>() {
            @Override
            public void onResponse(Call<Cartdisplayresponse> call, Response<Cartdisplayresponse> response) {

                Cartdisplayresponse cartResponse = response.body();
                if (cartResponse != null) {
                    groberyResponseReciever.onsuccessCartDisplay(cartResponse);
                } else groberyResponseReciever.onFailure("Something wrong");
            }

            @Override
            public void onFailure(Call<Cartdisplayresponse> call, Throwable t) {

                if (t instanceof IOException) {
                    groberyResponseReciever.onFailure("Alert Message");
                } else {
                    groberyResponseReciever.onFailure(t.toString());
                }

            }
        });


    }

    /**
     * Deletes the order identified by orderId, and reports through onSuccess.
     */
    public void deleteOrder(Context context, String orderId, GroceryResponseReciever groberyResponseReciever) {

        // Sends only the order id, with no token or user id, unlike cancelOrder. The Context is
        // not used.
        Call<SimpleResponse> call = ApiClient2.getClient2().create(NetworkCaller.class).deleteOrder(orderId);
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

    public void payfromWallet(Context context, String userId, String amount, String type, GroceryResponseReciever
            groceryResponseReciever) {
        // userId, amount and type, with no token. A wallet payment that the server refuses inside
        // a non-null body still reaches onSuccess.
        Call<SimpleResponse> call = ApiClient2.getClient2().create(NetworkCaller.class).payfromWallet(userId, amount, type);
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

    public void bookOrder(Context context, String token, String userId, String deliveryAddress, String paymentType,
                          String deliveryDate, String orderDetails, String city, String deliveryCharges, String discount, GroceryResponseReciever
                                  groberyResponseReciever) {
        // Nine fields forwarded in the order received. orderDetails is a single String, so any
        // list of items must already be encoded by the caller.
        Call<SimpleResponse> call = ApiClient2.getClient2().create(NetworkCaller.class).bookOrder(token, userId, deliveryAddress, paymentType, deliveryDate, orderDetails, city, deliveryCharges, discount);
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
     * Sends the new password for the user.
     */
    public void changepassword(Context context, String token, String userId, String newPassword, GroceryResponseReciever
            groberyResponseReciever) {

        // Sends token, user id and the new password in that order. The result reaches onSuccess or
        // onFailure like the other simple writes.
        Call<SimpleResponse> call = ApiClient2.getClient2().create(NetworkCaller.class).changepassword(token, userId, newPassword);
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

    public void bookmobileorder(Context context, String token, String userId, String productId, String subtotal, String deliveryCharges,
                                String discount, String discountAmount, String finalAmount, String address, String pincode, String city,
                                String productName, GroceryResponseReciever groberyResponseReciever) {
        // Twelve fields in the order received. subtotal, deliveryCharges, discount, discountAmount
        // and finalAmount are passed as the caller computed them, and no arithmetic is done here.
        Call<SimpleResponse> call = ApiClient2.getClient2().create(NetworkCaller.class).bookmobileorder(token, userId, productId, subtotal, deliveryCharges, discount, discountAmount, finalAmount, address, pincode, city, productName);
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
     * Adds money to the wallet.
     */
    public void addMoney(Context context, String token, String userId, String amount, String tranNo, GroceryResponseReciever
            groberyResponseReciever) {

        // tranNo follows amount after token and user id. As with becomePremium, the server's
        // verdict is read from the body by the receiver.
        Call<SimpleResponse> call = ApiClient2.getClient2().create(NetworkCaller.class).addMoney(token, userId, amount, tranNo);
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
     * Fetches detailed mobile data for a product, and forwards it to
     * onsuccessDetailedmoblist.
     */
    public void getDetailedmoblist(Context context, String token, String productId, String userId, GroceryResponseReciever
            groceryResponseReciever) {
        // productId is sent before userId here, while getProductList puts the user id before its
        // category id.
        Call<Detailedmobresponse> call = ApiClient2.getClient2().create(NetworkCaller.class).getDetailedmoblist(token, productId, userId);
        call.enqueue(new Callback<Detailedmobresponse>() {
            @Override
            public void onResponse(Call<Detailedmobresponse> call, Response<Detailedmobresponse> response) {
                Detailedmobresponse detailedmobresponse = response.body();
                if (detailedmobresponse != null) {
                    // The else branch is split over two lines but behaves as in the other methods:
                    // a null body becomes "Something wrong".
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

    public void getSearchCategories(Context context, String token, String userId, GroceryResponseReciever
            groceryResponseReciever) {
        // Sends only token and user id, with no menu id, yet shares onsuccessCategoryList with
        // getCategoryList.
        Call<CategoryResponse> call = ApiClient2.getClient2().create(NetworkCaller.class).getSearchCategories(token, userId);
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

    public void newcashloanupdatepersonal(Context context, String userId, String fullName, String gender,
                                          String maritalStatus, String mobileNo, String email, String permanentAddress,
                                          GroceryResponseReciever groceryResponseReciever) {
        // First of three cash-loan update steps, each sent as its own request. This one carries
        // personal fields in the order received, with no token.
        Call<SimpleResponse> call = ApiClient2.getClient2().create(NetworkCaller.class).newcashloanupdatepersonal(userId, fullName, gender, maritalStatus, mobileNo, email, permanentAddress);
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

    public void newcashloanupdateproffessional(Context context, String userId, String professionType, String income,
                                               String companyName, String jobPosition, String companyAddress,
                                               String companyNumber, String companyWebsite, String totalWorkExp, GroceryResponseReciever
                                                       groceryResponseReciever) {
        // Professional details, nine strings in the order received. Income and experience are
        // Strings, so their format is up to the caller.
        Call<SimpleResponse> call = ApiClient2.getClient2().create(NetworkCaller.class).newcashloanupdateproffessional(userId, professionType, income, companyName, jobPosition, companyAddress, companyNumber, companyWebsite, totalWorkExp);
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

    public void newcashloanupdatereference(Context context, String userId, String friendName, String friendRelation,
                                           String friendNumber, String familyMemberName, String familyMemberRelation, String familyMemberNumber, GroceryResponseReciever
                                                   groceryResponseReciever) {
        // Reference details: friend name, relation and number, then family member name, relation
        // and number, after the user id.
        Call<SimpleResponse> call = ApiClient2.getClient2().create(NetworkCaller.class).newcashloanupdatereference(userId, friendName, friendRelation, friendNumber, familyMemberName, familyMemberRelation, familyMemberNumber);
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

    public void getBrandlist(Context context, String token, String userId, GroceryResponseReciever groceryResponseReciever) {
        // Returns a BannerDataResponse, not a BannerResponse, through onsuccessBrandList. The two
        // banner-named types come from different endpoints.
        Call<BannerDataResponse> call = ApiClient2.getClient2().create(NetworkCaller.class).getBrandlist(token, userId);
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

    public void getReference(Context context, String token, String userId, String uid, String amount,
                             String paymentId, GroceryResponseReciever groceryResponseReciever) {
        // uid, amount and paymentId follow token and user id. uid and userId are separate
        // arguments and both are sent.
        Call<SimpleResponse> call = ApiClient2.getClient2().create(NetworkCaller.class).getReference(token, userId, uid, amount, paymentId);
        call.enqueue(new Callback<SimpleResponse>() {
            @Override
            public void onResponse(Call<SimpleResponse> call, Response<SimpleResponse> response) {
                SimpleResponse simplereferenceResponse = response.body();
                if (simplereferenceResponse != null) {
                    groceryResponseReciever.onSuccess(simplereferenceResponse);
                    // Logged under the tag getReference after onSuccess has returned.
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
     * Multipart upload of one document with the user id and document type. The file part is named
     * "docfile".
     */
    public void uploadDocument(Context context, String docType, Uri documentUri, String userId, GroceryResponseReciever groceryResponseReciever) {
        // The service is created before the file is resolved, and the file itself is read on the
        // calling thread. A large or slow Uri therefore delays the caller until prepareFilePart
        // returns.
        NetworkCaller api = ApiClient2.getClient2().create(NetworkCaller.class);

        // The file is resolved synchronously on the calling thread before the request is queued. A
        // Uri whose content cannot be read gets onFailure here, and nothing is sent.
        MultipartBody.Part filePart = prepareFilePart("docfile", documentUri, context);
        // The early failure uses the same "Alert Message" text as a network IOException, so the
        // receiver cannot tell an unreadable file from a dropped connection.
        if (filePart == null) { groceryResponseReciever.onFailure("Alert Message"); return; }
        // Text fields become form parts through createPartFromString. Their place in the request
        // is fixed by the argument order of uploadDocument on NetworkCaller, not by the order they
        // are built here.
        RequestBody userIdPart = createPartFromString(userId);
        RequestBody docTypePart = createPartFromString(docType);

        Call<SimpleResponse> call = api.uploadDocument(userIdPart, docTypePart, filePart);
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
     * Each text value becomes a RequestBody with media type MultipartBody.FORM, that is
     * multipart/form-data, holding the string's bytes.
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
        // FileUtils.getFile turns the content Uri into a File. A null result is the only case that
        // makes this method return null, and each caller in this class checks for that before
        // building a request.
        File file = FileUtils.getFile(context, fileUri);
        if (file == null) return null;
        // The MIME type comes from the ContentResolver for the Uri, not from the file name. When
        // the resolver knows none, the body is created with a null media type and the part goes
        // out with no Content-Type of its own.
        String mimeType = context.getContentResolver().getType(fileUri);
        RequestBody requestFile = RequestBody.create(mimeType != null ? MediaType.parse(mimeType) : null, file);
        // The part's file name is the resolved File's name. partName is the form field, for
        // example docfile, doc_file or image.
        return MultipartBody.Part.createFormData(partName, file.getName(), requestFile);
    }

    public void get_subcategories(Context context, String userId, String groceryCatId, GroceryResponseReciever groceryResponseReciever) {
        // userId and groceryCatId are sent with no token. The reply goes to
        // onsuccessGrocerySubCategoryList.
        Call<GrocerySubCatListResponse> call = ApiClient2.getClient2().create(NetworkCaller.class).get_subcategories(userId, groceryCatId);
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
     * Fetches grocery categories for the user.
     */
    public void get_categories(Context context, String token, String userId, GroceryResponseReciever groceryResponseReciever) {
        // Token and user id in that order. This category list uses its own type and callback,
        // separate from getCategoryList's CategoryResponse.
        Call<GroceryCategoryListResponse> call = ApiClient2.getClient2().create(NetworkCaller.class).get_categories(token, userId);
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

    public void get_cashProviderList(Context context, GroceryResponseReciever groceryResponseReciever) {
        // Takes no arguments besides the unused Context. The CashProviderResponse goes to
        // onsuccessCashProviderList.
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
     * "docfile" in uploadDocument.
     */
    public void updateDocs(Context context, String docType, Uri doc_file, String userId, String password, GroceryResponseReciever groceryResponseReciever) {
        NetworkCaller api = ApiClient2.getClient2().create(NetworkCaller.class);

        // Any unreadable file stops the method here with onFailure("Alert Message"), before the
        // text parts are even built.
        MultipartBody.Part filePart = prepareFilePart("doc_file", doc_file, context);
        if (filePart == null) { groceryResponseReciever.onFailure("Alert Message"); return; }
        RequestBody docTypePart = createPartFromString(docType);
        RequestBody userIdPart = createPartFromString(userId);
        // The password becomes an ordinary form part, like the user id and document type.
        RequestBody passwordPart = createPartFromString(password);

        // The user id part goes first, as in uploadDocument.
        Call<SimpleResponse> call = api.updateMultipleFiles(userIdPart, docTypePart, filePart, passwordPart);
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
     * Profile picture upload. The token goes as a plain String header, not as a multipart part.
     */
    public void updateProfilepicture(Context context, String token, Uri image, String userId, GroceryResponseReciever groceryResponseReciever) {
        // The profile picture follows the same steps as uploadDocument: resolve the file, build
        // parts, then enqueue. The file part here is named image.
        NetworkCaller api = ApiClient2.getClient2().create(NetworkCaller.class);

        MultipartBody.Part filePart = prepareFilePart("image", image, context);
        if (filePart == null) { groceryResponseReciever.onFailure("Alert Message"); return; }
        RequestBody userIdPart = createPartFromString(userId);

        // The token is passed as its own String argument, while only the user id is wrapped as a
        // form part.
        Call<SimpleResponse> call = api.updateProfilepicture(token, userIdPart, filePart);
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

    public void getconsumerinfo(Context context, String offer, String mobile, String operator, GroceryResponseReciever groceryResponseReciever) {
        // The only method here that builds its service from ApiClient1.getClient1() instead of
        // ApiClient2. offer, mobile and operator are sent in that order.
        Call<ConsumerResponse> call = ApiClient1.getClient1().create(NetworkCaller.class).getconsumerinfo(offer, mobile, operator);
        call.enqueue(new Callback<ConsumerResponse>() {
            @Override
            public void onResponse(Call<ConsumerResponse> call, Response<ConsumerResponse> response) {
                ConsumerResponse simpleResponse = response.body();
                if (simpleResponse != null) {
                    // The ConsumerResponse goes to onSuccessConsumerList, with a capital S.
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

    public void getloanstatus(Context context, String token, String userId, GroceryResponseReciever groceryResponseReciever) {
        // Loan status by token and user id. The LoanResponse goes to onsuccessLoanStatus.
        Call<LoanResponse> call = ApiClient2.getClient2().create(NetworkCaller.class).getloanstatus(token, userId);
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

    public void getmobileloanstatus(Context context, String token, String userId, GroceryResponseReciever groceryResponseReciever) {
        // A separate status request with its own MobileStatusResponse type and
        // onsuccessMobileStatus callback. It does not share results with getloanstatus.
        Call<MobileStatusResponse> call = ApiClient2.getClient2().create(NetworkCaller.class).getmobileloanstatus(token, userId);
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
     * Product list by brand, delivered through onsuccessBankList.
     */
    public void getprolist(Context context, String token, String brandId, String userId, GroceryResponseReciever groceryResponseReciever) {
        // brandId is sent between token and user id. product also queries by brand, but it sends
        // user id before brand id and returns another type.
        Call<HarshalDataResponse> call = ApiClient2.getClient2().create(NetworkCaller.class).getprolist(token, brandId, userId);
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
     * Loan tenure request. minDownPayment and installmentPrice are Double and are passed through
     * as they are. The context parameter is named applicationContext, but it is not used.
     */
    public void loantenure(Context applicationContext, String token, String userId, String tenureMonths, String productId,
                           String productName, Double minDownPayment, String installmentType, Double installmentPrice, GroceryResponseReciever
                                   groceryResponseReciever) {
        // Eight values after the unused context, in the order received. The two Double values are
        // the only non-String arguments among the write methods in this class.
        Call<SimpleResponse> call = ApiClient2.getClient2().create(NetworkCaller.class).loantenure(token, userId, tenureMonths, productId, productName, minDownPayment, installmentType, installmentPrice);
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
     * Worked example of the reordering on the call line: with userId U, amount A, operatorCode O,
     * serviceNo S and flag F, NetworkCaller receives token, O, S, A, U, F. amount and userId move
     * to the end, just before flag.
     */
    public void makeDTHRecharge(Context context, String token, String userId, String amount, String operatorCode,
                                String serviceNo, String flag, GroceryResponseReciever groceryResponseReciever) {
        // The API takes these fields in its own order
        Call<SimpleResponse> call = ApiClient2.getClient2().create(NetworkCaller.class).makeDTHRecharge(token, operatorCode, serviceNo, amount, userId, flag);
        call.enqueue(new Callback<SimpleResponse>() {
            @Override
            public void onResponse(Call<SimpleResponse> call, Response<SimpleResponse> response) {
                SimpleResponse simpleResponse = response.body();
                if (simpleResponse != null) {
                    // The reply reaches onSuccess whatever the recharge outcome inside it.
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
     * Only four fields are sent, with operatorCode first and userId last.
     */
    public void makeDatacardRecharge(Context context, String userId, String amount, String operatorCode, String serviceNo,
                                     GroceryResponseReciever groceryResponseReciever) {
        // The API takes these fields in its own order
        Call<SimpleResponse> call = ApiClient2.getClient2().create(NetworkCaller.class).makeDatacardRecharge(operatorCode, serviceNo, amount, userId);
        // Worked example: with userId U, amount A, operatorCode O and serviceNo S, the call
        // receives O, S, A, U. No token is sent, unlike makeDTHRecharge.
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
     * operatorCode is sent in the third position and stdCode in the sixth.
     */
    public void makeLandBroadRecharge(Context context, String token, String userId, String stdCode, String serviceNo,
                                      String accountNo, String operatorCode, String amount, GroceryResponseReciever groceryResponseReciever) {
        // The API takes these fields in its own order
        Call<SimpleResponse> call = ApiClient2.getClient2().create(NetworkCaller.class).makeLandBroadRecharge(token, userId, operatorCode, serviceNo, accountNo, stdCode, amount);
        // Worked example: with stdCode D, serviceNo S, accountNo N, operatorCode O and amount A,
        // the call receives token, userId, O, S, N, D, A. Only stdCode and operatorCode trade
        // places.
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
     * Mobile recharge. The recharge type goes second and the user id sixth in the call.
     */
    public void makeRecharge(Context context, String token, String userId, String amount, String operatorCode,
                             String mobileNo, String rechargeType, String flag, GroceryResponseReciever groceryResponseReciever) {
        // The API takes these fields in its own order
        Call<SimpleResponse> call = ApiClient2.getClient2().create(NetworkCaller.class).makeRecharge(token, rechargeType, operatorCode, mobileNo, amount, userId, flag);
        // This line is logged once per invocation, before enqueue. Repeated log lines therefore
        // mean makeRecharge itself was called more than once, since nothing here retries.
        Log.d("Hitting", "One time");
        // With amount A, operatorCode O, mobileNo M, rechargeType R and flag F, the queued call
        // received token, R, O, M, A, userId, F.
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
     * Reference transaction of an amount for the user.
     */
    public void makeReferenceTransaction(Context context, String token, String userId, String
            amount, GroceryResponseReciever groceryResponseReciever) {
        // Only token, user id and amount are sent. A body reporting a refusal still reaches
        // onSuccess.
        Call<SimpleResponse> call = ApiClient2.getClient2().create(NetworkCaller.class).makeReferenceTransaction(token, userId, amount);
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
     * Opens a new cash loan of the given amount and tenure.
     */
    public void newcashloan(Context context, String userid, String loanAmount, String loanTenure, GroceryResponseReciever groceryResponseReciever) {
        // userid, loanAmount and loanTenure are sent in that order, with no token. This is
        // separate from the three newcashloanupdate steps, which each send their own request.
        Call<SimpleResponse> call = ApiClient2.getClient2().create(NetworkCaller.class).newcashloan(userid, loanAmount, loanTenure);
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

    public void removeitemfromcart(Context context, String token, String userId, String productId, GroceryResponseReciever
            groceryResponseReciever) {
        // productId goes third after token and user id. The cart is not refreshed here, so a
        // screen that shows it has to call cartDisplay again.
        Call<SimpleResponse> call = ApiClient2.getClient2().create(NetworkCaller.class).removeitemfromcart(token, userId, productId);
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
     * Fetches the user's orders, and forwards them to onsuccessShowMyOrders.
     */
    public void showmyorders(Context context, String token, String userId, GroceryResponseReciever
            groceryResponseReciever) {
        // Token and user id. The MyOrderResponse goes to onsuccessShowMyOrders, not to
        // onsuccessFetchOrdder used by getOrderList.
        Call<MyOrderResponse> call = ApiClient2.getClient2().create(NetworkCaller.class).showmyorders(token, userId);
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
     * Updates the flag for the user.
     */
    public void updateflag(Context context, String userid, String flag, GroceryResponseReciever groceryResponseReciever) {
        // userid and flag are sent with no token. The local variable name differs from the other
        // methods, but the flow is the same.
        Call<SimpleResponse> call2 = ApiClient2.getClient2().create(NetworkCaller.class).updateflag(userid, flag);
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

    public void emipay(Context context, String token, String userId, String operatorCode, String accountNo, String
            amount, String number, GroceryResponseReciever groceryResponseReciever) {

        // Same six-field bill shape and order as creditcardbill.
        Call<SimpleResponse> call = ApiClient2.getClient2().create(NetworkCaller.class).emipay(token, userId, operatorCode, accountNo, amount, number);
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

    public void uploadDocs(Context context, Uri pancardfile, Uri adharcardfile, Uri bankstatfile, Uri salaryslipfile,
                           Uri addressprooffile, String userId, GroceryResponseReciever
                                   groceryResponseReciever) {
        // All five document Uris must resolve, or nothing is uploaded.
        NetworkCaller api = ApiClient2.getClient2().create(NetworkCaller.class);

        // Each file is resolved in turn on the calling thread, all before the null check. An
        // unreadable first file still causes the other four to be read.
        MultipartBody.Part filePart1 = prepareFilePart("pancardfile", pancardfile, context);
        MultipartBody.Part filePart2 = prepareFilePart("adharcardfile", adharcardfile, context);
        MultipartBody.Part filePart3 = prepareFilePart("bankstatfile", bankstatfile, context);
        MultipartBody.Part filePart4 = prepareFilePart("salaryslipfile", salaryslipfile, context);
        MultipartBody.Part filePart5 = prepareFilePart("addressprooffile", addressprooffile, context);
        // A single unreadable file aborts the whole upload with one onFailure("Alert Message"),
        // and no partial request is sent.
        if (filePart1 == null || filePart2 == null || filePart3 == null || filePart4 == null || filePart5 == null) { groceryResponseReciever.onFailure("Alert Message"); return; }
        // The user id is sent in the first text slot.
        RequestBody userIdPart = createPartFromString(userId);
        RequestBody bankPasswordPart = createPartFromString("95258");
        RequestBody addPasswordPart = createPartFromString("9789456");

        // The arguments are the user id, the five file parts from pancardfile to addressprooffile,
        // and then the two text parts built just above, in that order.
        Call<SimpleResponse> call = api.uploadMultipleFiles(userIdPart, filePart1, filePart2, filePart3, filePart4, filePart5, bankPasswordPart, addPasswordPart);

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

    public void product(Context context, String token, String userId, String brandId, GroceryResponseReciever
            groceryResponseReciever) {
        // Sends user id before brand id, the reverse of getprolist. The MobileProductResponse goes
        // to onsuccessProdulist.
        Call<MobileProductResponse> call = ApiClient2.getClient2().create(NetworkCaller.class).product(token, userId, brandId);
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
     * Mini cash application.
     */
    public void add_minicash_application(Context context, String userid, String
            salaryStatus, String netSalary, String organization, String residenceType, String panNo, String aadharNo,
                                         String city, String officeAddress, String residenceAddress, String providerId,
                                         GroceryResponseReciever groceryResponseReciever) {
        // Eleven strings after the unused context, in the order received, ending with providerId.
        // The PAN and Aadhaar numbers are passed as given, with no format check here.
        Call<SimpleResponse> call2 = ApiClient2.getClient2().create(NetworkCaller.class).add_minicash_application(userid, salaryStatus, netSalary, organization, residenceType, panNo, aadharNo, city, officeAddress, residenceAddress, providerId);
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
     * Tracks an order by order id and user.
     */
    public void trackorder(Context context, String token, String orderId, String userId, GroceryResponseReciever
            groceryResponseReciever) {
        // orderId goes between token and user id. The TrackOrderResponse goes to
        // onsuccessTrackOrder.
        Call<TrackOrderResponse> call = ApiClient2.getClient2().create(NetworkCaller.class).trackorder(token, orderId, userId);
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
     * Records a recharge transaction's amount and operator code.
     */
    public void rechargeTransaction(Context context, String userId, String amount, String operatorCode, String type
            , GroceryResponseReciever groceryResponseReciever) {
        // userId, amount, operatorCode and type are sent with no token. This request is
        // independent of makeRecharge, so the caller decides when to send it.
        Call<SimpleResponse> call = ApiClient2.getClient2().create(NetworkCaller.class).rechargeTransaction(userId, amount, operatorCode, type);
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
