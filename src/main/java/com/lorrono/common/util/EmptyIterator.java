/*
 * Provides a shared iterator over no elements, for methods that must return an Iterator.
 */
package com.lorrono.common.util;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * An iterator over nothing; use the shared instance. remove() throws
 * UnsupportedOperationException.
 */
public class EmptyIterator implements Iterator<Object> {

	public static final EmptyIterator instance = new EmptyIterator();

	private EmptyIterator() {
	}

	public boolean hasNext() {
		return false;
	}

	public Object next() {
		throw new NoSuchElementException();
	}
}
