/*
 * Builds fixed sample catalog data in memory: home-screen entrances with icons, two shop titles
 * with their item lists, and a nine-section menu. Every method creates new objects on each call,
 * so a caller may change what it gets without affecting later calls. getCatBeansTitle and
 * getCatBeans link through ids: the title ids "1" and "2" are exactly the map's keys. Nothing is
 * read from the network or from storage.
 */
package com.privorix.shop;

import com.privorix.R;
import com.privorix.shop.bean.CatBean;
import com.privorix.shop.bean.ModelHomeEntrance;
import com.privorix.shop.bean.ShopLeftBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ClassDataUtils {
    /**
     * Returns sixteen entries in the order added, each pairing a label with a mipmap icon. Icons
     * are numbered 0 to 16 except 9, and the last entry, 全部分类 ('all categories'), uses
     * ic_category_15 after 景点 takes ic_category_16.
     */
    public static ArrayList<ModelHomeEntrance> getClsaaification() {

        ArrayList<ModelHomeEntrance> list = new ArrayList<>();
        // ModelHomeEntrance takes the label, then an icon resource id. The R.mipmap ids are
        // generated from the app's resources, so each referenced icon has to exist or the build
        // fails.
        list.add(new ModelHomeEntrance("美食", R.mipmap.ic_category_0));
        list.add(new ModelHomeEntrance("电影", R.mipmap.ic_category_1));
        list.add(new ModelHomeEntrance("酒店住宿", R.mipmap.ic_category_2));
        list.add(new ModelHomeEntrance("生活服务", R.mipmap.ic_category_3));
        list.add(new ModelHomeEntrance("KTV", R.mipmap.ic_category_4));
        list.add(new ModelHomeEntrance("旅游", R.mipmap.ic_category_5));
        list.add(new ModelHomeEntrance("学习培训", R.mipmap.ic_category_6));
        list.add(new ModelHomeEntrance("汽车服务", R.mipmap.ic_category_7));
        list.add(new ModelHomeEntrance("摄影写真", R.mipmap.ic_category_8));
        list.add(new ModelHomeEntrance("休闲娱乐", R.mipmap.ic_category_10));
        list.add(new ModelHomeEntrance("丽人", R.mipmap.ic_category_11));
        list.add(new ModelHomeEntrance("运动健身", R.mipmap.ic_category_12));
        list.add(new ModelHomeEntrance("大保健", R.mipmap.ic_category_13));
        list.add(new ModelHomeEntrance("团购", R.mipmap.ic_category_14));
        list.add(new ModelHomeEntrance("景点", R.mipmap.ic_category_16));
        list.add(new ModelHomeEntrance("全部分类", R.mipmap.ic_category_15));


        return list;
    }

    //标题
    public static ArrayList<CatBean> getCatBeansTitle() {

        // Each title uses the three-argument CatBean constructor. Its id is the key under which
        // getCatBeans stores that title's items, so adding a title needs a matching map entry.
        ArrayList<CatBean> list = new ArrayList<>();
        CatBean title = new CatBean("1", "伊果园", 2.0);
        CatBean title1 = new CatBean("2", "肯德基", 2.0);

        list.add(title);
        list.add(title1);
        return list;
    }

    //内容
    public static HashMap<String, List<CatBean>> getCatBeans() {

        // A HashMap gives no iteration order, so items should be fetched by title id rather than
        // by walking the map.
        HashMap<String, List<CatBean>> map = new HashMap<>();

        List<CatBean> list = new ArrayList<>();
        // Item ids are the title id, then " - ", then a running number, spaces included: "1 - 1",
        // "1 - 2". The two lists hold the same names and values under different ids.
        list.add(new CatBean("1 - 1", "麒麟西瓜", 1, 23.0));
        list.add(new CatBean("1 - 2", "玫瑰香葡萄", 1, 23.0));

        List<CatBean> list2 = new ArrayList<>();
        list2.add(new CatBean("2 - 1", "麒麟西瓜", 1, 23.0));
        list2.add(new CatBean("2 - 2", "玫瑰香葡萄", 1, 23.0));
        map.put("1", list);
        map.put("2", list2);
        return map;
    }

    /**
     * Returns nine sections, each built the same way: create a ShopLeftBean, set its id and type
     * name, build its list of ChildBean items, and attach the list with setBean. Sections are
     * added at the end in id order, so each section's id equals its index in the returned list, 0
     * to 8.
     */
    public static List<ShopLeftBean> getShopLeft() {
        List<ShopLeftBean> list = new ArrayList<>();

        ShopLeftBean leftBean0 = new ShopLeftBean();
        leftBean0.setId(0);
        leftBean0.setShoptype("面食类");

        // ChildBean arguments follow the same pattern in every section: a unique id, a name, 0,
        // then one of three fixed triples, (8.8, 60, 95), (9.0, 65, 94) or (9.5, 70, 93), chosen
        // by position. Any item past the third repeats the third triple.
        ShopLeftBean.ChildBean childBean0 = new ShopLeftBean.ChildBean(101, "热干面", 0, 8.8, 60, 95);
        ShopLeftBean.ChildBean childBean1 = new ShopLeftBean.ChildBean(102, "臊子面", 0, 9.0, 65, 94);
        ShopLeftBean.ChildBean childBean2 = new ShopLeftBean.ChildBean(103, "烩面", 0, 9.5, 70, 93);

        ArrayList<ShopLeftBean.ChildBean> arrayList0 = new ArrayList<>();
        arrayList0.add(childBean0);
        arrayList0.add(childBean1);
        arrayList0.add(childBean2);
        leftBean0.setBean(arrayList0);


        // Same steps as section 0, with id 1; its item ids continue from 104, where section 0
        // stopped at 103.
        ShopLeftBean leftBean1 = new ShopLeftBean();
        leftBean1.setId(1);
        leftBean1.setShoptype("盖饭");

        ShopLeftBean.ChildBean childBean01 = new ShopLeftBean.ChildBean(104, "番茄鸡蛋", 0, 8.8, 60, 95);
        ShopLeftBean.ChildBean childBean11 = new ShopLeftBean.ChildBean(105, "红烧排骨", 0, 9.0, 65, 94);
        ShopLeftBean.ChildBean childBean21 = new ShopLeftBean.ChildBean(106, "农家小炒肉", 0, 9.5, 70, 93);

        ArrayList<ShopLeftBean.ChildBean> arrayList1 = new ArrayList<>();
        arrayList1.add(childBean01);
        arrayList1.add(childBean11);
        arrayList1.add(childBean21);
        leftBean1.setBean(arrayList1);

        ShopLeftBean leftBean2 = new ShopLeftBean();
        leftBean2.setId(2);
        leftBean2.setShoptype("寿司");

        ShopLeftBean.ChildBean childBean02 = new ShopLeftBean.ChildBean(107, "芝士", 0, 8.8, 60, 95);
        ShopLeftBean.ChildBean childBean12 = new ShopLeftBean.ChildBean(108, "丑小丫", 0, 9.0, 65, 94);
        ShopLeftBean.ChildBean childBean22 = new ShopLeftBean.ChildBean(109, "金枪鱼", 0, 9.5, 70, 93);

        ArrayList<ShopLeftBean.ChildBean> arrayList2 = new ArrayList<>();
        arrayList2.add(childBean02);
        arrayList2.add(childBean12);
        arrayList2.add(childBean22);
        leftBean2.setBean(arrayList2);

        ShopLeftBean leftBean3 = new ShopLeftBean();
        leftBean3.setId(3);
        leftBean3.setShoptype("烧烤");

        ShopLeftBean.ChildBean childBean03 = new ShopLeftBean.ChildBean(110, "羊肉串", 0, 8.8, 60, 95);
        ShopLeftBean.ChildBean childBean13 = new ShopLeftBean.ChildBean(111, "烤鸡翅", 0, 9.0, 65, 94);
        ShopLeftBean.ChildBean childBean23 = new ShopLeftBean.ChildBean(112, "烤羊排", 0, 9.5, 70, 93);

        ArrayList<ShopLeftBean.ChildBean> arrayList3 = new ArrayList<>();
        arrayList3.add(childBean03);
        arrayList3.add(childBean13);
        arrayList3.add(childBean23);
        leftBean3.setBean(arrayList3);

        ShopLeftBean leftBean4 = new ShopLeftBean();
        leftBean4.setId(4);
        leftBean4.setShoptype("酒水");

        ShopLeftBean.ChildBean childBean04 = new ShopLeftBean.ChildBean(113, "长城干红", 0, 8.8, 60, 95);
        ShopLeftBean.ChildBean childBean14 = new ShopLeftBean.ChildBean(114, "燕京鲜啤", 0, 9.0, 65, 94);
        ShopLeftBean.ChildBean childBean24 = new ShopLeftBean.ChildBean(115, "青岛鲜啤", 0, 9.5, 70, 93);

        ArrayList<ShopLeftBean.ChildBean> arrayList4 = new ArrayList<>();
        arrayList4.add(childBean04);
        arrayList4.add(childBean14);
        arrayList4.add(childBean24);
        leftBean4.setBean(arrayList4);

        ShopLeftBean leftBean5 = new ShopLeftBean();
        leftBean5.setId(5);
        leftBean5.setShoptype("凉菜");

        ShopLeftBean.ChildBean childBean05 = new ShopLeftBean.ChildBean(116, "拌粉丝", 0, 8.8, 60, 95);
        ShopLeftBean.ChildBean childBean15 = new ShopLeftBean.ChildBean(117, "大拌菜", 0, 9.0, 65, 94);
        ShopLeftBean.ChildBean childBean25 = new ShopLeftBean.ChildBean(118, "菠菜花生", 0, 9.5, 70, 93);

        ArrayList<ShopLeftBean.ChildBean> arrayList5 = new ArrayList<>();
        arrayList5.add(childBean05);
        arrayList5.add(childBean15);
        arrayList5.add(childBean25);
        leftBean5.setBean(arrayList5);

        ShopLeftBean leftBean6 = new ShopLeftBean();
        leftBean6.setId(6);
        leftBean6.setShoptype("小吃");

        ShopLeftBean.ChildBean childBean06 = new ShopLeftBean.ChildBean(119, "紫薯", 0, 8.8, 60, 95);
        ShopLeftBean.ChildBean childBean16 = new ShopLeftBean.ChildBean(120, "小食组", 0, 9.0, 65, 94);
        ShopLeftBean.ChildBean childBean26 = new ShopLeftBean.ChildBean(121, "小馒头", 0, 9.5, 70, 93);

        ArrayList<ShopLeftBean.ChildBean> arrayList6 = new ArrayList<>();
        arrayList6.add(childBean06);
        arrayList6.add(childBean16);
        arrayList6.add(childBean26);
        leftBean6.setBean(arrayList6);

        ShopLeftBean leftBean7 = new ShopLeftBean();
        leftBean7.setId(7);
        leftBean7.setShoptype("粥");

        ShopLeftBean.ChildBean childBean07 = new ShopLeftBean.ChildBean(122, "紫米粥", 0, 8.8, 60, 95);
        ShopLeftBean.ChildBean childBean17 = new ShopLeftBean.ChildBean(123, "玉米粥", 0, 9.0, 65, 94);
        ShopLeftBean.ChildBean childBean27 = new ShopLeftBean.ChildBean(124, "南瓜粥", 0, 9.5, 70, 93);
        // Sections 7 and 8 hold five items each and the rest hold three, giving 31 items with ids
        // 101 to 131 and no repeats; a new item should take 132 to keep ids unique.
        ShopLeftBean.ChildBean childBean37 = new ShopLeftBean.ChildBean(125, "大米粥", 0, 9.5, 70, 93);
        ShopLeftBean.ChildBean childBean47 = new ShopLeftBean.ChildBean(126, "小米粥", 0, 9.5, 70, 93);

        ArrayList<ShopLeftBean.ChildBean> arrayList7 = new ArrayList<>();
        arrayList7.add(childBean07);
        arrayList7.add(childBean17);
        arrayList7.add(childBean27);
        arrayList7.add(childBean37);
        arrayList7.add(childBean47);
        leftBean7.setBean(arrayList7);


        // Section 8 is the last; its five items use ids 127 to 131.
        ShopLeftBean leftBean8 = new ShopLeftBean();
        leftBean8.setId(8);
        leftBean8.setShoptype("休闲");

        ShopLeftBean.ChildBean childBean08 = new ShopLeftBean.ChildBean(127, "儿童小汽车", 0, 8.8, 60, 95);
        ShopLeftBean.ChildBean childBean18 = new ShopLeftBean.ChildBean(128, "悠悠球", 0, 9.0, 65, 94);
        ShopLeftBean.ChildBean childBean28 = new ShopLeftBean.ChildBean(129, "熊大", 0, 9.5, 70, 93);
        ShopLeftBean.ChildBean childBean38 = new ShopLeftBean.ChildBean(130, "熊二", 0, 9.5, 70, 93);
        ShopLeftBean.ChildBean childBean48 = new ShopLeftBean.ChildBean(131, "光头强", 0, 9.5, 70, 93);

        ArrayList<ShopLeftBean.ChildBean> arrayList8 = new ArrayList<>();
        arrayList8.add(childBean08);
        arrayList8.add(childBean18);
        arrayList8.add(childBean28);
        arrayList8.add(childBean38);
        arrayList8.add(childBean48);
        leftBean8.setBean(arrayList8);


        // The add order fixes list positions; moving a line here would break the match between
        // each section's id and its index.
        list.add(leftBean0);
        list.add(leftBean1);
        list.add(leftBean2);
        list.add(leftBean3);
        list.add(leftBean4);
        list.add(leftBean5);
        list.add(leftBean6);
        list.add(leftBean7);
        list.add(leftBean8);
        // A new ArrayList is built on each call, so the ShopLeftBean and ChildBean objects are
        // never shared between callers.
        return list;
    }
}
