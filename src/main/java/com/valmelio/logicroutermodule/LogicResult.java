package com.valmelio.logicroutermodule;

/**
 * What a logic reports: isSuccess() for markResult(4, data), false for markResult(5, message).
 */
public class LogicResult {
    private final boolean success;
    private final Object data;

    public LogicResult(boolean success, Object data) {
        this.success = success;
        this.data = data;
    }

    public boolean isSuccess() {
        return success;
    }

    public Object getData() {
        return data;
    }
}
