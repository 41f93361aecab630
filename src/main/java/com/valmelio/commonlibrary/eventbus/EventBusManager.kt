/*
 * Tracks subscribers in one process-wide set reached through getInstance. Registering the same
 * object twice keeps one entry, and unregistering an absent one does nothing.
 */
package com.valmelio.commonlibrary.eventbus

/**
 * Keeps the set of registered subscribers.
 */
class EventBusManager {
    private val subscribers = HashSet<Any>()

    fun isRegister(subscriber: Any): Boolean {
        return subscribers.contains(subscriber)
    }

    fun register(subscriber: Any) {
        subscribers.add(subscriber)
    }

    fun unregister(subscriber: Any) {
        subscribers.remove(subscriber)
    }

    companion object {
        private val instance = EventBusManager()
        fun getInstance(): EventBusManager {
            return instance
        }
    }
}
