package com.quavara.datas;

/**
 * Reply type of RechargeNetwork.get_service, which nothing calls; no field is read.
 */
public class Get_bus_response {

}
