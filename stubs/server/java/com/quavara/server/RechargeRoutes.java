/* Stand-in backend (see BackendServer): the recharge part's paths. */
package com.quavara.server;

final class RechargeRoutes {

    static void register(BackendServer s) {
    }
}
