package com.valmelio.commonlibrary.network.utils

import com.tencent.mmkv.MMKV

/**
 * Key-value storage over MMKV's default instance. MMKV.initialize must have run first.
 */
class MVUtils {
    companion object {
        private var mInstance: MVUtils? = null

        fun getInstance(): MVUtils {
            if (mInstance == null) {
                mInstance = MVUtils()
            }
            return mInstance!!
        }

        /**
         * Booleans are stored as booleans, anything else as its string; null removes the key.
         */
        fun put(key: String, value: Any?) {
            if (value is Boolean) {
                MMKV.defaultMMKV().encode(key, value)
            } else {
                MMKV.defaultMMKV().encode(key, value?.toString())
            }
        }

        /**
         * "" when the key is missing.
         */
        fun getString(key: String): String {
            return MMKV.defaultMMKV().decodeString(key, "") ?: ""
        }

        /**
         * false when the key is missing.
         */
        fun getBoolean(key: String): Boolean {
            return MMKV.defaultMMKV().decodeBool(key, false)
        }
    }
}
