/*
 * Holds one picker entry; getPickerViewText returns name, so the picker shows the name while id
 * stays behind it. For provinces, cityList nests each City with its list of area names. cityList
 * and the City fields have getters but no setters here.
 */
package com.elrarex.whaleslove.bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * 选择器的一项（id + 显示的 name）；解析 province.json 时为省份，cityList 为它的城市。
 */
public class PickerViewBean implements IPickerViewData {
    private String id;
    private String name;
    private List<City> cityList;

    public PickerViewBean(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<City> getCityList() {
        return cityList;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }

    /**
     * 城市及其下的区县
     */
    public static class City {
        private String name;
        private List<String> area;

        public String getName() {
            return name;
        }

        public List<String> getArea() {
            return area;
        }
    }
}
