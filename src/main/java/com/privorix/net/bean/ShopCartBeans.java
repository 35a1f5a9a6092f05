package com.privorix.net.bean;

import java.io.Serializable;

/*
         * 购物车Bean层
         */

public class ShopCartBeans implements Serializable {
}
