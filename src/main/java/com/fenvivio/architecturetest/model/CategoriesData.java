/*
 * Holds one category's values as a mutable, Serializable bean: three position flags, two separate
 * integer orderings, an id and several text fields, each read and written only through its own
 * getter and setter pair. Nothing is checked or derived, so a new instance has null strings, zero
 * numbers and false flags until the setters run.
 */
package com.fenvivio.architecturetest.model;

import java.io.Serializable;

public class CategoriesData implements Serializable {

    private String shredded;
    /**
     * The three flags are independent of each other; nothing stops several, or none, from being
     * true at once.
     */
    private boolean isUpper;
    private boolean isMiddle;
    private boolean isLower;
    /**
     * order and display_order are separate fields with no link between them; setting one leaves
     * the other at its own value, 0 by default.
     */
    private int order;
    private int id;
    private String name;
    private String image_name;
    private String json_name;
    private int display_order;
    private boolean is_recommended;
    private boolean is_special;
    private String description;

    public boolean isUpper() {
        return isUpper;
    }

    public void setUpper(boolean upper) {
        isUpper = upper;
    }

    public boolean isMiddle() {
        return isMiddle;
    }

    public void setMiddle(boolean middle) {
        isMiddle = middle;
    }

    public boolean isLower() {
        return isLower;
    }

    public void setLower(boolean lower) {
        isLower = lower;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage_name() {
        return image_name;
    }

    public void setImage_name(String image_name) {
        this.image_name = image_name;
    }

    public String getJson_name() {
        return json_name;
    }

    public void setJson_name(String json_name) {
        this.json_name = json_name;
    }

    public int getDisplay_order() {
        return display_order;
    }

    public void setDisplay_order(int display_order) {
        this.display_order = display_order;
    }

    /**
     * Getter names keep the underscored field name after the is prefix, so is_recommended reads
     * back through isIs_recommended and is_special through isIs_special.
     */
    public boolean isIs_recommended() {
        return is_recommended;
    }

    public void setIs_recommended(boolean is_recommended) {
        this.is_recommended = is_recommended;
    }

    public boolean isIs_special() {
        return is_special;
    }

    public void setIs_special(boolean is_special) {
        this.is_special = is_special;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getShredded() {
        return shredded;
    }

    public void setShredded(String shredded) {
        this.shredded = shredded;
    }
}
