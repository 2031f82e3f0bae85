package com.quavara.newmvp;

import android.content.Context;

import com.quavara.datas.MyBankAccResponse;
import com.quavara.datas.OperatorResponse;
import com.quavara.datas.SimpleResponse;
import com.quavara.mvps.ApiClient2;
import com.quavara.mvps.NetworkCaller;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Presenter for the bank-account and BBPS biller screens, shaped like GroceryPresenter: each
 * request shows the progress bar, makes one NetworkCaller call and, when it answers, hides the
 * bar and hands the payload, or the failure text, to the viewer.
 */
public class NewPresenter {

    Context context;
    NewListViewer listViewer;

    public NewPresenter(Context context, NewListViewer listViewer) {
        this.context = context;
        this.listViewer = listViewer;
    }

    public void getMyAccounts(String token, String userId) {
        listViewer.showProgressBar();
        ApiClient2.getClient2().create(NetworkCaller.class).getMyAccounts(token, userId).enqueue(new Reply<MyBankAccResponse>() {
            @Override
            void onBody(MyBankAccResponse response) {
                if (response.isStatus()) {
                    listViewer.onsuccessAccountList(response.getDatalist());
                } else {
                    listViewer.onFailure(response.getMessage());
                }
            }
        });
    }

    public void addBankAccount(String token, String userId, String bankId, String accountNo, String ifsc) {
        listViewer.showProgressBar();
        ApiClient2.getClient2().create(NetworkCaller.class).addBankAccount(token, userId, bankId, accountNo, ifsc).enqueue(new Reply<SimpleResponse>() {
            @Override
            void onBody(SimpleResponse response) {
                if (response.isStatus()) {
                    listViewer.onSuccess(response.getMessage());
                } else {
                    listViewer.onFailure(response.getMessage());
                }
            }
        });
    }

    public void specificoperatorinfo(String billerId) {
        listViewer.showProgressBar();
        ApiClient2.getClient2().create(NetworkCaller.class).specificoperatorinfo(billerId).enqueue(new Reply<OperatorResponse>() {
            @Override
            void onBody(OperatorResponse response) {
                if (response.isStatus()) {
                    listViewer.onSuccessspecificoperatorinfo(response.getData());
                } else {
                    listViewer.onFailure(response.getMessage());
                }
            }
        });
    }

    /**
     * Hides the bar, then passes a parsed body to onBody; a missing body, a network error or any
     * other throwable reach the viewer as the same texts GroceryIterator uses.
     */
    abstract class Reply<T> implements Callback<T> {

        abstract void onBody(T body);

        @Override
        public void onResponse(Call<T> call, Response<T> response) {
            listViewer.hideProgressBar();
            if (response.body() != null) {
                onBody(response.body());
            } else {
                listViewer.onFailure("Something wrong");
            }
        }

        @Override
        public void onFailure(Call<T> call, Throwable t) {
            listViewer.hideProgressBar();
            listViewer.onFailure(t instanceof IOException ? "Alert Message" : t.toString());
        }
    }
}
