package com.example.deliverybutlerapp.util

object DigitUtils {
    /**
     * Keeps the first 3 and last 4 digits, e.g. "13812345678" gives "138****5678". Numbers shorter
     * than 7 characters are returned unchanged.
     */
    fun encryptPhoneNumber(phone: String): String {
        if (phone.length < 7) return phone
        return phone.substring(0, 3) + "*".repeat(phone.length - 7) + phone.substring(phone.length - 4)
    }

    /**
     * The customer's number in an order's caution text: the one after "手机号" when present,
     * otherwise the first 11-digit mobile number (masked middle digits allowed). "" when none.
     */
    fun extractPhoneNumber(text: String): String {
        val afterLabel = Regex("手机号\\s*[:：]?\\s*(1\\d{2}[\\d*]{4}\\d{4})").find(text)
        if (afterLabel != null) return afterLabel.groupValues[1]
        return Regex("1\\d{2}[\\d*]{4}\\d{4}").find(text)?.value ?: ""
    }
}
