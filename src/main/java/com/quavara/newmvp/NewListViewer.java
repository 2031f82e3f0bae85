package com.quavara.newmvp;

import com.quavara.datas.MyBankAccData;
import com.quavara.datas.OperatorDataList;

import java.util.List;

/**
 * Callbacks of NewPresenter: progress, a plain success or failure text, the user's bank accounts
 * and the details of one BBPS biller.
 */
public interface NewListViewer {

    void showProgressBar();
    void hideProgressBar();

    void onSuccess(String message);
    void onFailure(String message);

    void onsuccessAccountList(List<MyBankAccData> myBankAccDataList);

    void onSuccessspecificoperatorinfo(List<OperatorDataList> operatorList);
}
