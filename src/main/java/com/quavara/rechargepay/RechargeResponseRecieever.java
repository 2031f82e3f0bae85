/*
 * The receiving side of a request: the parsed reply is reported through one of these methods, or a
 * plain message through onFailure. RechargePresenter implements this interface and turns each
 * reply into RechargeListViewer calls.
 */
package com.quavara.rechargepay;

import com.quavara.datas.BabaResponse;
import com.quavara.datas.BusResponse;
import com.quavara.datas.CityResponse;
import com.quavara.datas.OperatorResponse;
import com.quavara.datas.PromocodeResponse;
import com.quavara.datas.ScratchResponse;
import com.quavara.datas.SeatResponse;
import com.quavara.datas.SimpleResponse;
import com.quavara.datas.StateListResponse;
import com.quavara.rechargepay.DataList.RechargeSuccessResponse;

public interface RechargeResponseRecieever {
    void onSuccess(SimpleResponse simpleResponse);
    /**
     * Takes the same SimpleResponse type as onSuccess. Having a separate method lets a booking
     * reply be routed to its own viewer callback.
     */
    void onbookticket(SimpleResponse simpleResponse);
    void onFailure(String message);
    void onsuccessStateList(StateListResponse stateListResponse);
    void onsuccessMyBookedTickets(RechargeSuccessResponse rechargeSuccessResponse);
    void onsuccessPromocodeList(PromocodeResponse promocodeResponse);
    void onsuccessAvaillist(SeatResponse seatResponse);
    void onsuccessScratchlist(ScratchResponse scratchData);
    void onsuccessbuslist(BusResponse busResponse);
    void onsuccesssourceList(CityResponse cityResponse);
    void onsuccessOperatorList(OperatorResponse operatorResponse);
    void onsuccessbabalist(BabaResponse babaResponse);

}
