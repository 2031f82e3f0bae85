/* Stand-in backend (see BackendServer): the loan part's paths. */
package com.quavara.server;

final class LoanRoutes {

    static void register(BackendServer s) {
    }
}
