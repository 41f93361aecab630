package com.valmelio.anynetworkmodule

import com.valmelio.commonlibrary.network.BaseNetworkLogic

class AnyNetwork {
    /**
     * Must be set before the first request, or request throws.
     */
    private var service: IAnyServices? = null

    fun setService(service: IAnyServices) {
        this.service = service
    }

    fun request(logic: BaseNetworkLogic) {
        service!!.request(logic)
    }
}
