/*
 * Holds one day entry's values as a mutable Serializable bean: an id, week and day labels with
 * their colours, a week file name, and flags for the unlocked state and ad watching, each behind a
 * plain getter and setter.
 */
package com.fenvivio.architecturetest.model;

import java.io.Serializable;

public class DayObject implements Serializable {
    /**
     * id is a boxed Integer, so unlike the other fields it starts as null; unboxing a null from
     * getId into an int throws NullPointerException.
     */
    private Integer id;
    private String week;
    private String day;
    private boolean isUnlocked;
    private String weekColor;
    private String dayColor;
    private String weekFileName;
    private boolean canWatchAd;

    public String getWeekFileName() {
        return weekFileName;
    }

    public void setWeekFileName(String weekFileName) {
        this.weekFileName = weekFileName;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    /**
     * The boolean getters use the get prefix with the full field name, getIsUnlocked and
     * getCanWatchAd, rather than an is prefix.
     */
    public boolean getIsUnlocked() {
        return isUnlocked;
    }

    public void setIsUnlocked(boolean isUnlocked) {
        this.isUnlocked = isUnlocked;
    }

    public String getWeekColor() {
        return weekColor;
    }

    public void setWeekColor(String weekColor) {
        this.weekColor = weekColor;
    }

    public String getDayColor() {
        return dayColor;
    }

    public void setDayColor(String dayColor) {
        this.dayColor = dayColor;
    }

    public boolean getCanWatchAd() {
        return canWatchAd;
    }

    public void setCanWatchAd(boolean canWatchAd) {
        this.canWatchAd = canWatchAd;
    }
}
