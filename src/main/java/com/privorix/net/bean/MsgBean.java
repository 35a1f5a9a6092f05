/*
 * Plain mutable holder for one conversation row: title, time and msg strings set and read in code,
 * with no nested types and no parsing.
 */
package com.privorix.net.bean;

/**
 * 消息页的一行会话（本地由环信会话生成，不来自服务器）。title 是会话 id。
 */
public class MsgBean {
    private String title;
    private String time;
    private String msg;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
