/*
 * Callback contract through which RechargePresenter drives a screen: a progress indicator, success
 * and failure messages, and the lists unpacked from each server reply. The presenter calls
 * hideProgressBar2 before every other callback it makes.
 */
package com.quavara.rechargepay;

import com.quavara.datas.AvailableTrip;
import com.quavara.datas.BabaData;
import com.quavara.datas.CityData;
import com.quavara.datas.OperatorDataList;
import com.quavara.datas.PromocodeData;
import com.quavara.datas.ScratchData;
import com.quavara.datas.SeatData;
import com.quavara.datas.StateList;
import com.quavara.rechargepay.DataList.RechargeSuccessData;

import java.util.List;

public interface RechargeListViewer {
    void showProgressBar2();
    void hideProgressBar2();
    /**
     * Receives a server message, a failure message passed to the presenter's onFailure, or the
     * fixed text "error" when a seat reply has a false status.
     */
    void onFailure2(String message);
    void onSuccess2(String message);
    void onbookticket(String message);
    void onsuccesssourceList(List<CityData> cityData);
    void onsuccessStateList(List<StateList> stateList);
    void onsuccessMyBookedTickets(List<RechargeSuccessData> rechargeSuccessData);
    void onsuccessPromocodeList(List<PromocodeData> promocodeList);
    void onsuccessAvaillist(List<SeatData> seatData);
    void onsuccessScratchlist(List<ScratchData> scratchData);
    void onsuccessbabalist(List<BabaData> babaData);
    void onsuccessbuslist(List<AvailableTrip> availableTripData);

    void onsuccessOperatorList(List<OperatorDataList> operatorData);


}
