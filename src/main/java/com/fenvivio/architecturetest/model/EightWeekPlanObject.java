/*
 * A model type with no fields; being Serializable, it can go into Intent extras.
 */
package com.fenvivio.architecturetest.model;

import java.io.Serializable;

public class EightWeekPlanObject implements Serializable {
}
