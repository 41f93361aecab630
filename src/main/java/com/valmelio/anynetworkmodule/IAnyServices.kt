package com.valmelio.anynetworkmodule

import com.valmelio.commonlibrary.network.BaseNetworkLogic

/**
 * Sends the request a logic describes, blocking the calling thread, and ends in the logic's
 * onSuccess or onFailure.
 */
interface IAnyServices {
    fun request(logic: BaseNetworkLogic)
}
