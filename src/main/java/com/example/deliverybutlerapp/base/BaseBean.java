package com.example.deliverybutlerapp.base;

/**
 * The server's reply to a single-object call. code 200 is success and 401 an expired login; the
 * captcha call also fills img (a base64 PNG), uuid and captchaEnabled.
 */
public class BaseBean<T> {
    private int code;
    private String msg;
    private T data;
    private String img;
    private String uuid;
    private boolean captchaEnabled;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public String getImg() {
        return img;
    }

    public String getUuid() {
        return uuid;
    }

    public boolean getCaptchaEnabled() {
        return captchaEnabled;
    }
}
