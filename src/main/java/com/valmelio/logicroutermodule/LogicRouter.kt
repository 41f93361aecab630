package com.valmelio.logicroutermodule

import com.valmelio.commonlibrary.network.BaseNetworkLogic
import java.util.concurrent.Executors

/**
 * Runs logics by alias. Each call gets a new logic instance and runs on a background thread; the
 * callback is invoked on that thread, so callers post their results.
 */
class LogicRouter {
    companion object {
        private val logicMap = HashMap<String, Class<*>>()

        // Daemon threads, so a finished program is not kept alive by idle workers.
        private val executor = Executors.newCachedThreadPool { runnable ->
            Thread(runnable).apply { isDaemon = true }
        }

        fun registerLogic(map: Map<String, Class<*>>) {
            logicMap.putAll(map)
        }

        fun asynExecute(alias: String, params: String, callback: (LogicResult) -> Unit) {
            asynExecute(alias, params, null, callback)
        }

        /**
         * params goes to setParams and map, when given, to setPathParams, both before the request is
         * built. An alias that was never registered throws here, on the caller's thread.
         */
        fun asynExecute(alias: String, params: String, map: Map<String, Any>?, callback: (LogicResult) -> Unit) {
            val logic = logicMap[alias]!!.getDeclaredConstructor().newInstance() as BaseNetworkLogic
            logic.callback = callback
            executor.execute {
                logic.setParams(params)
                if (map != null) {
                    logic.setPathParams(map as Map<Any, Any>)
                }
                logic.request()
            }
        }
    }
}
