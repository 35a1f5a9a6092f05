package com.privorix.shop;

/**
 * @describe 外卖服务的订单状态文字
 * @PackgePath com.privorix.shop
 */

public enum TakeOutEnum {

    WATITING("商家待接单"),    //商家待接单
    MAKEING("已接单,待配送"),    //已接单,待配送
    FORPICKUP("待取货"),   //待取货
    PICKUPING("跑哥取货中"),   //跑哥取货中
    DISTRIBUTION("配送中"),   //配送中
    REMAINBEEVALUATED("已完成,待评价"), //已完成待评价
    HAVEEVALUATIN("订单已完成"),   //订单已完成
    CANCEL("已取消"),      //已取消
    NONEPAYMENT("未支付"),//未支付
    AREFUND("申请退款中"),//申请退款中
    ORDER_REFUND("已退款"),//已退款
    REFUS_REFUND("退款被拒绝");//退款被拒绝


    private final String label;

    public String getLabel() {
        return label;
    }

    TakeOutEnum(String label) {
        this.label = label;
    }
}
