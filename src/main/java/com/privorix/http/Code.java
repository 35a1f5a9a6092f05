package com.privorix.http;

public interface Code {

    int Code0= 0;//成功

    int Code101=101;//身份证不符合规则

    int Code_1=-1;//code登录失败

    int Code102=102;//手机号验证失败

    int Code103=103;//供应商验证失败

    int Code104=104;//验证码错误

    int Code105=105;//手机号已注册

    int Code106=106;//验证码已失效，请重新发送

    int Code107=107;//未绑定微信

    int Code108=108;//未注册

    int Code201=201;//获取用户信息失败（未填写用户信息）

    /**
     * Code202 holds 301 and Code404 holds 501, so compare by value, not by name.
     */
    int Code202=301;//未获得code

    int Code401=401;//未收到微信公众号认证

    int Code402=402;//未收到服务器的回复

    int Code403=403;//响应数据异常

    int Code404=501;//响应成功但是code值不同拿不到数据

    int Code502=502;//token失效，自动跳转登录
}
