/*
 * Holds a text label and an x, y position as a mutable bean; clear() nulls the label and zeroes
 * both coordinates.
 */
package com.lorrono.datamodel.core;

import com.lorrono.datamodel.cmn.AesObject;

/**
 * Labelled marker at the point x, y on a floor.
 */
public class AesMarker extends AesObject implements AesMarkerDefs {

	private String label;
	private float x;
	private float y;

	@Override
	public void clear() {
		super.clear();
		label = null;
		x = 0.0f;
		y = 0.0f;
	}

	public String getLabel() {
		return label;
	}
	/**
	 * The label is stored as given, null included.
	 */
	public void setLabel(String label) {
		this.label = label;
	}
	public float getX() {
		return x;
	}
	public void setX(float x) {
		this.x = x;
	}
	public float getY() {
		return y;
	}
	public void setY(float y) {
		this.y = y;
	}
}
