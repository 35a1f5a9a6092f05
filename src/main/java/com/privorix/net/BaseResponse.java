/*
 * Response envelope whose only payload is a ResultBean message, which JsonUtil converts into typed
 * objects.
 */
package com.privorix.net;

import com.privorix.net.bean.ResultBean;

public class BaseResponse {
    private ResultBean message;

    public ResultBean getMessage() {
        return message;
    }

    public void setMessage(ResultBean message) {
        this.message = message;
    }
}
