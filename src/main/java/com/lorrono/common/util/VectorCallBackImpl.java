/*
 * Coordinates one waiting thread with the threads that post results. addResult counts each result
 * and wakes the waiter; waitForResult blocks on the same monitor until the count reaches expected
 * or the deadline passes. The caller must check getCallBacksReceived afterwards to tell completion
 * from timeout.
 */
package com.lorrono.common.util;

/**
 * Lets one thread wait for results posted by another. The waiter stops when the expected number
 * of results has arrived, or when waitCount polls sleepMs apart have run out; a waitCount below 1
 * waits without limit. Every posted result counts, null included. All methods synchronise on this
 * object, so fields the poster set before addResult are visible to the waiter afterwards.
 */
public class VectorCallBackImpl {

	private final int expected;
	private final int waitCount;
	private final int sleepMs;

	private int received;

	public VectorCallBackImpl(int expected, int waitCount, int sleepMs) {
		this.expected = expected;
		this.waitCount = waitCount;
		this.sleepMs = sleepMs;
	}

	/**
	 * Posts a result, which may be null, and wakes the waiter.
	 */
	public synchronized void addResult(Object result) {
		// The result object is only counted, not stored.
		received++;
		notifyAll();
	}

	/**
	 * Waits until the expected results have arrived or the wait runs out; a timeout returns
	 * normally.
	 *
	 * @throws InterruptedException when the waiting thread is interrupted
	 */
	public synchronized void waitForResult() throws InterruptedException {
		boolean forever = waitCount < 1;
		// The deadline is waitCount times sleepMs: waitCount 10 with sleepMs 200 gives 2000 ms. A
		// sleepMs of 0 or less counts as 1 ms per poll.
		long deadline = System.nanoTime() + (long) waitCount * Math.max(sleepMs, 1) * 1000000L;
		// The loop rechecks the count after each wake-up, so a spurious wake-up or an early notify
		// cannot end the wait. An expected value of 0 or less returns at once.
		while (received < expected) {
			if (forever) {
				wait();
			} else {
				long remainingMs = (deadline - System.nanoTime()) / 1000000L;
				// A remainder under 1 ms is treated as expired, because wait(0) would wait without
				// limit.
				if (remainingMs <= 0) {
					return;
				}
				wait(remainingMs);
			}
		}
	}

	public synchronized int getCallBacksReceived() {
		return received;
	}
}
