/*
 * Wraps the list of ComboExercise entries for one day; the list starts as null and the setter
 * stores the reference it is given.
 */
package com.fenvivio.architecturetest.model;

import java.io.Serializable;
import java.util.List;

public class SingleDayDetailData implements Serializable {

    private List<ComboExercise> comboExercise = null;

    public List<ComboExercise> getComboExercise() {
        return comboExercise;
    }

    public void setComboExercise(List<ComboExercise> comboExercise) {
        this.comboExercise = comboExercise;
    }
}
