/*
 * Declares one public method that takes a content string and has an empty body.
 */
package com.example.deliverybutlerapp.bean;

public class WebTransferInterface {

    public void getContent(String content) {
    }
}
