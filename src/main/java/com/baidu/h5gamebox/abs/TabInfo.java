/*
 * Pairs a tab's display name with the class to open for that tab.
 */
package com.baidu.h5gamebox.abs;

/**
 * 选项卡配置
 */
public final class TabInfo {

    public String name; // 标签名
    public Class targetClass; // 目标类

    public TabInfo(String name, Class targetClass) {
        this.name = name;
        this.targetClass = targetClass;
    }

}
