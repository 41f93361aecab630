package com.example.deliverybutlerapp.base;

import java.util.List;

/**
 * The server's reply to a list call: paged lists fill rows and total, others fill data.
 */
public class BaseBeanList<T> {
    private int code;
    private String msg;
    private List<T> data;
    private List<T> rows;
    private int total;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<T> getData() {
        return data;
    }

    public List<T> getRows() {
        return rows;
    }

    public int getTotal() {
        return total;
    }
}
