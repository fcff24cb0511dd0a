/*
 * Holds the offset and size of an area as five floats with plain getters and setters; clear() runs
 * the inherited reset and then zeroes all five.
 */
package com.lorrono.datamodel.core;

import com.lorrono.datamodel.cmn.AesObject;

/**
 * Offset and extent of an area: offsetX and offsetY, then width, length and height.
 */
public class AesDimension extends AesObject implements AesDimensionDefs {

	/**
	 * There is an offset only on two axes, so height has no matching offset.
	 */
	private float offsetX;
	private float offsetY;
	private float width;
	private float length;
	private float height;

	@Override
	public void clear() {
		super.clear();
		offsetX = 0.0f;
		offsetY = 0.0f;
		width = 0.0f;
		length = 0.0f;
		height = 0.0f;
	}

	public float getOffsetX() {
		return offsetX;
	}
	public void setOffsetX(float offsetX) {
		this.offsetX = offsetX;
	}
	public float getOffsetY() {
		return offsetY;
	}
	public void setOffsetY(float offsetY) {
		this.offsetY = offsetY;
	}
	public float getWidth() {
		return width;
	}
	public void setWidth(float width) {
		// No setter checks for negative sizes, so a width of -5 is stored as given.
		this.width = width;
	}
	public float getLength() {
		return length;
	}
	public void setLength(float length) {
		this.length = length;
	}
	public float getHeight() {
		return height;
	}
	public void setHeight(float height) {
		this.height = height;
	}
}
